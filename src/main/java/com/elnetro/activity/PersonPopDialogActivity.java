/*
 * A pop-up activity offering actions on another user: report, block, ban and a follow toggle.
 * onCreate reads the target id, follow state, name and ban flag from the intent, binds the rows,
 * and sends every click to onClick. The follow toggle calls the social service and, when the
 * service reports success, hands the new state back to the caller through setResult before
 * closing. A touch that reaches the activity, or a matching EventBus event, also closes it.
 */
package com.elnetro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.activity.dialog.BanUserDialog;
import com.elnetro.domain.MessageEvent;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.utils.MyUtils;

import callback.ResultCallback;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonPopDialogActivity extends Activity implements View.OnClickListener {
	/**
	 * Comes from the "isFollowed" extra (default false). It flips only when the service returns 1,
	 * and it is sent back to the caller under the same key.
	 */
	private Boolean followed;
	private LinearLayout layoutReport;
	private LinearLayout layoutUnfollow;
	private TextView followText;
	private LinearLayout layoutBlock;
	private long targetSsId;
	private LinearLayout layoutForbidden;
	private Context context;
	private ImageView banIcon;
	private String userName;
	/**
	 * Read from "isShowBan"; it decides whether the ban row and its icon are shown at all.
	 */
	private boolean showBan=false;

	private void initViews() {
		layoutReport = (LinearLayout) findViewById(R.id.layout_report);
		layoutBlock = (LinearLayout) findViewById(R.id.layout_block);
		layoutUnfollow = (LinearLayout) findViewById(R.id.layout_unfollow);
		followText = (TextView) findViewById(R.id.followTV);
		layoutForbidden = (LinearLayout) findViewById(R.id.layout_forbidden);
		banIcon = (ImageView)findViewById(R.id.id_imageView11);
		if (showBan){
			layoutForbidden.setVisibility(View.VISIBLE);
			banIcon.setVisibility(View.VISIBLE);
		}else{
			layoutForbidden.setVisibility(View.GONE);
			banIcon.setVisibility(View.GONE);
		}

		// One row does both follow and unfollow, so its label shows the action that is now
		// possible: it reads unfollow when already followed.
		followText.setText(followed ? R.string.unFlollow : R.string.follow);

		layoutForbidden.setOnClickListener(this);
		layoutReport.setOnClickListener(this);
		layoutBlock.setOnClickListener(this);
		layoutUnfollow.setOnClickListener(this);
	}

	private void blockUser() {
		// 0 is the default when the "ssId" extra is missing, and no request is sent then.
		if(targetSsId!=0){
			SocialServiceImpl.getInstance().getUserRecord(targetSsId, new ResultCallback<Long>() {
				@Override
				public void onSuccess(Long result) {

					// A toast is shown only when the service returns 0; null or any other value
					// shows nothing.
					if(result!=null&&result==0){
						MyUtils.showToastMessage(context,getString(R.string.tips_block_success));
					}else if(result!=null){
						result.longValue();
					}
				}

				@Override
				public void onError(Exception ex) {

				}
			});
		}
	}

	public void followUser() {
		SocialServiceImpl.getInstance().getFollowCount(targetSsId,
				new ResultCallback<Long>() {
					@Override
					public void onSuccess(Long result) {
						// Only a result of 1 changes followed. The result intent always carries
						// the current value, so any other result reports the unchanged state with
						// RESULT_OK.
						if(result.longValue()==1){
							followed=true;
							followText.setText(followed ? R.string.unFlollow : R.string.follow);
						}
						Intent intent = new Intent();
						intent.putExtra("isFollowed", followed);
						setResult(Activity.RESULT_OK, intent);
						PersonPopDialogActivity.this.finish();
					}

					@Override
					public void onError(Exception ex) {
						// No setResult here, so the caller receives Android's default
						// RESULT_CANCELED.
						PersonPopDialogActivity.this.finish();
					}
				});
	}

	public void unfollowUser() {
		SocialServiceImpl.getInstance().removeFollower(targetSsId,
				new ResultCallback<Long>() {

					@Override
					public void onSuccess(Long result) {
						// Same rule as in followUser: only 1 counts as success, here setting
						// followed to false.
						if(result.longValue()==1){
							followed=false;
							followText.setText(followed ? R.string.unFlollow : R.string.follow);
						}
						Intent intent = new Intent();
						intent.putExtra("isFollowed", followed);
						setResult( Activity.RESULT_OK, intent);
						PersonPopDialogActivity.this.finish();
					}

					@Override
					public void onError(Exception ex) {
						PersonPopDialogActivity.this.finish();
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_report:
			// The feedback screen gets the target under the key "userzonessid", and this pop-up
			// closes behind it.
			Intent intent = new Intent(context,PPFeedbackNewActivity.class);
			intent.putExtra("userzonessid", targetSsId);
			startActivity(intent);
			finish();
			break;

		case R.id.layout_block:
			// The pop-up closes right after the request is sent and does not wait for the
			// callback.
			blockUser();
			finish();
			break;

		case R.id.layout_forbidden:
			// The ban dialog opens over the pop-up, which stays open.
			new BanUserDialog(context, targetSsId, userName).show();
			break;

		case R.id.layout_unfollow:
			// The current followed value picks the call, and the callback later updates the label
			// and result.
			if (followed) {
				unfollowUser();
			} else {
				followUser();
			}
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_person_pop);
		targetSsId = getIntent().getLongExtra("ssId", 0);
		followed = getIntent().getBooleanExtra("isFollowed", false);
		userName = getIntent().getStringExtra("userName");
		showBan = getIntent().getBooleanExtra("isShowBan",false);
		context = this;
		// Registered before the first onResume, so the check there skips registering a second
		// time. After onStop unregisters, a return to the foreground registers again.
		EventBus.getDefault().register(this);
		initViews();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEventMainThread(MessageEvent event) {
		// Only state 2059 closes the pop-up; every other event is ignored.
		if (event.getState() == 2059) {
			finish();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (!EventBus.getDefault().isRegistered(this)) {
			EventBus.getDefault().register(this);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that the child views do not consume closes the pop-up and is treated as
		// handled.
		finish();
		return true;
	}

}
