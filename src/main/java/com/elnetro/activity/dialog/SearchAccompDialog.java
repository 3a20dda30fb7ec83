/*
 * Bottom-anchored dialog for picking a local accompaniment track. It offers a search box and a
 * pager that holds the list of local songs. Typing in the box calls search, which asks
 * LocalKaraokePresenter for matches. The presenter reports back through onDataLoaded, which fills
 * searchSongs or localSongs and notifies the matching adapter. Both lists hand taps to the
 * KtvSongCallback. On the local list, a long press or a missing file asks for confirmation, then
 * deletes the file, updates LocalKaraokeCache and removes the row. chooseSong turns a local song
 * into a DemandedSongDomain for the callback.
 */
package com.elnetro.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.activity.ipresenter.LocalKaraokePresenter;
import com.elnetro.activity.ipresenter.LocalKaraokeView;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.LocalKaraokeAdapter;
import com.elnetro.adapter.ViewListPagerAdapter;
import com.elnetro.domain.DemandedSongDomain;
import com.elnetro.domain.LocalKaraokeDomain;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.FixLinearLayoutManager;
import com.elnetro.widget.ResizableDialog;
import com.elnetro.widget.flycotablayout.SlidingTabLayout;

import callback.KtvSongCallback;
import app.audio.LocalKaraokeStorage;

