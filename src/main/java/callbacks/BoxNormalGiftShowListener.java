package callbacks;

import com.elnetro.domain.ChatRoomMsgDomain;
import com.elnetro.domain.GiftDomain;

/**
 * Told by the gift show loop about a gift box as it plays: the box's reward is ready, the box has
 * finished showing, or an ordinary gift is to be shown flying from one seat to another.
 */
public interface BoxNormalGiftShowListener {

    void onBoxReward(GiftDomain giftDomain);

    void onBoxShowEnd(ChatRoomMsgDomain chatRoomMsgDomain);

    void showNormalGift(String imageUrl, int senderPos, int receiverPos);
}
