/*
 * Shows the current user's privacy switches in a vertical list and lets each one be set to one of
 * two states. onCreate finds the views, then sets up the list, which triggers the first load, and
 * then wires the back button. loadPrivacyItems fetches the switches for the current user and hands
 * them to the adapter. A tap on a row goes through the adapter's listener and dialog back to
 * updatePrivacy, which sends the new state and reloads the whole list only when the service
 * reports true.
 */
package com.elnetro.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.PersonalSwitchInfoDomain;
import com.elnetro.service.impl.PersonalSwitchServiceImpl;
import com.elnetro.utils.DensityUtils;

import java.util.List;

import callback.ResultCallback;
import adapter.BaseRecyclerAdapter;

public class PPPrivacyActivity extends PPBaseActivity {

    /**
     * Called from the dialog's OK handler with (type, state), while the service takes the state
     * first and then the type. Only a true result reloads the list. A false or null result, or an
     * error, leaves the old state on screen.
     */
    final void updatePrivacy(int type, int newState) {
        PersonalSwitchServiceImpl.getInstance().updatePersonalSwitch(newState, type,
                new ResultCallback<Boolean>() {

                    @Override
                    public void onSuccess(Boolean result) {
                        if (result !=null && result)
                            loadPrivacyItems();
                    }

                    @Override
                    public void onError(Exception ex) {
                        
                    }

                });
    }

    /**
     * A 40dp-high white row with 20dp padding at each side. The title sits vertically centred at
     * the start and the value at the end.
     */
    class ItemView extends RelativeLayout {
        TextView titleView;
        TextView valueView;
        private LayoutParams params;

        public ItemView(Context context) {
            super(context);

            params = new LayoutParams(LayoutParams.MATCH_PARENT,
                    DensityUtils.dpToPx(context, 40));
            int padding = DensityUtils.dpToPx(context, 20);
            setPadding(padding, 0, padding, 0);
            setLayoutParams(params);
            setBackgroundColor(Color.WHITE);
            initViews();
        }

        /**
         * params is reassigned for each child, so each child gets its own LayoutParams object.
         * After this method the field holds valueView's params, not the row's own params.
         */
        private void initViews() {
            titleView = new TextView(currentActivity);
            params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            titleView.setLayoutParams(params);
            titleView.setTextSize(14);
            titleView.setTextColor(Color.parseColor("#303030"));
            addView(titleView);

            valueView = new TextView(currentActivity);
            params = new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            // Aligning to the parent end rather than the right puts the value on the left in RTL
            // layouts.
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            valueView.setLayoutParams(params);
            valueView.setTextSize(13);
            valueView.setTextColor(Color.parseColor("#999999"));
            addView(valueView);
        }
    }

    /**
     * Created in setupRecyclerView. The load callback writes into it, so loadPrivacyItems must not
     * run before that method.
     */
    private BaseRecyclerAdapter<PersonalSwitchInfoDomain> adapter;
    private ImageView backButton;
    private RecyclerView recyclerView;

    /**
     * Must run after setContentView, because findViewById searches the inflated layout.
     */
    private void findViews() {
        backButton = (ImageView) findViewById(2131296504);
        recyclerView = (RecyclerView) findViewById(2131299529);
    }

    private void setupRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration(){
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every row gets 10dp above it, including the first, so the list starts with a
                // 10dp gap and the rows are 10dp apart.
                outRect.top = DensityUtils.dpToPx(currentActivity, 10);
            }
        });
        // The adapter is attached before the first load, so the load callback always finds it set.
        adapter = new PPPrivacyActivity$PrivacyAdapter(this, currentActivity);
        recyclerView.setAdapter(adapter);
        loadPrivacyItems();
    }

    private void setupBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadPrivacyItems() {
        PersonalSwitchServiceImpl.getInstance().getPersonalSwitchList(
                Sheng.getInstance().getCurrentUser().getSsId(),
                new ResultCallback<List<PersonalSwitchInfoDomain>>() {
                    @Override
                    public void onSuccess(List<PersonalSwitchInfoDomain> result) {
                        // The result reaches setData before the emptiness check, so a null or
                        // empty result is still passed to the adapter, and then the toast from
                        // that string resource is shown.
                        adapter.setData(result);
                        if (result == null || result.size() == 0)
                            showToastFromResource(R.string.Insufficient_wealth_level_to_use_permissions);
                    }

                    @Override
                    public void onError(Exception ex) {

                    }

                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: the layout must be set before findViews, and findViews must run
        // before setupRecyclerView and setupBackButton, which use the found views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        setTransparentStatusBar(true);
        findViews();
        setupRecyclerView();
        setupBackButton();
    }

}
