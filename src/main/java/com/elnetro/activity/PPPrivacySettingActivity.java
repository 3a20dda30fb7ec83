/*
 * Lists the current user's privacy switches through a SwitchSettingAdapter and flips a switch
 * between states 1 and 2 when its row is tapped. The adapter is built over this activity's own
 * items list, so each load refills that list in place and notifies the adapter. The list is loaded
 * in every onResume, including the first one after onCreate, and again after each update the
 * service confirms with true. Failures show a short toast.
 */
package com.elnetro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.SwitchSettingAdapter;
import com.elnetro.domain.PersonalSwitchInfoDomain;
import com.elnetro.service.impl.PersonalSwitchServiceImpl;
import com.elnetro.widget.FixLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

public class PPPrivacySettingActivity extends PPBaseActivity implements View.OnClickListener{

    /**
     * Read once in initViews. Every later load uses this value.
     */
    private long userId;
    private final int viewType = 2;
    private ImageView backButton;
    private RecyclerView recyclerView;
    private SwitchSettingAdapter adapter;
    /**
     * Shared with the adapter by reference. It is only changed in place, never replaced, so the
     * adapter always sees the current rows.
     */
    private final List<PersonalSwitchInfoDomain> items = new ArrayList<>();

    private void initViews() {
        userId = Sheng.getInstance().getCurrentUser().getSsId();
        backButton = (ImageView) findViewWithId(2131297920);
        recyclerView = (RecyclerView) findViewWithId(2131298803);
        backButton.setOnClickListener(this);
        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SwitchSettingAdapter(this, items, viewType );
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SwitchSettingAdapter.SwitchSettingClickListener() {
            @Override
            public void onItemClick(PersonalSwitchInfoDomain item, int position) {
                // State 1 becomes 2, and any other state, for example 2 or 0, becomes 1. A null
                // item is ignored.
                if (item != null) {
                    if (item.getState() == 1) {
                        updatePrivacy(2, item.getType());
                    } else {
                        updatePrivacy(1, item.getType());
                    }

                }
            }
        });
    }

    /**
     * The arguments here are (state, type), the same order as the service call.
     * PPPrivacyActivity.updatePrivacy takes them the other way round.
     */
    private void updatePrivacy(int newState, int type) {
        PersonalSwitchServiceImpl.getInstance().updatePersonalSwitch(newState, type,
                new ResultCallback<Boolean>() {

                    @Override
                    public void onSuccess(Boolean result) {
                        // Only a true result triggers a reload. A false or null result leaves the
                        // list as shown and shows no message.
                        if (result != null && result)
                            loadPrivacyItems();
                    }

                    @Override
                    public void onError(Exception ex) {
                        Toast.makeText(PPPrivacySettingActivity.this,
                                "Could not update the setting, please try again",
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void loadPrivacyItems() {
        PersonalSwitchServiceImpl.getInstance().getPersonalSwitchList(userId,
                new ResultCallback<List<PersonalSwitchInfoDomain>>() {
                    @Override
                    public void onSuccess(List<PersonalSwitchInfoDomain> result) {
                        // A null or empty result keeps the old rows, so a load never empties the
                        // list shown.
                        if (result != null && result.size() > 0) {
                            items.clear();
                            items.addAll(result);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Exception ex) {
                        Toast.makeText(PPPrivacySettingActivity.this,
                                "Could not load the settings, please try again",
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Only the back button is registered with this listener, so its single case closes the
        // activity.
        switch (v.getId()){
            case 2131297920:
                finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_setting);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadPrivacyItems();
    }
}
