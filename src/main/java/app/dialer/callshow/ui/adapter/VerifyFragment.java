/*
 * Embeds a video detail fragment listing the first page of shows for one label. On the first
 * resume only, it requests page 1 of label 1 and scans the returned labels for the first one whose
 * text is "明星", taking its id; labelId is 1 otherwise. It then requests page 1 of that label and,
 * when shows come back, adds a DialerVideoDetailFragment to the container. The show list is passed
 * through the weak cache and the label id, page 1 and type 7 are passed in the arguments. A failed
 * label request still continues with the current labelId, while a failed or empty show request
 * adds nothing.
 */
package app.dialer.callshow.ui.adapter;

import android.os.Bundle;
import android.widget.FrameLayout;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

import app.model.ShowLabelBean;
import app.model.ShowBean;
import app.model.ShowIndexData;
import app.dialer.callshow.DialerVideoDetailFragment;

import com.app.main.ui.base.BaseFragment;

import dialer.show.ShowRepository;
import dialer.show.Callback;

import app.common.WeakObjectCache;

public class VerifyFragment extends BaseFragment {

    private FrameLayout container;
    /**
     * Makes data load once per fragment instance, not on every resume.
     */
    private boolean loaded;
    /**
     * Label used for the show request; stays 1 unless a matching label is found.
     */
    private int labelId = 1;

    public static VerifyFragment newInstance() {
        Bundle args = new Bundle();
        VerifyFragment fragment = new VerifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v4;
    }

    @Override
    public boolean shouldApplyPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        initListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (loaded) {
            return;
        }
        loaded = true;
        loadData();
    }

    private void bindViews() {
        container = findViewById(R.id.container);
    }

    private void initListeners() {
    }

    private void loadData() {
        loadLabels();
    }

    /**
     * 获取是视频列表
     */
    private void loadShows(int labelId) {
        // Only the first page is requested; null or empty results add no child fragment.
        ShowRepository.getInstance().loadShowsByLabel(labelId, 1, new Callback<ShowIndexData>() {

            @Override
            public void error() {
            }

            @Override
            public void success(ShowIndexData showResult) {
                if (showResult != null &&
                        showResult.getShow() != null && showResult.getShow().size() > 0) {
                    onShowsLoaded(showResult.getShow());
                }
            }
        });
    }

    private void onShowsLoaded(List<ShowBean> showsBeans) {
        showListFragment(showsBeans);
    }

    /**
     * 获取标签列表
     */
    private void loadLabels() {
        // Label 1, page 1 is requested here for its label list; its shows are not used.
        ShowRepository.getInstance().loadShowsByLabel(1, 1, new Callback<ShowIndexData>() {

            @Override
            public void error() {
                refreshShows(labelId);
            }

            @Override
            public void success(ShowIndexData showResult) {
                if (showResult != null) {
                    if (showResult.getLabel() != null) {
                        for (ShowLabelBean showLabelBean : showResult.getLabel()) {
                            // The emptiness check runs before equals; break keeps the first
                            // matching label.
                            if (!StringUtils.isEmpty(showLabelBean.getText()) && showLabelBean.getText().equals("明星")) {
                                labelId = showLabelBean.getId();
                                break;
                            }
                        }
                    }
                }
                // Runs whether or not a label matched, so the show list still loads with the
                // default id.
                refreshShows(labelId);
            }
        });
    }

    /**
     * 显示视频列表
     */
    private void showListFragment(List<ShowBean> original) {
        Bundle args = new Bundle();
        // The show list travels through the shared weak cache under this key; only the ints go in
        // the Bundle.
        WeakObjectCache.getInstance().put("BUNDLE_ORIGINAL_DATA_LIST", original);
        args.putInt("BUNDLE_LABEL_ID", labelId);
        args.putInt("BUNDLE_CURRENT_PN", 1);
        args.putInt("DIALER_SHOW_TYPE", 7);
        DialerVideoDetailFragment listFragment = DialerVideoDetailFragment.newInstance(args);
        try {
            // Adds the child only while this fragment is attached, since the callback may arrive
            // later; any exception from the transaction is caught and printed.
            if (isAdded()) {
                FragmentUtils.add(getChildFragmentManager(), listFragment, container.getId(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshShows(int labelId) {
        loadShows(labelId);
    }
}
