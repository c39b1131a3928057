/*
 * Hosts a two-column grid of shows for one label inside a SmartRefreshLayout. The starting list,
 * label and auto-open flag come from the fragment arguments. Pull-to-refresh reloads page 1 and
 * load-more asks for the next page through ShowRepository.loadShowsByLabel. Results replace or
 * extend the list shared with ShowSubAdapter; on failure the page counter is stepped back and the
 * refresh animation ends as failed. Like changes can come from the adapter's listener or from an
 * EventBus "REFRESH_INDEX_DATA" event carrying a show id. Either way the matching bean's like
 * state and count are flipped, and the item is redrawn with a payload.
 */
package app.dialer.callshow;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.SizeUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.model.ShowBean;
import app.model.ShowIndexData;
import app.popup.decor.GridSpacingDecoration;

import com.app.main.ui.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

import dialer.show.ShowRepository;
import dialer.show.Callback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.events.EventTag;

import vch.qqf.common.utils.QfqStringUtil;

// 第二层的UI界面，其中借助了SmartRefreshLayout
public class ShowSubFragment extends BaseFragment {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;

    /**
     * Handed to the adapter once in onCreateView; after that it is only changed in place so the
     * adapter keeps seeing it.
     */
    private List<ShowBean> showList;// 显示的数据列表
    private ShowSubAdapter showAdapter;// 每个item的适配器
    /**
     * From the "isOpenDetail" argument; when true, the first item is clicked automatically once.
     */
    private boolean openDetail;// 是否显示详情
    private int labelId = 1;// 默认的已某个标签展示
    /**
     * Advanced before a load-more request and stepped back by rollBackPage if that request fails.
     */
    private int currentPage = 1;// 数据的第几页

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_layout_show_sub_fragment;
    }

    /**
     * 第二层的滑动框
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        Bundle argument = getArguments();
        if (argument != null) {
            // Unchecked cast of the "show" argument; a missing entry gives null, which is replaced
            // by an empty list further down.
            showList = (List<ShowBean>) argument.getSerializable("show");
            openDetail = argument.getBoolean("isOpenDetail", false);
            labelId = argument.getInt("labelid", 1);
        }
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        // 设置头部
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        // 设置底部
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setPadding(SizeUtils.dp2px(6), 0, SizeUtils.dp2px(6), 0);
        // 设置为双列展示
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The list must be non-null because the adapter and loadShows both mutate it directly.
        if (showList == null) {
            showList = new ArrayList<>();
        }
        // 设置适配器
        recyclerView.setAdapter(showAdapter = new ShowSubAdapter(showList));
        showAdapter.setOnItemActionListener(new ShowSubAdapter.OnItemActionListener() {
            @Override
            public void onItemAction(int showId) {
                // 刷新显示
                toggleLike(showId);
            }
        });
        // 每个item间距4.0f
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(4f), 2, true));
        // 设置刷新的时候进行的动作
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // 设置加载更多时候的动作
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // The check avoids a second registration if onCreateView runs again; onDestroyView
        // unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // This does not fetch data; it only schedules the automatic click on the first item when
        // the conditions hold.
        tryLoadInitialData();
    }

    /**
     * 满足条件时自动打开第一个详情
     */
    private synchronized void tryLoadInitialData() {
        // Needs both CallShowTabFragment.visible3 and the inherited visible flag to be true, plus
        // the fragment being added.
        if (CallShowTabFragment.visible3 && visible) {
            if (isAdded()) {
                if (openDetail && !autoClickDone) {
                    if (recyclerView != null && recyclerView.getAdapter() != null) {
                        // The flag is set before posting, so the automatic click is attempted at
                        // most once per fragment instance. This holds even if no holder exists yet
                        // when the posted task runs.
                        autoClickDone = true;
                        // Posted so it runs after the pending layout pass, when the holder for
                        // position 0 may exist.
                        recyclerView.post(this::autoClickFirstItem);// 点击第一个推荐
                    }
                }
            }
        }
    }

    /**
     * 自动点击第一个进入详情
     */
    private void autoClickFirstItem() {
        if (recyclerView.getAdapter().getItemCount() > 0) {
            ShowSubAdapter.ShowSubViewHolder2 holder = (ShowSubAdapter.ShowSubViewHolder2) recyclerView.findViewHolderForAdapterPosition(0);
            if (holder != null && holder.itemView != null) {
                holder.itemView.performClick();
            }
        }
    }

    /**
     * Guards tryLoadInitialData against opening the detail screen more than once.
     */
    private boolean autoClickDone;

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refreshlayout) {
        int curtLabelId = labelId;
        // A refresh always restarts at page 1; since rollBackPage ignores page 1, a failed refresh
        // leaves the counter there.
        currentPage = 1;
        loadShows(curtLabelId, 1);
        showAdapter.setLabelAndPage(labelId, currentPage);
    }

    private void onLoadMore(RefreshLayout refreshlayout) {
        // The counter is raised before the request. For example, going from 2 to 3 sends page 3,
        // and a failure brings it back to 2.
        currentPage++;
        loadShows(labelId, currentPage);
        showAdapter.setLabelAndPage(labelId, currentPage);
    }

    private void rollBackPage(int page) {
        // The currentPage == page check stops a late failure from undoing a newer change. For
        // example, if a refresh sets the counter to 1 while page 3 is in flight, the page 3
        // failure leaves it at 1.
        if (page > 1 && currentPage == page) {
            currentPage--;
            showAdapter.setLabelAndPage(labelId, currentPage);
        }
    }

    /**
     * 停止刷新
     */
    private void finishLoading(boolean success) {
        // Each indicator is finished only if it is active, with success or failure passed to the
        // refresh layout.
        if (success) {
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore();
            }
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh();
            }
        } else {
            if (refreshLayout.isLoading()) {
                refreshLayout.finishLoadMore(false);
            }
            if (refreshLayout.isRefreshing()) {
                refreshLayout.finishRefresh(false);
            }
        }
    }

    /**
     * 加载信息
     */
    public void loadShows(int labelid, int page) {

        // The label is switched before the request, so later refreshes and load-mores use the new
        // label even if this one fails.
        labelId = labelid;
        ShowRepository.getInstance().loadShowsByLabel(labelid, page, new Callback<ShowIndexData>() {
            @Override
            public void success(ShowIndexData data) {
                if (data != null && data.getShow() != null && showAdapter != null) {
                    boolean isFirstPage = page <= 1;
                    if (isFirstPage) {
                        // Page 1 or lower replaces the list instead of appending to it.
                        showList.clear();
                    }
                    int start = showList.size();// 获取到当前的大小
                    showList.addAll(data.getShow());// 将获取到的数据添加到list中
                    if (isFirstPage) {
                        showAdapter.notifyDataSetChanged();
                    } else {
                        // Only the appended range is announced. For example, 20 existing items
                        // plus 10 new ones inserts positions 20 to 29.
                        showAdapter.notifyItemRangeInserted(start, showList.size() - start);
                    }
                    finishLoading(true);
                } else {
                    // A null response or null show list is treated like an error.
                    rollBackPage(page);
                    finishLoading(false);
                }
            }

            @Override
            public void error() {
                rollBackPage(page);
                finishLoading(false);
            }
        });
    }

    // 引入EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventTag event) {
        if (event != null) {
            if (!QfqStringUtil.isStringEmpty(event.tag)) {
                // The event payload must be an Integer show id; any other payload is ignored.
                if (event.tag.equals("REFRESH_INDEX_DATA")) {
                    Object payload = event.payload;
                    if (payload instanceof Integer) {
                        toggleLike((Integer) payload);
                    }
                }
            }
        }
    }

    /**
     * 依据id切换点赞状态
     */
    private void toggleLike(int showId) {
        if (showList != null) {
            for (int i = 0; i < showList.size(); i++) {
                ShowBean bean = showList.get(i);
                // Every bean with the matching id is toggled, not only the first one. Beans with
                // no star object are skipped.
                if (bean.getId() == showId) {
                    if (bean.getStar() != null) {
                        bean.getStar().setIslike(!bean.getStar().isIslike());// 更改点赞的状态
                        // Liking adds 1; unliking subtracts 1 but never goes below 0, so a count
                        // of 1 becomes 0 and a count of 0 stays 0.
                        bean.getStar().setCount(bean.getStar().isIslike() ? bean.getStar().getCount() + 1 :
                                ((bean.getStar().getCount() - 1 > 0) ? bean.getStar().getCount() - 1 : 0));// 标记此时的数量
                        // The payload string must match the one ShowSubAdapter checks for, or the
                        // cell will not redraw.
                        showAdapter.notifyItemChanged(i, "点赞刷新");
                    }
                }
            }
        }
    }

    /**
     * 获取此时的详情的数量
     */
    public int getShowCount() {
        // Returns 0 before onCreateView has created the adapter.
        if (showAdapter != null) {
            return showAdapter.getItemCount();
        }
        return 0;
    }

}
