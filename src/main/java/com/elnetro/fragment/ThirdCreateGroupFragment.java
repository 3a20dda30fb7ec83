/*
 * Lazily loaded group-creation step where the user picks labels for a group and then saves it.
 * When lazyLoad runs, it reads an id from Sheng and the group details from the host activity,
 * wires the views and the next-step button, and requests the label list. On success, each label
 * becomes a tappable chip. Tapping a chip adds it once to selectedLabels and to a second row that
 * has a cancel icon, and cancel removes it again. The next-step button sends the comma-joined
 * label ids with the group data and turns the numeric result into a toast.
 */
package com.elnetro.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPCreateGroupActivity;
import com.elnetro.activity.tabfragment.lazy_fragment.LazyFragment;
import com.elnetro.domain.GroupLabelDomain;
import com.elnetro.service.impl.GroupService;
import com.elnetro.widget.FlowLayout;
import com.elnetro.utils.RoomJoinManager;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThirdCreateGroupFragment extends LazyFragment {

    private FlowLayout labelFlowLayout;
    private FlowLayout chosenFlowLayout;
    private TextView selectedCountText;
    private TextView nextStepButton;
    private LinearLayout chosenContainer;

    private int languageMode;
    private long accountId;
    /**
     * Starts at -1 and is incremented before use, so the first chosen chip gets key 0. Keys only
     * grow and are never reused, even after a chip is cancelled.
     */
    private int chosenIndex = -1;
    /**
     * groupId, groupIcon and roomTitle are copied from PPCreateGroupActivity in lazyLoad and
     * passed to saveGroupInfo. If the host is another activity, they keep their defaults of 0 and
     * null.
     */
    public long groupId;
    public String groupIcon;
    public String roomTitle;

    /**
     * Maps each cancel button's tag to the chip it belongs to, so a cancel click removes the chip
     * it sits in.
     */
    private final Map<Integer, View> chosenViews = new HashMap<>();
    private final List<GroupLabelDomain> allLabels = new ArrayList<>();
    private final List<GroupLabelDomain> selectedLabels = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.third_create_group_fragment;
    }

    @Override
    protected void initView(View view) {
        // No implementation needed
    }

    /**
     * Must run before loadLabels so the views and languageMode are set when showAllLabels draws
     * the labels.
     */
    private void initViews() {
        languageMode = Sheng.getInstance().getAppMode();
        labelFlowLayout = rootView.findViewById(R.id.flow);
        chosenFlowLayout = rootView.findViewById(R.id.flow_has_choose);
        selectedCountText = rootView.findViewById(R.id.has_select_num);
        chosenContainer = rootView.findViewById(R.id.hasChooseLot);
        nextStepButton = rootView.findViewById(R.id.create_group_second_step);

        nextStepButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty selection stops here with a toast, so get(0) below always has an
                // element.
                if (selectedLabels.size() == 0) {
                    showToast(mActivity.getString(R.string.Please_select_a_label));
                    return;
                }
                // Joins the ids in selection order. For example, ids 4, 9 and 12 give "4,9,12",
                // and a single label 4 gives "4".
                String labelIds = "" + selectedLabels.get(0).getLabelId();
                if (selectedLabels.size() > 1) {
                    for (int i = 1; i < selectedLabels.size(); i++)
                        labelIds += "," + selectedLabels.get(i).getLabelId();
                }
                GroupService.getInstance().saveGroupInfo(
                        groupId,
                        roomTitle,
                        groupIcon,
                        accountId,
                        labelIds,
                        new ResultCallback<Long>() {
                            @Override
                            public void onError(Exception e) {
                                showToast(mActivity.getString(R.string.fail));
                            }

                            @Override
                            public void onSuccess(Long data) {
                                // Result codes as shown to the user: 1 success, 2 too many labels,
                                // 3 no permission, 5 picture rejected; any other value is reported
                                // as a failure.
                                if (data == 1) {
                                    showToast(mActivity.getString(R.string.success));
                                    // On success, the room is entered with groupId as a string,
                                    // and the creation activity is closed if it is the host.
                                    RoomJoinManager.enterRoomWithoutFlag(mActivity, groupId + "");
                                    if (getContext() instanceof PPCreateGroupActivity) {
                                        ((PPCreateGroupActivity) getContext()).finish();
                                    }
                                } else if (data == 2)
                                    showToast(mActivity.getString(R.string.Too_many_labels_selected));
                                else if (data == 3)
                                    showToast(mActivity.getString(R.string.No_permission));
                                else if (data == 5)
                                    showToast(mActivity.getString(R.string.The_picture_you_uploaded_does_not_conform));
                                else
                                    showToast(mActivity.getString(R.string.fail));
                            }
                        }
                );
            }
        });
    }

    /**
     * Builds a chip for the chosen row, always showing the English name. Its cancel button is tied
     * to the chip through the next chosenIndex.
     */
    private void addChosenLabel(GroupLabelDomain label) {
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 5, 10, 5);

        View labelView = LayoutInflater.from(getContext())
                .inflate(R.layout.item_label_has_choose, null);

        TextView labelName = labelView.findViewById(R.id.name);
        ImageView cancelButton = labelView.findViewById(R.id.label_cancel);

        labelName.setText(label.getLabelNameEn());
        labelName.setMaxEms(10);
        labelName.setSingleLine();

        labelView.setPadding(28, 10, 28, 10);
        labelView.setBackgroundResource(R.drawable.bg_16_5799ff);
        // For example, the third label chosen gets key 2; that key goes on the cancel button and
        // into chosenViews.
        chosenIndex++;
        cancelButton.setTag(chosenIndex);
        chosenViews.put(chosenIndex, labelView);
        chosenFlowLayout.addView(labelView, params);

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the boxed Integer key stored above, so the map lookup returns this
                // chip's view.
                chosenFlowLayout.removeView(chosenViews.get(cancelButton.getTag()));
                // Removes by equals; the label is the same instance that the click in
                // showAllLabels added.
                selectedLabels.remove(label);
                if (selectedLabels.size() == 0)
                    chosenContainer.setVisibility(View.GONE);
                selectedCountText.setText(String.format(mActivity.getString(R.string.group_tag_choose_num), selectedLabels.size()));
            }
        });
    }

    /**
     * Clears the label row and inflates one chip per entry in allLabels. Mode 1 shows the English
     * name, mode 2 the Arabic name, and any other mode leaves the layout's own text.
     */
    private void showAllLabels() {
        ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 5, 10, 5);
        if (labelFlowLayout != null) {
            labelFlowLayout.removeAllViews();
        }
        for (int i = 0; i < allLabels.size(); i++) {
            View labelView = LayoutInflater.from(getContext())
                    .inflate(R.layout.item_label_no_image, null);
            TextView labelName = labelView.findViewById(R.id.name);
            if (languageMode == 1) {
                labelName.setText(allLabels.get(i).getLabelNameEn());
            } else if (languageMode == 2) {
                labelName.setText(allLabels.get(i).getLabelNameArab());
            }
            labelName.setMaxEms(10);
            labelName.setSingleLine();
            labelView.setPadding(16, 10, 16, 10);
            labelView.setLayoutParams(params);
            // The label is stored as the view's tag and read back into a final local, so the click
            // listener captures the label it was built for.
            labelView.setTag(allLabels.get(i));
            final GroupLabelDomain label = (GroupLabelDomain) labelView.getTag();

            labelFlowLayout.addView(labelView, params);

            labelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The contains check stops a label from being chosen twice. After it is
                    // cancelled it can be chosen again and gets a new key.
                    if (!selectedLabels.contains(label)) {
                        selectedLabels.add(label);
                        addChosenLabel(label);
                        if (selectedLabels.size() > 0)
                            chosenContainer.setVisibility(View.VISIBLE);
                        selectedCountText.setText(String.format(mActivity.getString(R.string.group_tag_choose_num), selectedLabels.size()));
                    }
                }
            });
        }
    }

    /**
     * Appends the fetched labels to allLabels without clearing it first, then rebuilds the row
     * from the whole list.
     */
    private void loadLabels() {
        GroupService.getInstance().getGroupLabels(accountId, new ResultCallback<List<GroupLabelDomain>>() {
            @Override
            public void onError(Exception e) {
                showToast(mActivity.getString(R.string.fail));
            }

            @Override
            public void onSuccess(List<GroupLabelDomain> data) {
                allLabels.addAll(data);
                showAllLabels();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Order matters: the views are wired first, the group details are read, and only then are
        // labels requested.
        accountId = Sheng.getInstance().selectedGroupId;
        initViews();
        if (getContext() instanceof PPCreateGroupActivity) {
            PPCreateGroupActivity activity = (PPCreateGroupActivity) getContext();
            groupId = activity.getRoomId2();
            groupIcon = activity.getGroupIcon();
            roomTitle = activity.getRoomTitle();
        }
        loadLabels();
    }
}
