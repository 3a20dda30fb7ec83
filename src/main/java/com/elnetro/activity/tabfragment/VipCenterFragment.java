/*
 * Shows one noble tier passed in through the fragment arguments: its icon and name at the top and
 * its privileges in a three-column grid below. initView does all the work: it unpacks the bean,
 * builds the grid and fills the adapter, while lazyLoad does nothing. Each privilege cell is an
 * ItemView. A privilege whose state is 1 gets gold text and opens an explanation popup when
 * tapped; any other state gets gray text and no tap action. The popup is created on the first tap
 * and reused after that.
 */
package com.elnetro.activity.tabfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.dialog.pops.VipExplainPop;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyFragment;
import com.elnetro.domain.NobleInfoBean;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import adapter.BaseRecyclerAdapter;

@SuppressLint("ValidFragment")
public class VipCenterFragment extends LazyFragment {

    private ImageView iconView;
    private TextView nameView;

    private RecyclerView recyclerView;
    private BaseRecyclerAdapter<NobleInfoBean.PrivilegeBean> adapter;

    private NobleInfoBean bean;
    private VipExplainPop explainPop;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_vip_center;
    }

    /**
     * Stores the bean under the "bean" key that initView reads back, so the fragment should be
     * created through this method; one built with the bare constructor has no arguments to unpack.
     */
    public static VipCenterFragment newInstance(NobleInfoBean bean) {
        VipCenterFragment fragment = new VipCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", bean);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    protected void initView(View rootView) {
        bean = (NobleInfoBean) getArguments().getSerializable("bean");

        iconView = (ImageView) rootView.findViewById(R.id.vipIV);
        nameView = (TextView) rootView.findViewById(R.id.vipNameTV);

        recyclerView = rootView.findViewById(R.id.recyclerView);
        // Three cells per row, and vertical scrolling is turned off so the grid never scrolls on
        // its own.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only the bottom offset is set, which gives every cell 25 dp below it as row
                // spacing. Horizontal spacing comes from the fixed ItemView width instead.
                outRect.bottom = DensityUtils.dpToPx(mActivity, 25);
            }
        });

        adapter = new BaseRecyclerAdapter<NobleInfoBean.PrivilegeBean>(mActivity) {
            @Override
            protected Object createHeaderView() {
                // No header view is supplied, so the grid holds only privilege cells.
                return null;
            }

            @Override
            protected Object createItemView() {
                return new ItemView(mActivity);
            }

            @Override
            protected void onBindItem(BaseRecyclerAdapter<NobleInfoBean.PrivilegeBean>.ViewHolder holder, final NobleInfoBean.PrivilegeBean privilege, int position) {
                ItemView view = (ItemView) holder.getItemView();

                ImageLoader.getInstance().loadCosImage(mActivity, 40, 40, privilege.getPrivilegeUrl(), view.iconView);

                view.nameText.setText(privilege.getPrivilegeName());

                // Cells are recycled, so both branches set the listener and the text colour.
                // Without the null listener in the else branch, a recycled cell would keep the
                // click action of an earlier state-1 privilege.
                if (privilege.getState() == 1) {
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // Built once and kept in the field, so every later tap reuses the same
                            // popup instance.
                            if (explainPop == null) {
                                explainPop = new VipExplainPop((Activity) mActivity);
                            }

                            explainPop.show(R.layout.fragment_vip_center, privilege.getDesUrl(), privilege.getPrivilegeName(), privilege.getDes());
                        }
                    });

                    view.nameText.setTextColor(Color.parseColor("#D7BA81"));
                } else {
                    view.setOnClickListener(null);

                    view.nameText.setTextColor(Color.parseColor("#CCCCCC"));
                }
            }
        };

        recyclerView.setAdapter(adapter);

        ImageLoader.getInstance().loadCosImage(mActivity, 125, 125, bean.getNobleIcoUrl(), iconView);
        nameView.setText(bean.getNobleName());

        // Data is set after the adapter is attached, and the grid fills from the bean's privilege
        // list.
        adapter.setData(bean.getRtlist());
    }

    @Override
    protected void lazyLoad() {

    }


    /**
     * A non-static inner class, so it can use the fragment's mActivity when it builds its
     * children.
     */
    class ItemView extends LinearLayout {
        /**
         * Fixed cell width so three cells fill a row. For example, on a 1080 px wide screen where
         * 34.5 dp comes to 103 px, each cell is (1080 - 103) / 3 = 325 px, with the integer
         * division dropping the remainder.
         */
        private final int itemWidth;
        /**
         * Reused as scratch: it first holds the cell's own params, then initViews replaces it for
         * the icon and again for the label.
         */
        private LayoutParams layoutParams;

        private ImageView iconView;
        private TextView nameText;

        public ItemView(Context context) {
            super(context);

            // three items per row across the screen width, minus the horizontal spacing
            itemWidth = (MyUtils.getScreenWidthPx(context) - DensityUtils.dpToPx(context, 34.5f)) / 3;
            layoutParams = new LayoutParams(itemWidth, LayoutParams.WRAP_CONTENT);
            this.setLayoutParams(layoutParams);

            this.setGravity(Gravity.CENTER_HORIZONTAL);
            this.setOrientation(VERTICAL);

            initViews();
        }

        private void initViews() {
            // The icon is a fixed 40 dp square, matching the 40 by 40 size that onBindItem asks
            // the image loader for.
            iconView = new ImageView(mActivity);
            layoutParams = new LayoutParams(DensityUtils.dpToPx(mActivity, 40), DensityUtils.dpToPx(mActivity, 40));
            iconView.setLayoutParams(layoutParams);
            this.addView(iconView);

            nameText = new TextView(mActivity);
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.topMargin = DensityUtils.dpToPx(mActivity, 15);
            nameText.setLayoutParams(layoutParams);
            nameText.setGravity(Gravity.CENTER);
            // Kept to a single line at 12 sp, so a long privilege name does not wrap onto more
            // lines.
            nameText.setMaxLines(1);
            nameText.setTextSize(12);
            this.addView(nameText);
        }

    }




}
