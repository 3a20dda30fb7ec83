package gift;

import com.elnetro.domain.MsgTextDomian;

/**
 * Plays the queued gift messages of a room one at a time: told to play the next one, and told when
 * the one playing has finished.
 */
public interface IGiftsListener {

    void playGift(MsgTextDomian message);

    void onGiftFinished();
}
