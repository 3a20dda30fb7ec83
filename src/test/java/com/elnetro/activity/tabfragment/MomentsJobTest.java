/*
 * Robolectric tests of the moments feature that drive real screens across two or more accounts in
 * one test, so what one account posts, follows or removes through the backend is what the next
 * account's screens load. The main flow posts a moment with a picked picture, switches account,
 * opens it from the newest feed, follows its author and comments. The other tests check which feed
 * lists which moments, the topic on a detail page, a pull-to-refresh after the only moment is
 * removed, and reply state after rows are scrolled. The feed helper at the end hosts one feed page
 * on its own, so tests can read a given feed without going through the main screen's tabs.
 */
package com.elnetro.activity.tabfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.activity.PPMainTabNewActivity;
import com.elnetro.activity.PartyJobTestBase;
import com.elnetro.activity.RuDynamicDetailActivity;
import com.elnetro.activity.SouthAsiaUserPushPhotoActivity;
import com.elnetro.service.impl.TopicRoomService;
import com.elnetro.service.impl.WorkServiceImpl;
import com.elnetro.service.impl.DynamicServiceImpl;

import callback.ResultCallback;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * A user posts a moment with a photo from the album (uploaded to the storage), another
 * finds it in the newest feed, follows its author from the detail and comments; the author's moment
 * is then in that user's "following" feed.
 */
public class MomentsJobTest extends PartyJobTestBase {

