/*
 * Shows a two-column grid of search results for a keyword, paging through the show repository.
 * initPage reads the keyword from the launching intent, builds the grid and listeners, then
 * requests page 1. A new search stores the keyword and calls the refresh layout's autoRefresh,
 * whose onRefresh resets page to 1 and requests again; load-more increments page instead. The
 * success callback either replaces or appends adapter data, collects shows in cachedData and
 * publishes that list under "SEARCH_DATA" in a weak cache, which onDestroy clears and removes. An
 * empty first page switches the list to an empty marker followed by labels and disables both
 * refresh and load-more.
 */
package app.dialer.callshow.ui.adapter;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.model.ShowBean;
import app.model.ShowPage;
import app.dialer.show.model.SearchEmptyBean;
import app.popup.decor.GridSpacingDecoration;

import com.app.main.ui.base.BaseToolbarActivity;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import dialer.show.Callback;

import annotation.AsyncTaskHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import filter.MaxLengthInputFilter;

import dialer.show.ShowRepository;

import app.common.WeakObjectCache;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 效果-搜索
 *
 */
public class SearchActivity extends BaseToolbarActivity implements OnRefreshLoadMoreListener {

    private SmartRefreshLayout refreshLayout;
    private RecyclerView resultList;
    private LabelMultiItemAdapter adapter;
    private ImageView backButton;
    private EditText searchInput;
    private TextView searchButton;

    /**
     * 1-based page of the latest request; raised before load-more and rolled back when that
     * request fails.
     */
    private int page = 1;
    private String keyword;
    /**
     * Untyped list shared with the adapter, so it can hold mixed items: the empty marker, labels
     * and shows.
     */
    private List resultItems;
    /**
     * Shows gathered across all loaded pages; the same list object is put into the weak cache.
     */
    private List<ShowBean> cachedData = new ArrayList<>();

