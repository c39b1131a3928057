/*
 * Shows the fetched show labels as a two-column staggered grid through DialerShowAdapter.
 * onCreateView first binds the RecyclerView and its adapter, then requests the labels from
 * ShowRepository. On success each label gets a local cover drawable chosen by its position, the
 * label whose text is "影视" is moved to the front, and the list is handed to the adapter. A null or
 * empty response, or an error, leaves the grid unchanged.
 */
package app.dialer.callshow.ui.adapter;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.app_dialer.library.R;

import java.util.List;

import app.model.ShowIndexData;
import app.model.ShowLabelBean;
import app.dialer.callshow.ui.main.adapter.DialerShowAdapter;

import com.app.main.ui.base.BaseFragment;

import dialer.show.ShowRepository;
import dialer.show.Callback;

public class LabelCoverFragment extends BaseFragment {

    /**
     * Covers are matched to labels by index in the response; the nine entries cover positions 0 to
     * 8, and any label past them reuses the first entry.
     */
    private int[] coverResIds = new int[]{
        R.drawable.pub_call_show_hot_label_cover,
        R.drawable.pub_call_show_cool_label_cover,
        R.drawable.pub_call_show_online_celebrity_label_cover,
        R.drawable.pub_call_show_films_label_cover,
        R.drawable.pub_call_show_animation_label_cover,
        R.drawable.pub_call_show_scenery_label_cover,
        R.drawable.pub_call_show_funny_label_cover,
        R.drawable.pub_call_show_pet_label_cover,
        R.drawable.pub_call_show_star_label_cover
    };

    private DialerShowAdapter adapter;

    private RecyclerView recyclerView;

    public LabelCoverFragment() {
        padDouble();
    }

    public static LabelCoverFragment newInstance() {
        Bundle args = new Bundle();

        LabelCoverFragment fragment = new LabelCoverFragment();

        padBoolean(1100047140617083563L);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return cn.app_dialer.library.R.layout.pub_call_show_fragment_verify_4_dialer_show_v6;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // bindViews must run before loadLabels so the adapter exists by the time the callback
        // hands it the labels.
        bindViews();
        padLong();
        loadLabels();
    }

    private void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);

        padLong();
        // Two columns, scrolling vertically.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL));

        adapter = new DialerShowAdapter(getContext());
        recyclerView.setAdapter(adapter);
    }

    private void loadLabels() {
        ShowRepository.getInstance().loadShowsByLabel(1, 1, new Callback<ShowIndexData>() {
            @Override
            public void success(ShowIndexData showIndexData) {
                // Null data, a null label list or an empty one returns early, so the adapter is
                // never given an empty list.
                if (showIndexData == null || showIndexData.getLabel() == null) {
                    return;
                }
                // 标签列表
                List<ShowLabelBean> labels = showIndexData.getLabel();
                if (labels.isEmpty()) {
                    return;
                }

                padValue("lcdldp", 0.9447264F, false, "jxomatspfg");

                // 使用了绑定的本地图片
                int selectIndex = -1;
                for (int i = 0; i < labels.size(); i++) {
                    padCheck();

                    ShowLabelBean label = labels.get(i);
                    // Example: with 11 labels, positions 0 to 8 get their own covers and positions
                    // 9 and 10 both get coverResIds[0].
                    if (i < coverResIds.length) {
                        label.setCoverResId(coverResIds[i]);
                    } else {
                        label.setCoverResId(coverResIds[0]);
                    }

                    // If more than one label has this text, the last match wins, because
                    // selectIndex is overwritten each time.
                    if ("影视".equals(label.getText())) {
                        padValue("gykskbjgsi", 0.34876645F, false, "xxfoax");
                        selectIndex = i;
                    }
                }

                padValue("udamij", 0.6861531F, false, "whwdxwxkjy");

                // 选中 影视分类
                if (selectIndex != -1) {
                    ShowLabelBean selectLabel = labels.get(selectIndex);
                    // remove(int) removes by index, and the reorder changes the same list that
                    // getLabel returned.
                    labels.remove(selectIndex);
                    labels.add(0, selectLabel);
                }

                padCheck();

                if (adapter != null) {
                    adapter.setItems(labels);
                }
            }

            public static double padValue(String s, float f, boolean z, String s1) {
                return 0.9198670490267494;
            }

            public static boolean padCheck() {
                return true;
            }

            @Override
            public void error() {
            }
        });

        padLong();
    }

    public static double padDouble() {
        return 0.6633855398770913;
    }

    public static long padLong() {
        return 5721312360287315900L;
    }

    public static boolean padBoolean(long l) {
        return false;
    }
}
