/*
 * Shows one badge's icon, name and description in a lazily loaded fragment inside
 * PPBadgeMainActivity. The badge arrives as a serialized argument read in parseArguments, and
 * initView looks up the views. setupViews fills the views from that argument, and showBadge
 * refills them later for another badge. loadData wires the back and close buttons, which hide the
 * page in the activity's fragment manager rather than removing it, so the same fragment can be
 * shown again through showBadge.
 */
package com.elnetro.activity.tabfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elnetro.R;
import com.elnetro.activity.PPBadgeMainActivity;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyNewFragment;
import com.elnetro.domain.BadgeBean;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

import java.util.List;

public class BadgePagesFragment extends LazyNewFragment {
    /**
     * Badge passed in arguments under the key "bean"; it is null when the key is absent, and in
     * that case setupViews leaves the views unchanged.
     */
    private BadgeBean badgeBean;
    private TextView badgeName;
    private ImageView badgeIcon;
    private ImageView closeButton;
    private ImageView backButton;
    private TextView badgeDesc;
    @Override
    protected void loadData() {
        // The listeners use views found in initView, so this must run after it; otherwise
        // backButton is null.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the first BadgePagesFragment in the manager's list, which is this page
                // only when a single such page exists; outside PPBadgeMainActivity the click does
                // nothing.
                if(activity instanceof PPBadgeMainActivity){
                    FragmentManager  fragmentManager = ((PPBadgeMainActivity)activity).getSupportFragmentManager();
                    List<Fragment> fragmentList =  fragmentManager.getFragments();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    for(Fragment fragment:fragmentList){
                        if(fragment instanceof BadgePagesFragment){
                            transaction.hide(fragment);
                            break;
                        }
                    }
                    transaction.commit();

                }
            }
        });
        // Close behaves exactly like back: both hide the page rather than popping or removing it.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(activity instanceof PPBadgeMainActivity){
                    FragmentManager  fragmentManager = ((PPBadgeMainActivity)activity).getSupportFragmentManager();
                    List<Fragment> fragmentList =  fragmentManager.getFragments();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    for(Fragment fragment:fragmentList){
                        if(fragment instanceof BadgePagesFragment){
                            transaction.hide(fragment);
                            break;
                        }
                    }
                    transaction.commit();

                }
            }
        });
    }

    @Override
    protected void parseArguments(Bundle bundle) {
        badgeBean = (BadgeBean) bundle.getSerializable("bean");
    }

    @Override
    protected void initView(View rootView) {
        closeButton = rootView.findViewById(R.id.iv_badges_close);
        badgeIcon = rootView.findViewById(R.id.iv_badges_avatar);
        badgeName = rootView.findViewById(R.id.badge_name);
        backButton = rootView.findViewById(R.id.mark_back);
        badgeDesc = rootView.findViewById(R.id.tv_badge_desc);

        // Shifts the close button down by the status bar height in pixels so it is not drawn under
        // the status bar.
        closeButton.setTranslationY(MyUtils.getStatusBarHeightReflect(activity));
    }
    /**
     * Rebinds the views to another badge without recreating the fragment; a null bean leaves the
     * current contents in place. initView must have run first.
     */
    public void showBadge(BadgeBean bean){
      if(bean != null){
          ImageLoader.getInstance().loadWithError(activity, bean.getIconUrl(), 0, badgeIcon);
          badgeName.setText(bean.getName());
          badgeDesc.setText(bean.getDesc());
      }
    }
    @Override
    protected void setupViews() {
        if(badgeBean != null){
            ImageLoader.getInstance().loadWithError(activity, badgeBean.getIconUrl(), 0, badgeIcon);
            badgeName.setText(badgeBean.getName());
            badgeDesc.setText(badgeBean.getDesc());
        }
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_badge_pages;
    }
}
