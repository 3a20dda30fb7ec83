package com.elnetro.activity.tabfragment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.JobTestBase;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.RuDynamicDetailActivity;
import com.elnetro.activity.SouthAsiaUserPushPhotoActivity;
import com.elnetro.domain.CosSignDomain;
import com.elnetro.service.cos.sign.SignImpl;
import com.elnetro.utils.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Job 48: a user posts a moment with a photo taken by the camera (uploaded to the storage), another
 * finds it in the newest feed, follows its author from the detail and comments; the author's moment
 * is then in that user's "following" feed.
 */
public class MomentsJobTest extends JobTestBase {

    @Test
    public void postFindFollowAndComment() throws Exception {
        loginAs(PHONE_2, PASSWORD);
        // the upload token, as the main screen takes it on start
        CosSignDomain sign = await(cb -> SignImpl.getInstance().getSign(2, cb));
        Sheng.getInstance().setImageToken(sign.getSignStr());
        SouthAsiaUserPushPhotoActivity post = launch(SouthAsiaUserPushPhotoActivity.class, null);
        ((EditText) post.findViewById(R.id.editText_word)).setText("Sunset at the beach");
        // where the camera screen leaves the picture (openCamera); without external storage that
        // is the working directory
        File photo = new File(StoragePaths.getInstance().getChatPicCachePath() + "temp.jpg");
        photo.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        }
        // the camera's answer (REQ_CAPTURE)
        Method result = SouthAsiaUserPushPhotoActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(post, 10036, Activity.RESULT_OK, null);
        RecyclerView photos = post.findViewById(R.id.rv_push_imgs);
        idleUntil(() -> photos.getAdapter().getItemCount() == 2);
        post.findViewById(R.id.tv_user_photo_list).performClick();
        idleUntil(post::isFinishing);

        loginAs("971500000003", PASSWORD);
        RecyclerView newest = feed(SouthAsiaMomentFragment.MomentType.MOMENT);
        idleUntil(() -> newest.getChildCount() > 0);
        newest.getChildAt(0).performClick();
        Intent open = nextStarted();
        assertEquals(RuDynamicDetailActivity.class.getName(), open.getComponent().getClassName());
        RuDynamicDetailActivity detail = launch(RuDynamicDetailActivity.class, open);
        TextView follow = detail.findViewById(R.id.tv_flower);
        idleUntil(() -> "Sunset at the beach".equals(((TextView) detail.findViewById(R.id.tv_comment)).getText().toString()));
        follow.performClick();
        idleUntil(() -> detail.getString(R.string.unFlollow).equals(follow.getText().toString()));

        ((EditText) detail.findViewById(R.id.edt_chat_input)).setText("Lovely!");
        detail.findViewById(R.id.tv_send_comment).performClick();
        RecyclerView comments = detail.findViewById(R.id.rv_comment);
        idleUntil(() -> comments.getAdapter().getItemCount() == 1);

        // Noor follows Layla (the seed's moment) and now Omar
        RecyclerView following = feed(SouthAsiaMomentFragment.MomentType.FOLLOW);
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
        idleFor(1000);
        assertEquals(0, newest.getAdapter().getItemCount());
        assertEquals(0, following.getAdapter().getItemCount());

        loginAs("971500000003", PASSWORD);
        RecyclerView others = feed(SouthAsiaMomentFragment.MomentType.NEWEST);
        idleUntil(() -> others.getAdapter().getItemCount() == 1);
    }

    private static RecyclerView feed(SouthAsiaMomentFragment.MomentType type) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment page = SouthAsiaMomentFragment.newInstance(type);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.getView().findViewById(R.id.rv_moment);
    }
}
