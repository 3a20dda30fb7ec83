/*
 * Screen that lists system messages of type 12 and lets the user clear them. onCreate wires the
 * views and calls loadFamilyInfo. When family member info arrives non-null, that callback stores
 * the member's role and calls getMessage. getMessage loads the type 12 messages and passes them
 * with the role to setupList, which creates the adapter. The clear button asks for confirmation,
 * then empties the shared list and sends a type 12 request.
 */
package com.elnetro.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;
import callback.FollowCallback;
import app.media.SystemMessageManager;

import com.elnetro.R;
import com.elnetro.adapter.FamilyMessageAdapter;
import com.elnetro.domain.FamilyMemberInfoBean;
import com.elnetro.domain.SystemMessageDomain;
import com.elnetro.service.impl.FamilyServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogUtils;
import com.elnetro.utils.DialogHelper;

import java.util.ArrayList;
import java.util.List;

public class MessageFamilyActivity extends PPBaseActivity {

    private RecyclerView recyclerView;
    private FamilyMessageAdapter adapter;
    private ImageView back;
    private TextView clear;
    /**
     * Replaced by the loaded list in getMessage. That same object is then passed to the adapter,
     * which is the list the clear action empties.
     */
    private List<SystemMessageDomain> dataList = new ArrayList<SystemMessageDomain>();
    /**
     * Set in loadFamilyInfo before getMessage runs, and handed to the adapter in setupList.
     */
    private int role;

    private void getMessage() {
        SystemMessageManager.getInstance().loadMessagesOfType(12,
                new FollowCallback() {
                    @Override
                    public void onMessagesLoaded(List<SystemMessageDomain> data) {
                        // The field now points at the loaded list itself, not a copy.
                        dataList = data;
                        setupList(dataList, role);
                    }
                });
    }

    private void initViews() {
        clear = (TextView) findViewById(R.id.clear_text);
        back = findViewById(R.id.back_btn);
        recyclerView = findViewById(R.id.messageFamilyRecycle);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogHelper.showHtmlConfirmDialog(MessageFamilyActivity.this,
                        getString(R.string.text_deleteall_chat),
                        new DialogUtils.DialogCallback() {
                            @Override
                            public void onConfirm() {
                                // The local list is cleared before the request is sent. adapter is
                                // still null if messages never loaded, which is why the check is
                                // needed.
                                dataList.clear();
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                                // The callback's onDeleteSuccess only calls the superclass, so the
                                // screen does nothing further after the request.
                                SystemMessageManager.getInstance().loadTypedMessages(12,
                                        new FollowCallback() {
                                            @Override
                                            public void onDeleteSuccess() {
                                                super.onDeleteSuccess();
                                            }
                                        });
                            }

                            @Override
                            public void onCancel() {
                                super.onCancel();
                            }
                        });
            }
        });
    }

    /**
     * Each call builds a new adapter and adds one more spacing decoration. Here it runs once per
     * successful message load.
     */
    private void setupList(List<SystemMessageDomain> data, int role) {
        adapter = new FamilyMessageAdapter(MessageFamilyActivity.this, data, role);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(MessageFamilyActivity.this, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every item gets 15 dp below it, and the first item gets an extra 5 dp above it.
                outRect.bottom = DensityUtils.dpToPx(MessageFamilyActivity.this, 15.0F);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = DensityUtils.dpToPx(MessageFamilyActivity.this, 5.0F);
                }
            }
        });
    }

    private void loadFamilyInfo() {
        FamilyServiceImpl.getInstance().loadMyFamilyMember(
                new ResultCallback<FamilyMemberInfoBean>() {

                    @Override
                    public void onSuccess(FamilyMemberInfoBean data) {
                        // A null result stops here, so no role is stored and no messages are
                        // loaded.
                        if (data == null) {
                            return;
                        }
                        role = data.getRole();
                        getMessage();
                    }

                    @Override
                    public void onError(Exception throwable) {
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_family);
        setTransparentStatusBar(true);
        // Views must be bound before loadFamilyInfo, because its callback chain ends in setupList,
        // which uses recyclerView.
        initViews();
        loadFamilyInfo();
    }
}
