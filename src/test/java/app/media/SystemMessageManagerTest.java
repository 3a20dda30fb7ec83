/*
 * Exercises SystemMessageManager after a seeded user logs in. Counts come through the count
 * helper, which waits for onCountLoaded; each assertion compares with a count taken before the
 * change, so notices already stored do not affect it. Saves and marks are awaited through their
 * own FollowCallback hooks before anything is counted.
 */
package app.media;

import static org.junit.Assert.assertEquals;

import com.elnetro.JobTestBase;
import com.elnetro.domain.SystemMessageDomain;
import com.elnetro.domain.UserDomain;

import java.util.Arrays;

import org.junit.Test;

import callback.FollowCallback;

/** The notice store: each operation answers through its FollowCallback hook; users are kept by ssId. */
public class SystemMessageManagerTest extends JobTestBase {

    @Test
    public void operationsReachTheirHooks() {
        loginAs(PHONE_1, PASSWORD);
        SystemMessageManager store = SystemMessageManager.getInstance();
        // Baselines for unread, system (type 1) and follow (type 11) notices, taken before
        // anything is saved.
        long unread = count(cb -> store.countUnread(cb));
        long system = count(cb -> store.countMessagesByType(1, cb));
        long follow = count(cb -> store.countMessagesByType(11, cb));

        boolean[] saved = new boolean[1];
        store.saveMessages(Arrays.asList(message(5), message(11)), new FollowCallback() {
            @Override
            public void onSaveSuccess() {
                saved[0] = true;
            }
        });
        idleUntil(() -> saved[0]);
        // Both saved notices start unread, so the unread count rises by 2.
        assertEquals(unread + 2, count(cb -> store.countUnread(cb)));
        // type 1 counts the system notices, which leave out the follow and invite types 10 to 13
        assertEquals(system + 1, count(cb -> store.countMessagesByType(1, cb)));
        assertEquals(follow + 1, count(cb -> store.countMessagesByType(11, cb)));

        boolean[] read = new boolean[1];
        // Marking type 11 read leaves only the type-5 notice of the two unread, so the count falls
        // to the baseline plus 1.
        store.markAsRead(11, new FollowCallback() {
            @Override
            public void onMarkReadSuccess() {
                read[0] = true;
            }
        });
        idleUntil(() -> read[0]);
        assertEquals(unread + 1, count(cb -> store.countUnread(cb)));
    }

    /** A notice the store cannot write (its row is stored already) is reported as not saved. */
    @Test
    public void aSaveThatFailsIsReported() {
        loginAs(PHONE_1, PASSWORD);
        SystemMessageManager store = SystemMessageManager.getInstance();
        SystemMessageDomain notice = message(5);
        // Separate slots for success and failure, so the second wait watches only the failure
        // hook.
        boolean[] saved = new boolean[2];
        FollowCallback callback = new FollowCallback() {
            @Override
            public void onSaveSuccess() {
                saved[0] = true;
            }

            @Override
            public void onSaveFailed() {
                saved[1] = true;
            }
        };
        store.saveMessage(notice, callback);
        idleUntil(() -> saved[0]);
        // The same notice object is saved a second time, and this save is expected to reach
        // onSaveFailed.
        store.saveMessage(notice, callback);
        idleUntil(() -> saved[1]);
    }

    @Test
    public void switchUserStoresOrUpdatesTheUser() {
        UserDomain me = loginAs(PHONE_1, PASSWORD);
        me.setNickname("Layla B.");
        // switchUser returns 1 when it stores the logged-in user and 0 for null; the locally
        // changed nickname is read back by ssId.
        assertEquals(1, SystemMessageManager.getInstance().switchUser(me));
        assertEquals("Layla B.", SystemMessageManager.getInstance().getUserById(me.getSsId()).getNickname());
        assertEquals(0, SystemMessageManager.getInstance().switchUser(null));
    }

    /**
     * Builds an unsaved notice of the given type, stamped with the current time.
     */
    private static SystemMessageDomain message(int type) {
        SystemMessageDomain m = new SystemMessageDomain();
        m.setType(type);
        m.setContent("notice " + type);
        m.setPublishDate(System.currentTimeMillis());
        return m;
    }

    private interface Count {
        void run(FollowCallback callback);
    }

    private static long count(Count call) {
        // -1 marks no answer yet, since a loaded count is never below zero; the wait ends with the
        // first count delivered.
        long[] got = {-1};
        call.run(new FollowCallback() {
            @Override
            public void onCountLoaded(long count) {
                got[0] = count;
            }
        });
        idleUntil(() -> got[0] >= 0);
        return got[0];
    }
}
