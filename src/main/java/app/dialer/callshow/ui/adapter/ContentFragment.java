/*
 * Shows a vertical list of label groups fetched from ShowRepository. onCreateView sets up the
 * RecyclerView and its LabelGroupAdapter before requesting data, so the success callback can hand
 * the response list straight to the adapter. A failed request shows a short toast instead.
 */
package app.dialer.callshow.ui.adapter;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import dialer.show.Callback;
import dialer.show.ShowRepository;

import app.model.LabelResponse;

import com.app.main.ui.base.BaseFragment;

public class ContentFragment extends BaseFragment {

    private RecyclerView contentRecyclerView;

    private LabelGroupAdapter contentAdapter;

    /**
     * Attaches an empty argument Bundle; nothing in this fragment reads arguments back.
     */
    public static ContentFragment newInstance(){
        Bundle args = new Bundle();
        ContentFragment fragment = new ContentFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v5;
    }

    /**
     * Order matters: initContentList must create contentAdapter before loadData, because the
     * success callback writes into that adapter.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initContentList();
        initPlaceholder();
        loadData();
    }

    private void initContentList() {
        contentRecyclerView = findViewById(R.id.rv_content);
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        contentAdapter = new LabelGroupAdapter(getContext());
        contentRecyclerView.setAdapter(contentAdapter);
    }

    private void initPlaceholder() {

    }

    private void loadData() {
        requestContent();
    }

    private void requestContent() {
        ShowRepository.getInstance().loadLabelGroups(new Callback<LabelResponse>() {
            @Override
            public void success(LabelResponse labelResponse) {
                // A null response or a null list is ignored, so the adapter keeps whatever it
                // already shows.
                if (labelResponse != null && labelResponse.getList() != null) {
                    // The adapter is checked again because the callback may arrive after the
                    // fragment's views are gone or before they exist.
                    if (contentAdapter != null) {
                        contentAdapter.setData(labelResponse.getList());
                    }
                }
            }

            @Override
            public void error() {
                ToastUtils.showShort("接口请求失败");
            }
        });
    }
}
