/*
 * Binds the dialog_room_paiorder layout, a LinearLayout root, to seven child views: a Button, an
 * EditText, a LinearLayout and four TextViews. bind looks them up in a fixed order and either
 * returns a binding with every field set or throws naming the first missing id. inflate builds the
 * tree and hands it to bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogRoomPaiorderBinding implements ViewBinding {
    public final Button btSend;
    public final EditText etContent;
    public final LinearLayout llTime;
    /**
     * The root LinearLayout, private and returned by getRoot.
     */
    private final LinearLayout rootView;
    public final TextView tvDate;
    public final TextView tvNum;
    public final TextView tvSelectSkill;
    public final TextView tvTime;

    private DialogRoomPaiorderBinding(LinearLayout rootView, Button btSend, EditText etContent, LinearLayout llTime, TextView tvDate, TextView tvNum, TextView tvSelectSkill, TextView tvTime) {
        this.rootView = rootView;
        this.btSend = btSend;
        this.etContent = etContent;
        this.llTime = llTime;
        this.tvDate = tvDate;
        this.tvNum = tvNum;
        this.tvSelectSkill = tvSelectSkill;
        this.tvTime = tvTime;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogRoomPaiorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so bind receives the layout's root, not parent; attachToParent
     * true needs a non-null parent, since addView is called on it.
     */
    public static DialogRoomPaiorderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_room_paiorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The layout's ids are snake_case while the fields are camelCase, so a field name is not its
     * id: btSend comes from R.id.bt_send and tvSelectSkill from R.id.tv_selectSkill.
     */
    public static DialogRoomPaiorderBinding bind(View rootView) {
        int id = R.id.bt_send;
        Button btSend = ViewBindings.findChildViewById(rootView, R.id.bt_send);
        if (btSend != null) {
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, R.id.et_content);
            if (etContent != null) {
                id = R.id.ll_time;
                LinearLayout llTime = ViewBindings.findChildViewById(rootView, R.id.ll_time);
                if (llTime != null) {
                    id = R.id.tv_date;
                    TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
                    if (tvDate != null) {
                        id = R.id.tv_num;
                        TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
                        if (tvNum != null) {
                            id = R.id.tv_selectSkill;
                            TextView tvSelectSkill = ViewBindings.findChildViewById(rootView, R.id.tv_selectSkill);
                            if (tvSelectSkill != null) {
                                id = R.id.tv_time;
                                TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
                                if (tvTime != null) {
                                    // Reached only when all seven views exist; the root must be a
                                    // LinearLayout for the cast.
                                    return new DialogRoomPaiorderBinding((LinearLayout) rootView, btSend, etContent, llTime, tvDate, tvNum, tvSelectSkill, tvTime);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the failed lookup. Example: bt_send found but et_content missing gives a
        // message naming et_content.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
