/*
 * Shows an image that opens a web dialog when tapped. The view starts hidden. Inside
 * PPGroupKRoomActivity it is shown at once. Elsewhere it waits for the "activity15" switch list
 * and lets entries of type 19 decide whether it is visible, which image it loads and which URL a
 * tap opens.
 */
package com.elnetro.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import callback.ResultCallback;

import com.elnetro.activity.dialog.BottomFilletH5Dialog;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.domain.SSResSwitchInfoDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.StringUtils2;

import java.util.List;

public class IntegralTaskImageView extends AppCompatImageView implements View.OnClickListener {

    private final Context context;
    private String actionUrl;

    public IntegralTaskImageView(Context context) {
        this(context, null);
    }

    public IntegralTaskImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setOnClickListener(this);
        // Starting hidden means nothing appears before the switch reply arrives or when the
        // request fails.
        this.setVisibility(View.GONE);
        if (context instanceof PPGroupKRoomActivity) {
            // In this branch actionUrl is never set, so a tap opens no dialog and only disables
            // the view briefly.
            this.setVisibility(View.VISIBLE);
        } else {
            ChatRoomServiceImpl.getInstance().getSwitchInfo("activity15", -1L, new ResultCallback<List<SSResSwitchInfoDomain>>() {
                @Override
                public void onSuccess(List<SSResSwitchInfoDomain> ssResSwitchInfoDomains) {
                    if (ssResSwitchInfoDomains != null && !ssResSwitchInfoDomains.isEmpty()) {
                        for (SSResSwitchInfoDomain ssResSwitchInfoDomain : ssResSwitchInfoDomains) {
                            // Entries are handled in list order, so a later type-19 entry
                            // overrides an earlier one. A state other than 0 or 1 leaves the view
                            // as it is.
                            if (ssResSwitchInfoDomain.getType() == 19) {
                                if (ssResSwitchInfoDomain.getState() == 0) {
                                    IntegralTaskImageView.this.setVisibility(View.GONE);
                                    continue;
                                }
                                if (1 == ssResSwitchInfoDomain.getState()) {
                                    IntegralTaskImageView.this.setVisibility(View.VISIBLE);
                                    IntegralTaskImageView.this.actionUrl = ssResSwitchInfoDomain.getActionUrl();
                                    ImageLoader.getInstance().loadWithError(context, ssResSwitchInfoDomain.getImageUrl(), 0, IntegralTaskImageView.this);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(Exception e) {

                }
            });
        }
    }




    @Override
    public void onClick(View v) {
        // The dialog is shown only while the host activity is still alive. If the context is not
        // an Activity, a tap does nothing.
        if (context instanceof Activity && !((Activity) context).isDestroyed() && !((Activity) context).isFinishing()) {
            // The dialog takes 70 percent of the screen height, so a 2000px screen gives 1400px,
            // and it uses 15dp as its last argument.
            if (StringUtils2.isNotEmpty(actionUrl))
                new BottomFilletH5Dialog(context, (int) (MyUtils.getScreenHeightPx(context) * 0.7F), MyUtils.dpToPxGlobal(15.0F)).showWithCrId(actionUrl, 0L);
            // The view is disabled for a short time even when no URL is set, which blocks repeated
            // taps.
            MyUtils.disableViewTemporarily(v);
        }
    }
}