import app.audio.LocalSongStorage;
import app.media.LocalKaraokeCache;
import refresh.RefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SearchAccompDialog extends ResizableDialog implements LocalKaraokeView {
  private final Activity activity;
  private RecyclerView searchRecyclerView;
  private RecyclerView localRecyclerView;
  private LocalKaraokeAdapter searchAdapter;
  private LocalKaraokeAdapter localAdapter;
  private final List<LocalKaraokeDomain> searchSongs = new ArrayList<>();
  /**
   * Given to localAdapter in initViews; each change made to it below is followed by a notify call
   * on that adapter.
   */
  public List<LocalKaraokeDomain> localSongs = new ArrayList<>();
  private final KtvSongCallback callback;
  private SlidingTabLayout tabLayout;
  private ViewPager viewPager;
  private final LocalKaraokeStorage searchPresenter = new LocalSongStorage();
  private ViewListPagerAdapter pagerAdapter;
  private final List<View> pageViews = new ArrayList<>();
  private EditText searchEdit;
  private String searchKeyword;
  private ImageButton cleanButton;
  private TwinklingRefreshLayout refreshLayout;
  final int loadLimit = 15;
  private final LocalKaraokePresenter presenter;

  /**
   * The presenter is created first, and onDataLoaded later receives its results as this view.
   */
  public SearchAccompDialog(PPBaseActivity activity, KtvSongCallback callback) {
    super(activity, R.style.send_gift_dialog);
    presenter = new LocalKaraokePresenter(this);
    getWindow().setWindowAnimations(R.style.AnimBottom);
    setContentView(R.layout.search_accomp_dialog);
    setCanceledOnTouchOutside(true);
    setGravityPosition(0);
    setWidthRatio(0.0);
    setHeight2(342.0F);
    applyLayoutParams();
    setOnKeyListener(null);
    // callback and activity must be set before initViews, because initViews passes callback to
    // both adapters and calls activity.getString for the tab title.
    this.callback = callback;
    this.activity = activity;
    initViews();
  }

  private void initViews() {
    tabLayout = (SlidingTabLayout) findView(R.id.tabLay_search_song);
    viewPager = (ViewPager) findView(R.id.vp_search_song);
    TextView searchButton = findViewById(2131299927);
    searchEdit = findViewById(R.id.searchKey);
    cleanButton = (ImageButton) findView(R.id.ibt_clean);
    refreshLayout = (TwinklingRefreshLayout) findView(R.id.search_refresh_layout);
    searchRecyclerView = (RecyclerView) findView(2131298803);
    searchEdit.addTextChangedListener(new SearchTextWatcher());
    // The search results list lives inside refreshLayout, which stays hidden until onDataLoaded
    // has results to show.
    searchRecyclerView.setLayoutManager(new FixLinearLayoutManager(context));
    searchAdapter = new LocalKaraokeAdapter(context, searchSongs);
    searchAdapter.setKtvSongCallBack(this.callback);
    searchRecyclerView.setAdapter(searchAdapter);
    // Pull-to-refresh is turned off and its listener does nothing; refreshLayout is used only for
    // load-more, which onDataLoaded finishes.
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setOnRefreshListener(new RefreshListener() {
      @Override
      public void onRefresh(TwinklingRefreshLayout refreshLayout) {
      }
    });

    cleanButton.setOnClickListener((new View.OnClickListener() {
      public void onClick(View v) {
        searchEdit.setText("");
      }
    }));

    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      public void onPageScrollStateChanged(int state) {
      }

      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      public void onPageSelected(int position) {
        if (position == 1) {
          return;
        }
        if (2 == position) {
          showToast("请将伴奏文件存放至SD卡的Veco/localsongs目录");
        }
      }
    });

    // The pager holds a single page, the inflated local list, and the tab array passed below has
    // one matching title.
    View localView = LayoutInflater.from(context)
        .inflate(R.layout.layout_recycler_view_local, null);
    localRecyclerView = localView.findViewById(R.id.recycler_view_local);
    localRecyclerView.setLayoutManager(new FixLinearLayoutManager(context));
    pageViews.add(localView);
    localAdapter = new LocalKaraokeAdapter(context, localSongs);
    localAdapter.setKtvSongCallBack(this.callback);
    localRecyclerView.setAdapter(localAdapter);
    pagerAdapter = new ViewListPagerAdapter(pageViews);
    viewPager.setAdapter(pagerAdapter);
    tabLayout.setViewPager(viewPager, new String[]{
        activity.getString(R.string.song_list_type_local)
    });

    localAdapter.setOnItemLongClickListener(new BaseListAdapter.OnItemLongClickListener() {
      public void onItemLongClick(final View itemView, final int position) {
        DialogHelper.showMsgDialogWithCancel(SearchAccompDialog.this.context, "是否删除伴奏?",
            new DialogHelper.ConfirmCancelCallback() {
              public void onConfirm() {
                // Deletion works on the song stored as the row's view tag; without a
                // LocalKaraokeDomain tag, confirming does nothing.
                if (itemView == null || itemView.getTag() == null || !(itemView.getTag()
                    instanceof LocalKaraokeDomain)) {
                  return;
                }
                LocalKaraokeDomain song = (LocalKaraokeDomain) itemView.getTag();
                try {
                  File file = new File(song.getKaraokeLocalFilePath());
                  file.delete();
                } catch (Exception e) {
                }
                LocalKaraokeCache.getInstance().update((LocalKaraokeDomain) itemView.getTag());
                // The position captured at long press may be stale by now. The row is removed only
                // if it is still in range and its id matches the deleted song. If the list has
                // shrunk past it, for example position 4 in a list of 3, the whole list is
                // reloaded. An in-range id mismatch removes nothing.
                if (position < localSongs.size()) {
                  if (localSongs.get(position).getId().equals((song).getId())) {
                    localSongs.remove(position);
                    localAdapter.notifyItemRemoved(position);
                  }
                } else {
                  presenter.loadAllLocalKaraoke();
                }
              }

              public void onCancel2() {
              }
            });
      }
    });

    // The adapter reports a song whose file is gone; confirming runs the same delete, cache update
    // and stale-position check as the long-press handler.
    localAdapter.setLocalFileNotExist(new LocalKaraokeAdapter.LocalFileMissingListener() {
      public void onFileMissing(LocalKaraokeDomain domain, int position) {
        DialogHelper.showMsgDialogWithCancel(context, "伴奏已不存在，是否删除?",
            new DialogHelper.ConfirmCancelCallback() {
              @Override
              public void onConfirm() {
                try {
                  File file = new File(domain.getKaraokeLocalFilePath());
                  file.delete();
                } catch (Exception e) {
                }
                LocalKaraokeCache.getInstance().update(domain);
                if (position < localSongs.size()) {
                  if (localSongs.get(position).getId().equals((domain).getId())) {
                    localSongs.remove(position);
                    localAdapter.notifyItemRemoved(position);
                  }
                } else {
                  presenter.loadAllLocalKaraoke();
                }
              }

              @Override
              public void onCancel2() {

              }
            });
      }
    });
  }

  private class SearchTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      // Reads the field rather than s, which holds the same text. Emptying the box hides the
      // keyboard, the clear button and the result list. Any other change runs a new search on each
      // keystroke.
      if (TextUtils.isEmpty(searchEdit.getText().toString())) {
        InputMethodManager imgManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imgManager.hideSoftInputFromWindow(searchEdit.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        cleanButton.setVisibility(View.INVISIBLE);
        refreshLayout.setVisibility(View.GONE);
      } else {
        cleanButton.setVisibility(View.VISIBLE);
        search();
      }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
  }

  /**
   * The watcher checks the untrimmed text but this check trims it, so typing only spaces reaches
   * here and shows the empty-input toast.
   */
  private void search() {
    searchKeyword = searchEdit.getText().toString().trim();
    if (StringUtils2.isEmpty(searchKeyword)) {
      showToast("请输入搜索内容~");
      return;
    }
    if (viewPager != null) {
      // Switches back to the first page before the search results arrive.
      viewPager.setCurrentItem(0);
    }
    presenter.searchLocalKaraoke(searchKeyword);
  }

  /**
   * Starts the cache's background task, then asks the presenter for all local songs; the list is
   * filled when onDataLoaded receives mode 6.
   */
  public void loadLocalSongs() {
    LocalKaraokeCache.getInstance().startBackgroundTask();
    presenter.loadAllLocalKaraoke();
  }

  /**
   * An empty list does nothing. An out-of-range position falls back to 0, and that changed
   * position is what the callback receives: with 3 songs, position 7 selects song 0 and reports 0.
   */
  public void chooseSong(int position) {
    if (localSongs.size() == 0) {
      return;
    }
    if (position < 0 || position >= localSongs.size()) {
      position = 0;
    }
    LocalKaraokeDomain song = localSongs.get(position);
    DemandedSongDomain demandedSongDomain = new DemandedSongDomain();
    demandedSongDomain.setAddDate(song.getAddTime());
    demandedSongDomain.setLrcLocalPath("");
    demandedSongDomain.setIntonationUrlLocalPath("");
    demandedSongDomain.setOmName(song.getSongName());
    String path = song.getKaraokeLocalFilePath();
    // Type 1 only for paths ending in ".mp3" or ".MP3", otherwise 0; "a.Mp3" gets 0.
    demandedSongDomain.setType(path != null && (path.endsWith(".mp3") || path.endsWith(".MP3")) ?
        1 : 0);
    demandedSongDomain.setSingerName(song.getArtistName());
    demandedSongDomain.setKaraokeLocalPath(song.getKaraokeLocalFilePath());
    File file = new File(demandedSongDomain.getKaraokeLocalPath());
    // The song is handed on only if its file still exists on disk and a callback was given.
    if (file.exists() && callback != null) {
      callback.onSongSelected(demandedSongDomain, position);
    }
  }

  @Override
  public void onDataLoaded(int mode, List data, boolean isAppend) {
    switch (mode) {
      // all local songs
      case 6:
        // An empty or null load leaves the current list in place rather than clearing it.
        if (data != null && data.size() > 0) {
          localSongs.clear();
          localSongs.addAll(data);
          localAdapter.notifyDataSetChanged();
        }
        break;
      // local search results
      case 8:
        // A fresh search (not append) removes all old results first. For example, 4 old rows give
        // notifyItemRangeRemoved(0, 4).
        int oc = searchSongs.size();
        if (!isAppend && oc > 0) {
          searchSongs.clear();
          searchAdapter.notifyItemRangeRemoved(0, oc);
        }
        if (data != null && data.size() > 0) {
          refreshLayout.setVisibility(View.VISIBLE);
          // New rows go after the existing ones: appending 3 to 4 rows inserts at 4 with count 3,
          // while a fresh search inserts at 0.
          int start = searchSongs.size();
          searchSongs.addAll(data);
          searchAdapter.notifyItemRangeInserted(start, data.size());
        }
        // Runs whether or not data came back, so a pending load-more always ends.
        refreshLayout.finishLoadmore();
        break;
    }
  }

  /**
   * Leaves both lists and their views as they are.
   */
  @Override
  public void onNoData() {

  }
}
