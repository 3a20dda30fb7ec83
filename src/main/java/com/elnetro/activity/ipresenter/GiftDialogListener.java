package com.elnetro.activity.ipresenter;

import com.elnetro.domain.GiftDomain;

/**
 * Told of a gift whose gift box holds a reward for the room, so the room can show that reward.
 */
public interface GiftDialogListener {

    void onGiftReceived(GiftDomain giftDomain);
}