    @Test
    public void postFindFollowAndComment() throws Exception {
        loginPastSplash(PHONE_2);
        cosSign();
        PPMainTabNewActivity main = mainScreen();
        // The third child of the bottom bar is the tab that holds both the post button and the
        // rv_moment feed used later.
        tap(((ViewGroup) main.findViewById(R.id.bottom_view_main)).getChildAt(2));
        tap(main.findViewById(R.id.iv_post));
        SouthAsiaUserPushPhotoActivity post = open(nextStarted(), SouthAsiaUserPushPhotoActivity.class);
        type(post.findViewById(R.id.editText_word), "Sunset at the beach");
        // Robolectric grants no manifest permission, so the media permissions are granted before
        // the album tap.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        tap(post.findViewById(R.id.openAlbum));
        // the system's photo picker answers with one picture
        ShadowActivity.IntentForResult picker = shadowOf(post).getNextStartedActivityForResult();
        // A real 64x48 PNG file, so the post screen gets a picture it can decode rather than an
        // empty URI.
        File picture = File.createTempFile("sunset", ".png");
        picture.deleteOnExit();
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", picture);
        Intent picked = new Intent();
        // The picker's answer carries the picture as ClipData with one raw URI, the form a
        // multi-pick result takes.
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(picture)));
        shadowOf(post).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        RecyclerView photos = post.findViewById(R.id.rv_push_imgs);
        // One picked picture gives 2 adapter items, so the list holds one entry beyond the
        // pictures themselves.
        idleUntil(() -> photos.getAdapter().getItemCount() == 2);
        // the place: its icon starts looking it up
        tap(post.findViewById(R.id.local_img));
        // Read right after the tap, before any lookup can answer, so only the loading text can be
        // there.
        assertEquals(post.getString(R.string.loading), ((TextView) post.findViewById(R.id.local_info)).getText().toString());
        tap(post.findViewById(R.id.tv_user_photo_list));
        // The post screen finishes once it has published, which is what the wait uses as its sign
        // of success.
        idleUntil(post::isFinishing);

        // Second account: the moment just posted must now come from the backend, not from the
        // poster's own screens.
        loginPastSplash("971500000003");
        PPMainTabNewActivity hers = mainScreen();
        tap(((ViewGroup) hers.findViewById(R.id.bottom_view_main)).getChildAt(2));
        RecyclerView[] feed = new RecyclerView[1];
        // The one-slot array lets the lambda store the list it finds so it can be used after the
        // wait.
        idleUntil(() -> (feed[0] = onScreen(hers.getWindow().getDecorView(), R.id.rv_moment)).getAdapter().getItemCount() > 0);
        RecyclerView newest = feed[0];
        // Omar's moment, first in the feed as it opens (taller than the list: not dragged), shows its picture
        idleUntil(() -> newest.findViewHolderForAdapterPosition(0) != null);
        View moment = newest.findViewHolderForAdapterPosition(0).itemView;
        ViewGroup pictures = moment.findViewById(R.id.imageContinerView);
        idleUntil(() -> pictures.isShown() && pictures.getChildCount() > 0);
        ViewPager pages = (ViewPager) pictures.getChildAt(0);
        assertEquals(1, pages.getAdapter().getCount());
        // Waits until the single page is laid out with a height, showing the picture was really
        // rendered.
        idleUntil(() -> pages.getChildCount() == 1 && pages.getChildAt(0).getHeight() > 0);
        tap(scrollTo(moment.findViewById(R.id.tv_comment)));
        RuDynamicDetailActivity detail = open(nextStarted(), RuDynamicDetailActivity.class);
        TextView follow = detail.findViewById(R.id.tv_flower);
        // The detail has loaded the moment once its text appears, and only then does the follow
        // button reflect the relation.
        idleUntil(() -> "Sunset at the beach".equals(((TextView) detail.findViewById(R.id.tv_comment)).getText().toString()));
        tap(scrollTo(follow));
        idleUntil(() -> detail.getString(R.string.unFlollow).equals(follow.getText().toString()));

        type(detail.findViewById(R.id.edt_chat_input), "Lovely!");
        tap(detail.findViewById(R.id.tv_send_comment));
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        idleUntil(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals(1, comments.getAdapter().getItemCount());

        // Noor follows Layla (the seed's moment) and now Omar
        RecyclerView following = feed(SouthAsiaMomentFragment.MomentType.FOLLOW);
        // Two moments: the seed's one by Layla, whom this account already follows, and the one
        // just posted by the newly followed author.
        idleUntil(() -> following.getAdapter().getItemCount() == 2);
    }

    @Test
    public void eachFeedShowsItsOwnMoments() {
        // the seed's one moment is Layla's; Layla follows Omar, who has none
        loginAs(PHONE_1, PASSWORD);
        RecyclerView mine = feed(SouthAsiaMomentFragment.MomentType.ME);
        idleUntil(() -> mine.getAdapter().getItemCount() == 1);
        RecyclerView newest = feed(SouthAsiaMomentFragment.MomentType.NEWEST);
        RecyclerView following = feed(SouthAsiaMomentFragment.MomentType.FOLLOW);
        // Checking that a list stays empty needs a fixed wait instead of a condition.
        idleFor(1000);
        assertEquals(0, newest.getAdapter().getItemCount());
        assertEquals(0, following.getAdapter().getItemCount());

        loginAs("971500000003", PASSWORD);
        RecyclerView others = feed(SouthAsiaMomentFragment.MomentType.NEWEST);
        idleUntil(() -> others.getAdapter().getItemCount() == 1);
    }

    /** A moment posted with a topic shows that topic on its detail page. */
    @Test
    public void theDetailShowsTheMomentsTopic() {
        loginAs(PHONE_2, PASSWORD);
        long workId = await(cb -> TopicRoomService.getInstance().publishDynamic("Sunset at the beach", "", "", 0, 0L, "", "",
                0, "1", "Daily", cb));
        loginAs(PHONE_1, PASSWORD);
        RuDynamicDetailActivity detail = launch(RuDynamicDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RuDynamicDetailActivity.class).putExtra("work_id", workId));
        ViewGroup topics = detail.findViewById(R.id.flow_topic);
        idleUntil(() -> topics.getChildCount() == 1);
        // Each topic is a group whose first child is the label, here "#" plus the topic name.
        TextView daily = (TextView) ((ViewGroup) topics.getChildAt(0)).getChildAt(0);
        assertEquals("#Daily", daily.getText().toString());
        assertTrue(scrollTo(daily).isShown());
    }

    /** A pull on the feed once its only moment is gone (removed from another phone) leaves no row of it. */
    @Test
    public void aRefreshWithNoMomentLeftClearsTheFeed() {
        loginAs(PHONE_1, PASSWORD);
        RecyclerView mine = feed(SouthAsiaMomentFragment.MomentType.ME);
        idleUntil(() -> mine.getChildCount() == 1);
        // The moment is removed through the service, not the UI, so the feed on screen still shows
        // its row until refreshed.
        JobTestBase.<Long>await(cb -> WorkServiceImpl.getInstance().removeWorks("400001", cb));
        // A negative drag of half the list's height pulls the list down to refresh it.
        swipe(mine, -mine.getHeight() / 2);
        idleFor(1000);
        assertEquals(0, mine.getChildCount());
    }

    /** Scrolled away and back, a comment with one reply offers no more replies, as the comments shown in its row before did. */
    @Test
    public void aCommentsRowShowsItsOwnReplies() {
        loginAs(PHONE_2, PASSWORD);
        long workId = await(cb -> TopicRoomService.getInstance().publishDynamic("Sunset at the beach", "", "", 0, 0L, "", "",
                0, "1", "Daily", cb));
        // the newest comment (shown first) has one reply, each older one three
        for (int i = 1; i <= 12; i++) {
            final int n = i;
            long commentId = await(cb -> DynamicServiceImpl.getInstance().addComment(workId, "0", "Comment " + n, cb));
            // For n = 1 to 11 this adds 3 replies; for n = 12 only 1, so "Comment 12", newest and
            // first, is the only comment with a single reply.
            for (int r = 0; r < (n == 12 ? 1 : 3); r++) {
                await((ResultCallback<Long> cb) -> DynamicServiceImpl.getInstance().addComment(workId, "" + commentId, "Reply", cb));
            }
        }
        loginAs(PHONE_1, PASSWORD);
        RuDynamicDetailActivity detail = launch(RuDynamicDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RuDynamicDetailActivity.class).putExtra("work_id", workId));
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        idleUntil(() -> comments.getAdapter().getItemCount() == 12);
        // Scrolling to the last row and back to row 0 makes the list reuse row views, so the first
        // row may be one that showed a comment with three replies.
        row(comments, 11);
        View newest = row(comments, 0);
        assertEquals("Comment 12", ((TextView) newest.findViewById(R.id.tv_content)).getText().toString());
        // GONE means the reused row dropped the expand control it had for a comment with more
        // replies.
        assertEquals(View.GONE, newest.findViewById(R.id.tv_expand).getVisibility());
    }

    private static RecyclerView feed(SouthAsiaMomentFragment.MomentType type) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = SouthAsiaMomentFragment.newInstance(type);
        // commitNow attaches the fragment at once, so getView() is already set on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getView().findViewById(R.id.rv_moment);
    }
}
