/*
 * Shows a three-column grid of call-show items for one label, with pull-to-refresh and
 * page-by-page loading. The label and show type come from the arguments built by newInstance. The
 * first load runs on the first onResume, and refresh or load-more change pageIndex and then call
 * requestShows. Each request remembers its page, so a response for a page that is no longer
 * current is dropped, and a failed later page moves pageIndex back by one. The adapter is told the
 * current label and page after each change.
 */
package app.dialer.core.ui.callshow.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.model.ShowIndexData;
import app.dialer.callshow.ui.main.adapter.VerifyItemAdapter;
import app.popup.decor.GridSpacingDecoration;

import com.app.main.ui.base.BaseFragment;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import dialer.show.ShowRepository;
import dialer.show.Callback;

import annotation.AsyncTaskHelper;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CallShowListFragment extends BaseFragment {

    private RecyclerView recyclerView;
    private VerifyItemAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private ClassicsHeader header;
    private ClassicsFooter footer;

    /**
     * -1 means no label; requestShows then only stops the refresh indicators and loads nothing.
     */
    private int labelId = -1;
    private int showType;
    /**
     * 1-based; page 1 replaces the list, and higher pages append to it.
     */
    private int pageIndex = 1;

    /**
     * Makes only the first onResume trigger loadOnce; later resumes do not reload.
     */
    private boolean loaded = false;

    private void initViews() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        header = (ClassicsHeader) findViewById(R.id.refresh_header);
        footer = (ClassicsFooter) findViewById(R.id.refresh_footer);
        // For show types 9 and 10 the header and footer accent colour is set to -1, which as an
        // ARGB int is opaque white.
        if (showType == 9 || showType == 10) {
            footer.setAccentColor(-1);
            header.setAccentColor(-1);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // 9 dp gaps between the columns; the count of 3 matches the grid span.
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(9), 3, false));
        // Built after onCreateView has read the arguments, so it receives the real label and show
        // type.
        adapter = new VerifyItemAdapter(getContext(), labelId, pageIndex, showType);
        recyclerView.setAdapter(adapter);
    }

    public static CallShowListFragment newInstance(int labelId, int showType) {
        Bundle bundle = new Bundle();
        bundle.putInt("labelId", labelId);
        bundle.putInt("showType", showType);
        CallShowListFragment fragment = new CallShowListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_item;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Missing keys give -1, and with no arguments bundle labelId stays -1, so nothing
            // loads.
            labelId = getArguments().getInt("labelId", -1);
            showType = getArguments().getInt("showType", -1);
        }
        initViews();
        setupRefresh();
        afterCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loaded) {
            return;
        }
        loaded = true;
        loadOnce();
    }

    private void afterCreate() {
        // 创建完成之后的操作
    }

    private void setupRefresh() {
        // Load-more stays off until page 1 succeeds, which turns it on.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@AsyncTaskHelper @NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so requestShows captures the new number; e.g. from
                // page 2 the request asks for page 3.
                pageIndex++;
                requestShows();
                adapter.updateIds(labelId, pageIndex);
            }

            @Override
            public void onRefresh(@AsyncTaskHelper @NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes any later-page response still in flight stale, so
                // success ignores it.
                pageIndex = 1;
                requestShows();
                adapter.updateIds(labelId, pageIndex);
            }
        });
    }

    /**
     * 首次加载数据
     */
    private void loadOnce() {
        requestShows();
    }

    private void requestShows() {
        if (labelId == -1) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            return;
        }
        // Captured so the callbacks can tell whether their page is still current.
        final int requestedPage = pageIndex;
        ShowRepository.getInstance().loadShowsByLabel(labelId, requestedPage, new Callback<ShowIndexData>() {

            @Override
            public void error() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Rolls back only for pages above 1 that are still current: if page 3 fails while
                // pageIndex is 3, it returns to 2 and the next load-more asks for page 3 again; a
                // failed page 1 stays at 1.
                if (requestedPage > 1 && requestedPage == pageIndex) {
                    pageIndex--;
                    adapter.updateIds(labelId, pageIndex);
                }
            }

            @Override
            public void success(ShowIndexData data) {
                // The page is the one sent with the request. A response for a page that is no
                // longer current is ignored.
                if (requestedPage != pageIndex) {
                    return;
                }
                if (requestedPage == 1) {
                    refreshLayout.setEnableLoadMore(true);
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // Null data or a null list leaves the items unchanged, but the indicators have
                // already stopped.
                if (data != null && data.getShow() != null) {
                    if (requestedPage == 1) {
                        adapter.setItems(data.getShow());
                    } else {
                        adapter.appendItems(data.getShow());
                    }
                }
            }
        });
    }
}
