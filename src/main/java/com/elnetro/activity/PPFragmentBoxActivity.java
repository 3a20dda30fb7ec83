/*
 * Hosts one of three fragments under a shared title bar, chosen by the integer "type" extra: 2 for
 * messages, 4 for joined rooms and 5 for groups. start packs the type and an optional bundle into
 * the intent. onCreate reads them back, sets the title, and swaps the chosen fragment into
 * fragmentFL with a single transaction. Only the joined-rooms fragment receives the bundle as its
 * arguments, and the group view also gets its own background. The back row closes the activity.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.elnetro.R;
import com.elnetro.activity.tabfragment.FragmentMeJoinedRooms;
import com.elnetro.activity.tabfragment.main_tabs.tab_activity_hot_new.TabNewFragment;
import com.elnetro.activity.tabfragment.main_tabs.tab_message_related_friend.SouthAsiaTabMessageFragment;
import com.elnetro.utils.MyUtils;

public class PPFragmentBoxActivity extends PPBaseActivity {

    /**
     * @param activity 启动 activity
     * @param type     2,消息
     *                 4,房间列表
     *                 5,群组
     */
    public static void start(Context activity, int type, Bundle bundle) {
        // The bundle may be null; only type 4 reads it.
        Intent intent = new Intent(activity, PPFragmentBoxActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bundle", bundle);

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_box);
        setFullScreenMode(false);
        View viewById = findViewById(R.id.statusView);
        // A spacer view is sized to the status bar height so the title row starts below it.
        viewById.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);

        // The default of 1 matches no case, so the fragment stays null when the extra is absent.
        int type = getIntent().getIntExtra("type", 1);
        Bundle bundle = getIntent().getBundleExtra("bundle");


        TextView titleTV = findViewById(R.id.titleTV);
        ImageView rightIV = findViewById(R.id.rightIV);
        rightIV.setVisibility(View.GONE);


        Fragment fragment = null;
        switch (type) {
            case 2: {
                fragment = new SouthAsiaTabMessageFragment();
                // The message fragment is told it is visible before it is added.
                fragment.onHiddenChanged(false);
                titleTV.setText(getString(R.string.message));
            }
            break;

            case 5: {
                findViewById(R.id.fragmentFL).setBackgroundResource(R.drawable.main_tab_home_new_bg_shape);
                fragment = new TabNewFragment();
                titleTV.setText("Group");
            }
            break;

            case 4: {
                fragment = new FragmentMeJoinedRooms();
                fragment.setArguments(bundle);
                titleTV.setText(R.string.home_page_room);
            }
            break;

            default:
                break;
        }

        // replace removes anything already in fragmentFL before adding the chosen fragment.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragmentFL, fragment);
        transaction.commit();

        findViewById(R.id.backLL).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentActivity.finish();
            }
        });
    }
}
