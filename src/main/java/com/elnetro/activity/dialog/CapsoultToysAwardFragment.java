/*
 * Shows capsule-toy award results in a dialog fragment, from a JSON string passed in through
 * newInstance's arguments. After the view is created, the JSON is read back, the views are looked
 * up, and the parsed award list is shown. A single award fills a detail layout with level frame,
 * texts and icon, and two or more go into a three-column grid through CapsuleAwardAdapter. onStart
 * gives the window a transparent background, full width and its enter/exit animation.
 */
package com.elnetro.activity.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.elnetro.R;
import com.elnetro.adapter.CapsuleAwardAdapter;
import com.elnetro.domain.CapsoultToysDomain;
import com.elnetro.utils.ImageLoader;

import java.util.List;

public class CapsoultToysAwardFragment extends DialogFragment implements View.OnClickListener {
    private RelativeLayout awardBg, oneDataLayout;
    private TextView awardLevel;
    private TextView dayNum, awardName, awardType;
    private TextView closeButton;
    private ImageView awardIcon;
    private RecyclerView recyclerView;
    private String json;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AppCompat_Dialog);
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_capsoult_toys_award, container, false);
        return view;
    }

    /**
     * Window settings are applied here rather than in onCreate because the dialog's window exists
     * by this point. Any exception, for example a missing dialog, is only printed.
     */
    @Override public void onStart() {
        super.onStart();

        try {
            Window dialogWindow = getDialog().getWindow();
            dialogWindow.setWindowAnimations(R.style.luck_box_dialog_theme);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The JSON travels in the arguments Bundle, so it survives the fragment being recreated.
     * onViewCreated reads it back under the same "json" key.
     */
    public static CapsoultToysAwardFragment newInstance(String json) {
        Bundle args = new Bundle();
        args.putString("json", json);
        CapsoultToysAwardFragment fragment = new CapsoultToysAwardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        json = getArguments().getString("json");
        initViews(view);
        showAward();
    }

    private void initViews(View view) {
        awardBg = view.findViewById(R.id.rl_award_bg);
        awardLevel = view.findViewById(R.id.tv_award_level);
        dayNum = view.findViewById(R.id.tv_day);
        awardName = view.findViewById(R.id.tv_award_name);
        awardType = view.findViewById(R.id.tv_award_type);
        closeButton = view.findViewById(R.id.tv_close);
        closeButton.setOnClickListener(this);
        awardIcon = view.findViewById(R.id.iv_award_icon);
        oneDataLayout = view.findViewById(R.id.rl_one_data);
        recyclerView = view.findViewById(R.id.recycler_view);
    }

    /**
     * A null list or an empty list changes nothing, so the inflated layout stays as it is. Any
     * exception from parsing or binding is caught and printed, leaving the views as far as they
     * got.
     */
    private void showAward() {
        try {
            CapsoultToysDomain domain = new Gson().fromJson(json, CapsoultToysDomain.class);
            List<CapsoultToysDomain.AwardItem> awards = domain.getGashaponBaseModelList();
            if (awards != null) {
                if (awards.size() == 1) {
                    oneDataLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);

                    CapsoultToysDomain.AwardItem award = awards.get(0);
                    if (award != null) {
                        // Level "1" selects the ordinary frame and label and "2" the rare ones.
                        // Any other value keeps the layout's default background and label text.
                        if (TextUtils.equals(award.getAwardLevel(), "1")) {
                            awardBg.setBackgroundResource(R.drawable.iv_capsoult_toys_award_putong_kuang);
                            awardLevel.setText(R.string.ordinary);
                        } else if (TextUtils.equals(award.getAwardLevel(), "2")) {
                            awardBg.setBackgroundResource(R.drawable.iv_capsoult_toys_award_xiyou_kuang);
                            awardLevel.setText(R.string.rare);
                        }
                        dayNum.setText(award.getDayNum());
                        awardName.setText(award.getAwardName());
                        awardType.setText(award.getAwardDes());
                        ImageLoader.getInstance().loadWithError(getContext(), award.getAwardUrl(), R.drawable.default_head_img, awardIcon);
                    } else {
                        // A null entry in a one-item list closes the dialog, since there is
                        // nothing to show. dismissAllowingStateLoss also works after the host's
                        // state has been saved.
                        dismissAllowingStateLoss();
                    }
                } else if (awards.size() > 1) {
                    oneDataLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Three awards fill one row, and a fourth starts a second row.
                    recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                    CapsuleAwardAdapter adapter = new CapsuleAwardAdapter(awards);
                    recyclerView.setAdapter(adapter);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override public void onClick(View v) {
        if (v.getId() == R.id.tv_close) {
            dismissAllowingStateLoss();
        }
    }
}
