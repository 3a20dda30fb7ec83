/*
 * Binds each privacy switch item to an ItemView row built by the enclosing activity. The title
 * comes from the Arabic or the default field depending on RTL layout, the value text comes from
 * the state, and a fresh click listener carries the item so that a tap opens the option dialog for
 * it. No empty-state view is supplied.
 */
package com.elnetro.activity;

import android.content.Context;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.PersonalSwitchInfoDomain;

import adapter.BaseRecyclerAdapter;

/*package*/ class PPPrivacyActivity$PrivacyAdapter extends BaseRecyclerAdapter<PersonalSwitchInfoDomain> {

    final PPPrivacyActivity activity;

    PPPrivacyActivity$PrivacyAdapter(PPPrivacyActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    protected Object createItemView() {
        // ItemView is a non-static inner class of the activity, so it has to be created through
        // the activity instance. That instance also gives it the currentActivity context for its
        // child views.
        return activity.new ItemView(context);
    }

    @Override
    protected void bindItemView(BaseRecyclerAdapter<PersonalSwitchInfoDomain>.ViewHolder viewHolder, final PersonalSwitchInfoDomain item, int position) {
        PPPrivacyActivity.ItemView v = (PPPrivacyActivity.ItemView) viewHolder.getItemView();
        // The RTL check runs on every bind, so a change of layout direction shows up when rows
        // rebind.
        v.titleView.setText(Sheng.getInstance().isRtlLayout() ? item.getTitleAr(): item.getTitle());
        int state = item.getState();
        // Only states 1 and 2 have a label. Any other state clears the text of the reused view.
        switch (state) {
            case 1:
                v.valueView.setText(R.string.title_privacy_friends_only);
                break;
            case 2:
                v.valueView.setText(R.string.title_privacy_everyone);
                break;
            default:
                v.valueView.setText("");
                break;
        }
        // A new listener is set on every bind because rows are reused. It replaces the listener
        // that pointed at the row's previous item, so a tap always acts on the item just bound.
        v.setOnClickListener(new PPPrivacyActivity$PrivacyAdapter$PrivacyItemClickListener(this, item));
    }

    @Override
    protected Object createEmptyView() {
        return null;
    }

}
