/*
 * Shows the claim records of one HB entry, whose id comes from the "hb_detail_hbId" intent extra.
 * onCreate reads the id, finds the views and attaches an adapter over the shared records list.
 * Data is fetched in onResume, so the list and header reload each time the screen comes back to
 * the foreground. A non-null reply replaces the list and fills in the avatar, nickname and coin
 * amount.
 */
package com.elnetro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.adapter.HbDetailAdapter;
import com.elnetro.domain.HBRecordDomain;
import com.elnetro.domain.HBRecordRobDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.HongBaoServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.FixLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import callback.ResultCallback;

public class PPHBDetailActivity extends PPBaseActivity implements View.OnClickListener {

	/** 红包记录 */
	private RecyclerView recordRecyclerView;
	private HbDetailAdapter recordAdapter;
	private final List<HBRecordRobDomain> records = new ArrayList<>();
	/** 返回 */
	private ImageView backButton;

	/** 我抢到的红包 */
	private ImageView avatarImage;
	private TextView nicknameText;
	private TextView coinText;
	private LinearLayout coinLayout;

	/** 红包ID */
	private long hbId;



	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hb_detail_list);

		initIntentData();
		initViews();
		// The adapter has to exist before onResume, because loadHbDetail notifies it.
		setupRecyclerView();

		
	}


	private void setupRecyclerView(){
		recordAdapter = new HbDetailAdapter(this, records);
		recordRecyclerView.setAdapter(recordAdapter);
		FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
		recordRecyclerView.setLayoutManager(layoutManager);


	}


	private void initIntentData()
	{
		hbId = getIntent().getLongExtra("hb_detail_hbId", 0L);
	}

	private void loadHbDetail(){

		HongBaoServiceImpl.getInstance().getHongBaoRecord(hbId, new ResultCallback<HBRecordDomain>() {
			@Override
			public void onSuccess(HBRecordDomain result) {
				if (null != result) {
					// Replaces rather than appends, so repeated resumes do not duplicate rows.
					records.clear();
					records.addAll(result.getList());
					recordAdapter.notifyDataSetChanged();

					// Requests a 50x50 version of the profile image, falling back to the default
					// avatar.
					String url = COSClient.pullSizeImagePath(currentActivity, result.getProfilePath(),50,50);
					ImageLoader.getInstance().loadWithError(currentActivity, url, R.drawable.chat_avatar_default_ss, avatarImage);
					nicknameText.setText(result.getNickName());
					coinText.setText(""+result.getReceiveCoin());
					// The coin row is shown only for states -1 and -5 and hidden for every other
					// state.
					if(result.getState() == -1 || result.getState() == -5){
						coinLayout.setVisibility(View.VISIBLE);
					}else{
						coinLayout.setVisibility(View.GONE);
					}
				}

			}

			@Override
			public void onError(Exception e) {

			}
		});
	}


	private void initViews()
	{
		backButton = (ImageView)findViewWithId(R.id.iv_left);
		recordRecyclerView = (RecyclerView)findViewWithId(R.id.lv_record);

		avatarImage = (ImageView)findViewWithId(R.id.im_avatar);
		nicknameText = (TextView)findViewWithId(R.id.tv_nick_name);
		coinText = (TextView)findViewWithId(R.id.tv_coin);
		coinLayout = (LinearLayout)findViewWithId(R.id.llay_coin);

		backButton.setOnClickListener(this);

	}


	@Override
	public void onClick(final View v)
	{
		if (v.getId() == R.id.iv_left)
		{
			onBackPressed();
		}
	}


	@Override
	protected void onResume()
	{
		super.onResume();
		loadHbDetail();
	}
}