    /**
     * 初始化View
     */
    private void initViews() {
        resultList = findViewById(R.id.rv_search_result);
        refreshLayout = findViewById(R.id.smart_refresh);
        backButton = findViewById(R.id.iv_back);
        searchInput = findViewById(R.id.et_search);
        searchButton = findViewById(R.id.tv_search);
        // Load-more then starts only from an explicit pull-up, not on reaching the bottom.
        refreshLayout.setEnableAutoLoadMore(false);
        if (getIntent() != null) {
            // Keyword stays null when the extra is absent, and initPage still requests with it.
            keyword = getIntent().getStringExtra("BUNDLE_SEARCH_KEY");
        }
        if (!QfqStringUtil.isStringEmpty(keyword)) {
            searchInput.setText(keyword);
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        if (resultItems == null) {
            resultItems = new ArrayList<>();
        }
        // Two columns; the span lookup below decides how many each item takes.
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Reads the adapter from the RecyclerView at layout time, after setAdapter has
                // run.
                int viewType = resultList.getAdapter().getItemViewType(position);
                // Items of view type 0 fill one column, so two share a row; any other type spans
                // both columns.
                if (viewType == 0) {
                    return 1;
                }
                return 2;
            }
        });
        resultList.setLayoutManager(layoutManager);
        // 10dp spacing is converted to pixels, with a span count of 2 to match the layout manager.
        resultList.addItemDecoration(new GridSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 10.0F), 2, true));
        adapter = new LabelMultiItemAdapter(resultItems);
        resultList.setAdapter(adapter);
    }

    /**
     * 绑定控件的监听
     */
    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            goBack();
        });
        QfqFunctionUtil.setClickEvent(searchButton, () -> {
            performSearch();
        });
        //设置最大文本长度
        searchInput.setFilters(new InputFilter[]{new MaxLengthInputFilter(20, this)});
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the Enter key-down is handled, so the matching key-up does not start a
                // second search.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String key = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(key)) {
                        startSearch(key);

                    } else {
                        ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });
        // Registered last, so refresh callbacks only arrive once views, adapter and keyword are
        // set.
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    /**
     * 返回上一页
     */
    private void goBack() {
        finish();
    }

    @Override
    public void onDestroy() {
        // Clearing empties the same list object the weak cache holds, before the entry is removed.
        if (cachedData != null) {
            cachedData.clear();
        }
        WeakObjectCache.getInstance().remove("SEARCH_DATA");
        super.onDestroy();
    }

    /**
     * 执行搜索操作
     */
    private void performSearch() {
        String key = searchInput.getText().toString().trim();
        if (!StringUtils.isEmpty(key)) {
            startSearch(key);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initPage(Bundle savedInstanceState) {
        initViews();
        initRecyclerView();
        bindListeners();
        requestData();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_call_show_activity_search_show;
    }

    @Override
    public void onLoadMore(@NonNull @AsyncTaskHelper RefreshLayout refreshEvent) {
        // The new page is requested; the error callback decrements it again.
        page++;
        requestData();
    }

    @Override
    public void onRefresh(@NonNull @AsyncTaskHelper RefreshLayout refreshEvent) {
        page = 1;
        if (resultList != null) {
            // Scrolls to the top because page 1 will replace the list.
            resultList.smoothScrollToPosition(0);
        }
        requestData();
    }

    /**
     * 请求数据
     */
    public void requestData() {
        // Both callbacks read the page field as it stands when they run.
        ShowRepository.getInstance().searchShows(keyword, page, new Callback<ShowPage>() {
            @Override
            public void error() {
                // A failed load-more steps page back, so the next pull asks for the same page
                // again; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                // Both are finished because this request may come from either a refresh or a
                // load-more.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void success(ShowPage showResult) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Stays true unless page 1 returns a non-null result with no shows.
                boolean isFirstAdd = true;
                if (page == 1) {
                    resultItems.clear();
                    if (showResult != null) {
                        // Null and empty show lists both count as no results here.
                        if (showResult.getShow() == null || showResult.getShow().size() == 0) {
                            cachedData.clear();
                            // Pull actions are disabled on the empty page; startSearch turns them
                            // back on.
                            refreshLayout.setEnableRefresh(false);
                            refreshLayout.setEnableLoadMore(false);
                            resultItems.add(new SearchEmptyBean());
                            if (showResult.getLabellist() != null) {
                                resultItems.addAll(showResult.getLabellist());
                            }
                            isFirstAdd = false;
                        }
                    }
                }
                if (isFirstAdd) {
                    // Load-more stays enabled only when the result reports a next page; a null
                    // result disables it.
                    refreshLayout.setEnableLoadMore(showResult != null && showResult.isNextPage());
                    adapter.setSearchParams(keyword, page, showResult != null && showResult.isNextPage());
                    if (showResult != null && showResult.getShow() != null) {
                        resultItems.addAll(showResult.getShow());
                        // Page 1 replaces the adapter contents with the shows; later pages append.
                        // A null result on page 1 leaves the adapter unchanged even though
                        // resultItems was cleared.
                        if (page == 1) {
                            cachedData.clear();
                            adapter.setList(showResult.getShow());
                        } else {
                            adapter.addData(showResult.getShow());
                        }
                        cachedData.addAll(showResult.getShow());
                        // Republishes the same accumulated list after each successful page.
                        WeakObjectCache.getInstance().put("SEARCH_DATA", cachedData);
                    }
                } else {
                    // Empty state: the adapter receives resultItems, holding the marker and any
                    // labels.
                    adapter.setList(resultItems);
                }
            }
        });
    }

    /**
     * 开始搜索
     */
    public void startSearch(String key) {
        keyword = key;
        // Re-enables the pull actions that an empty result may have switched off before the
        // refresh starts.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // Drives onRefresh, which resets to page 1 and requests with the new keyword.
        refreshLayout.autoRefresh();
        KeyboardUtils.hideSoftInput(this);
    }
}
