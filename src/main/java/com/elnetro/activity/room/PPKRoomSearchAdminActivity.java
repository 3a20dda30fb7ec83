/*
 * A chat-room member search screen that, depending on the "type" intent extra, either promotes a
 * found member to admin (type 1) or blacklists them (type 2). Each non-empty change in the search
 * field sends the current text to ChatRoomServiceImpl, and the returned list replaces userList,
 * which RoomMemberAdapter renders. Tapping a row runs setRole or blacklistUser, and on a success
 * code the screen reruns the same search with the stored keyword so the list shows the change.
 * chatRoomId, searchType and keyword are shared by all of these callbacks, so initViews must run
 * before any search or tap.
 */
package com.elnetro.activity.room;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.adapter.RoomMemberAdapter;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.DialogHelper;
import com.elnetro.widget.FixLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;
import callback.ResultCallback;

//提升管理员搜索界面
public class PPKRoomSearchAdminActivity extends PPBaseActivity implements View.OnClickListener {
    private ImageView backButton;
    private EditText searchEditText;
    private ImageButton clearButton;
    private RecyclerView recyclerView;
    private RoomMemberAdapter adapter;
    private String keyword;
    private String chatRoomId;
    /**
     * Picks both the search call and the tap action; a value other than 1 or 2 makes typing and
     * tapping do nothing beyond toggling the clear button.
     */
    private int searchType = 1;//默认为1
    /**
     * The same list instance is handed to the adapter, so callbacks change it in place and notify
     * rather than replacing the reference.
     */
    private final List<UserDomain> userList = new ArrayList<UserDomain>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kroom_search_admin);
        initViews();
    }

    private void initViews() {
        // Every service call in this screen sends this id.
        chatRoomId = getIntent().getStringExtra("chatroomid");
        searchType = getIntent().getIntExtra("type", 1);
        backButton = (ImageView) findViewWithId(R.id.iv_back);
        searchEditText = (EditText) findViewWithId(R.id.et_search);
        clearButton = (ImageButton) findViewWithId(R.id.ibt_clean);
        recyclerView = (RecyclerView) findViewWithId(R.id.recycler_view);

        FixLinearLayoutManager linearLayoutManager = new FixLinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // searchType also goes to the adapter, so rows can differ between the two modes.
        adapter = new RoomMemberAdapter(PPKRoomSearchAdminActivity.this, userList, searchType);
        recyclerView.setAdapter(adapter);

        backButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        searchEditText.addTextChangedListener(new SearchTextWatcher());
        adapter.setOnItemClickListener(new RoomMemberAdapter.MemberClickListener() {
            @Override
            public void onMemberClick(UserDomain user, int position) {
                // Null rows are ignored; in admin mode the role passed is 1, the only role setRole
                // reports results for.
                if (user == null) return;
                if (1 == searchType) {
                    setRole(1, user.getSsId());
                } else if (2 == searchType) {
                    blacklistUser(user.getSsId());
                }
            }
        });
    }

    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String text = searchEditText.getText().toString();
            // Stored so that a successful promote or blacklist can repeat the same query.
            keyword = text;
            // Empty text, such as after the clear button, hides the keyboard and the clear button
            // and sends no search, so the previous results stay on screen.
            if (TextUtils.isEmpty(text)) {
                InputMethodManager mInputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                mInputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                clearButton.setVisibility(View.INVISIBLE);
                return;
            } else {
                clearButton.setVisibility(View.VISIBLE);
                // Each non-empty keystroke issues its own request, so typing "abc" sends three
                // searches: "a", "ab" and "abc".
                if (1 == searchType) { //提升管理员
                    searchAdmins(text);
                } else if (2 == searchType) {//拉黑用户
                    searchUsers(text);
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    private void searchUsers(String text) {
        // Blacklist mode queries through searchRoomUsers, while admin mode uses getRoomUsers with
        // the same arguments.
        ChatRoomServiceImpl.getInstance().searchRoomUsers(chatRoomId, text, new ResultCallback<List<UserDomain>>() {
            @Override
            public void onSuccess(final List<UserDomain> users) {
                // The result always replaces the list; an empty or null result clears it.
                userList.clear();
                if (users != null) {
                    userList.addAll(users);
                }
                adapter.notifyDataSetChanged();

                // Focus goes back to the search field so the user can keep typing after the list
                // refreshes.
                searchEditText.requestFocus();
            }

            @Override
            public void onError(Exception e) {
                // On failure the list is left unchanged and only a toast is shown.
                showShortToast(getString(R.string.fail));
            }
        });
    }

    private void searchAdmins(String text) {
        ChatRoomServiceImpl.getInstance().getRoomUsers(chatRoomId, text, new ResultCallback<List<UserDomain>>() {
            @Override
            public void onSuccess(final List<UserDomain> users) {
                // Same rule as searchUsers: the result always replaces the list.
                userList.clear();
                if (users != null) {
                    userList.addAll(users);
                }
                adapter.notifyDataSetChanged();
                searchEditText.requestFocus();
            }

            @Override
            public void onError(Exception e) {
                showShortToast(getString(R.string.fail));
            }
        });
    }

    //管理员黑名单
    public void blacklistUser(final long userId) {
        // The request is sent only after the user confirms the dialog; cancelling does nothing.
        DialogHelper.showMsgDialog(this, "拉黑确认", "是否确认将其拉黑？", "取消", "确认", new DialogHelper.ConfirmCancelCallback() {
            @Override
            public void onConfirm() {
                ChatRoomServiceImpl.getInstance().setRoomManager(userId, chatRoomId, new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(final Long o) {
                        // Result codes: 1 means success and triggers a refresh, 3 means no
                        // permission, 4 means already blacklisted; null or any other code shows
                        // the failure toast.
                        if (o == null) {
                            showShortToast("设置失败");
                            return;
                        }
                        if (o == 1) {
                            showShortToast("拉黑成功");
                            // Repeats the last query, so with "ab" typed this reruns
                            // searchUsers("ab") and the list is rebuilt from the new server data.
                            searchUsers(keyword);
                        } else if (o == 3) {
                            showShortToast("您目前没有该权限");
                        } else if (o == 4) {
                            showShortToast("已经拉黑了哦，无需重复设置");
                        } else {
                            showShortToast("设置失败");
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        showShortToast("设置失败");
                    }
                });
            }

            @Override
            public void onCancel2() {

            }
        });
    }

    //设置为管理员
    public void setRole(final int role, final long userId) {
        // Unlike blacklisting, this runs straight from the tap with no confirmation dialog.
        ChatRoomServiceImpl.getInstance().setRoomAdmin(chatRoomId, role, userId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(final Long o) {
                // Here 1 means success and refreshes with searchAdmins, 2 means no permission, and
                // 3 means the admin limit is reached; these codes differ from the blacklist ones.
                if (role == 1) {
                    if (o == 1) {
                        showShortToast("设置管理员成功");
                        searchAdmins(keyword);
                    } else if (o == 2) {
                        showShortToast("您目前没有该权限");
                    } else if (o == 3) {
                        showToastFromResource(R.string.maximum_number_of_administrators);
                    } else {
                        showShortToast("设置失败");
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showShortToast("设置失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_clean:
                // Setting empty text fires the watcher's empty branch, which hides the keyboard
                // and this button.
                searchEditText.setText("");
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
