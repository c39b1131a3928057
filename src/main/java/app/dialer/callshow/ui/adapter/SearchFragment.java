/*
 * Search landing screen with an input box, a search button, a three-column grid of suggested
 * keywords and a list of recommended labels. onCreateView finds the views, attaches listeners,
 * builds both lists, then calls searchShows with null and page 1. The response's searchkeys fill
 * the keyword grid, and a non-empty label list goes to DialerLabelAdapter. The button and the
 * Enter key both read the trimmed input. A non-empty keyword clears the box and opens
 * SearchActivity. An empty one shows a tip toast. Request errors are ignored.
 */
package app.dialer.callshow.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import dialer.show.Callback;
import dialer.show.ShowRepository;

import app.model.ShowPage;
import app.popup.decor.GridSpacingDecoration;
import app.popup.decor.ListSpacingDecoration;

import com.app.main.ui.base.BaseFragment;

import filter.MaxLengthInputFilter;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SearchFragment extends BaseFragment {

    private EditText searchInput;
    private TextView searchTextView;
    private RecyclerView recommendRecyclerView;
    private RecyclerView wordRecyclerView;
    private RecommendWordAdapter wordAdapter;
    private DialerLabelAdapter recommendAdapter;
    private List<ShowPage.LabelListBean> labelList;

    /**
     * Must run before the other setup steps, which dereference these view fields.
     */
    private void initViews() {
        recommendRecyclerView = findViewById(R.id.rv_recommend);
        wordRecyclerView = findViewById(R.id.rv_recommend_word);
        searchInput = findViewById(R.id.et_search);
        searchTextView = findViewById(R.id.tv_search);
    }

    public static SearchFragment newInstance(){
        Bundle args = new Bundle();
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_call_show_fragment_verify_4_dialer_show_v2;
    }

    /**
     * initRecyclers must run before loadRecommendations, because the success callback calls
     * wordAdapter without a null check.
     */
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        initListeners();
        initRecyclers();
        loadRecommendations();
    }

    private void initRecyclers() {
        // The span count of 3 matches the column count passed to GridSpacingDecoration. The 9dp
        // gap is converted to pixels for the screen density.
        wordRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        wordRecyclerView.addItemDecoration(new GridSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 9.0F), 3, false));
        wordRecyclerView.setAdapter(wordAdapter = new RecommendWordAdapter());

        recommendRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // A 30dp gap between rows, with a count of 1 for the single-column list.
        recommendRecyclerView.addItemDecoration(new ListSpacingDecoration(QfqDensityUtil.dip2px(getApplicationContext(), 30.0F), 1, false));
        recommendRecyclerView.setAdapter(recommendAdapter = new DialerLabelAdapter());
    }

    private void loadRecommendations() {
        ShowRepository.getInstance().searchShows(null, 1, new Callback<ShowPage>() {
            @Override
            public void success(ShowPage searchResponse) {
                if (searchResponse != null) {
                    // A null searchkeys list is accepted, because the adapter treats null as zero
                    // items.
                    wordAdapter.setKeywords(searchResponse.getSearchkeys());
                    // Labels are replaced only when the list is non-empty, so an empty response
                    // keeps the labels already shown.
                    if (searchResponse.getLabellist() != null && searchResponse.getLabellist().size() > 0) {
                        updateLabels(searchResponse.getLabellist());
                    }
                }
            }

            @Override
            public void error() {

            }
        });
    }

    private void updateLabels(List<ShowPage.LabelListBean> labelList) {
        // The field is created on first use and emptied. The labels passed in go straight to the
        // adapter rather than into this field.
        if (this.labelList == null) {
            this.labelList = new ArrayList<>();
        }
        this.labelList.clear();

        if (recommendAdapter != null) {
            recommendAdapter.setLabels(labelList);
        }
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(searchTextView, () -> performSearch());
        // Typed text passes through a MaxLengthInputFilter built with a limit of 20 and the
        // context.
        searchInput.setFilters(new InputFilter[]{new MaxLengthInputFilter(20, getContext())});
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the Enter key's ACTION_DOWN is handled, so its matching ACTION_UP cannot
                // start a second search. Returning true consumes the key. Empty input shows the
                // tip and falls through to false.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String keyword = searchInput.getText().toString().trim();
                    if (!QfqStringUtil.isStringEmpty(keyword)) {
                        startSearch(keyword);
                        return true;
                    } else {
                        ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
                    }
                }
                return false;
            }
        });
    }

    public void startSearch(String keyword) {
        // The box is cleared before the new screen opens, so returning here shows an empty input.
        searchInput.setText("");
        Intent intent = new Intent(getContext(), SearchActivity.class);
        intent.putExtra("BUNDLE_SEARCH_KEY", keyword);
        startActivity(intent);
    }

    /**
     * Applies the same trim-and-empty check as the Enter key path, so both triggers behave alike.
     */
    private void performSearch() {
        String keyword = searchInput.getText().toString().trim();
        if (!QfqStringUtil.isStringEmpty(keyword)) {
            startSearch(keyword);
        } else {
            ToastUtils.showShort(getString(R.string.pub_call_show_search_tips));
        }
    }
}
