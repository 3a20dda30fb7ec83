/*
 * Hosts one fragment chosen by a type extra, below a status-bar spacer and beside a back button.
 * start and startWithBundle pack the type and an optional bundle into the intent, and onCreate
 * reads them back. For type 6, onCreate creates a StoreMineFragment, hands it the bundle as
 * arguments and switches the status bar to dark mode.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elnetro.R;
import com.elnetro.activity.tabfragment.StoreMineFragment;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.StatusBarUtils;

public class PPStoreBackPackageActivity extends PPBaseActivity {
    /**
     * Same as startWithBundle with no bundle, so the fragment gets no arguments.
     */
    public static void start(Context context, int type) {
        startWithBundle(context, type, null);
    }

    public static void startWithBundle(Context context, int type, Bundle bundle) {
        Intent intent = new Intent(context, PPStoreBackPackageActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_back_package);
        setTransparentStatusBar(false);

        // The spacer is sized to the status bar height so the content starts below the status bar.
        View statusView = findViewById(R.id.statusView);
        int statusBarHeight = MyUtils.getStatusBarHeightReflect(currentActivity);
        statusView.getLayoutParams().height = statusBarHeight;

        // A missing type defaults to 1.
        int type = getIntent().getIntExtra("type", 1);
        Bundle bundle = getIntent().getBundleExtra("bundle");

        Fragment fragment = null;

        if (type == 6) {
            fragment = new StoreMineFragment();
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            StatusBarUtils.setStatusBarDarkMode(this);
        }

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fragmentFL, fragment);
        transaction.commit();


        ImageView backImageView = findViewById(R.id.iv_back);
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentActivity.finish();
            }
        });
    }
}
