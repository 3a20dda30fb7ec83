/*
 * Shows a paged list of account records of one of two kinds, chosen by the "profitType" intent
 * extra. Kind 1 uses an order-style adapter over profitList and requests records with the value 0;
 * kind 2 uses a play-style adapter over withdrawList and requests records with the value 1.
 * onCreate reads the extra and creates the lists, finds the views, then sets up the adapter and
 * refresh listener and does the first load. Pull to refresh resets offset to 0 and replaces the
 * list, while load more appends from offset. Both paths share offset and isRefreshing, which the
 * callbacks read to decide whether to clear the list and which spinner to stop.
 */
package com.elnetro.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.adapter.ProfitRecordOrderAdapter;
import com.elnetro.adapter.ProfitRecordPlayAdapter;
import com.elnetro.domain.AccountWithdrawModelDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.widget.FixLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;
import refresh.RefreshListener;

public class PPProfitRecordActivity extends PPBaseActivity implements View.OnClickListener {
    /**
     * Defaults to 1 when the extra is missing. Any value other than 1 or 2 sets no adapter and
     * makes loadData do nothing.
     */
    private int profitType = 1;
    private List<AccountWithdrawModelDomain> profitList;
    private List<AccountWithdrawModelDomain> withdrawList;
    private ProfitRecordPlayAdapter withdrawAdapter;
    private ProfitRecordOrderAdapter profitAdapter;
    private ImageView backButton;
    private TwinklingRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * The number of records fetched so far. It is the start index of the next page and grows with
     * each non-empty page.
     */
    private int offset;
    /**
     * Starts false, so the very first load is treated as a load more: its page is appended without
     * clearing, and finishLoadmore is called.
     */
    private boolean isRefreshing;


    private void setupPage(){
        setupRecyclerView();
        loadData();
    }

    private void initData(){
        profitType = getIntent().getIntExtra("profitType", 1);
        profitList = new ArrayList<>();
        withdrawList = new ArrayList<>();
    }

    private void setupRecyclerView() {
        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        if (1 == profitType){
            profitAdapter = new ProfitRecordOrderAdapter(this, profitList);
            recyclerView.setAdapter(profitAdapter);
        } else if (2 == profitType){
            withdrawAdapter = new ProfitRecordPlayAdapter(this, withdrawList);
            recyclerView.setAdapter(withdrawAdapter);
        }
        refreshLayout.setOnRefreshListener(new RefreshListener(){

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // offset is reset before the request so that the first page is fetched. The list
                // itself is cleared only when the reply arrives.
                offset = 0;
                isRefreshing = true;
                loadData();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                isRefreshing = false;
                loadData();
            }
        });
    }

    private void loadData() {
        if (1 == profitType){
            // The page size is 10. With offset 20 and a reply of 10 rows, offset becomes 30 and
            // the next load more starts at row 30.
            AccountServiceImpl.getInstance().getWithdrawRecords(offset, 10, 0,
                    new ResultCallback<List<AccountWithdrawModelDomain>>() {
                        @Override
                        public void onSuccess(List<AccountWithdrawModelDomain> resultList) {
                            // Clearing here rather than in onRefresh keeps the old rows visible
                            // until new ones arrive. The clear and notify come before the append,
                            // so the adapter never mixes old and new pages.
                            if (isRefreshing) {
                                profitList.clear();
                                profitAdapter.notifyDataSetChanged();
                                refreshLayout.finishRefreshing();
                            }else{
                                refreshLayout.finishLoadmore();
                            }
                            // An empty page adds nothing and leaves offset unchanged, so the next
                            // load more asks for the same start again.
                            if (null != resultList && resultList.size() > 0) {
                                profitList.addAll(resultList);
                                offset += resultList.size();
                                profitAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            // On failure the spinner is stopped and the list stays as it was; the
                            // offset is set back to the number of rows shown.
                            if (isRefreshing) {
                                offset = profitList.size();
                                refreshLayout.finishRefreshing();
                            }else{
                                refreshLayout.finishLoadmore();
                            }
                        }
                    });
        }else if (2 == profitType){
            // Same flow as the branch above, but with the value 1 and the withdraw list and
            // adapter.
            AccountServiceImpl.getInstance().getWithdrawRecords(offset, 10, 1,
                    new ResultCallback<List<AccountWithdrawModelDomain>>() {
                        @Override
                        public void onSuccess(List<AccountWithdrawModelDomain> resultList) {
                            if (isRefreshing) {
                                withdrawList.clear();
                                withdrawAdapter.notifyDataSetChanged();
                                refreshLayout.finishRefreshing();
                            }else{
                                refreshLayout.finishLoadmore();
                            }
                            if (null != resultList && resultList.size() > 0) {
                                withdrawList.addAll(resultList);
                                offset += resultList.size();
                                withdrawAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            if (isRefreshing) {
                                offset = withdrawList.size();
                                refreshLayout.finishRefreshing();
                            }else{
                                refreshLayout.finishLoadmore();
                            }
                        }
                    });

        }
    }

    /**
     * Must run after setContentView and before setupPage, which uses refreshLayout and
     * recyclerView.
     */
    private void findViews() {
        backButton = (ImageView) findViewWithId(2131297920);
        refreshLayout = (TwinklingRefreshLayout) findViewWithId(R.id.refresh_income_layout);
        recyclerView = (RecyclerView) findViewWithId(2131298803);

        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case 2131297920:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_record);
        // initData must come first, so that profitType is known and both lists exist before the
        // adapters are built over them.
        initData();
        findViews();
        setupPage();
    }
}
