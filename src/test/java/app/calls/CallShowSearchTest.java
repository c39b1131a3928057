package app.calls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialer.callshow.ui.adapter.SearchActivity;
import app.model.ShowBean;
import backend.BackendServer;
import cn.app_dialer.library.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** A keyword search lists the matching shows page by page; an empty keyword only asks for one. */
@RunWith(RobolectricTestRunner.class)
public class CallShowSearchTest {

    @Before
    public void start() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void searchPagesThroughMatchesAndRefusesAnEmptyKeyword() throws Exception {
        Host.consented();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new Intent().putExtra("BUNDLE_SEARCH_KEY", "风景")).setup().get();
        RecyclerView results = activity.findViewById(R.id.rv_search_result);
        Host.await(() -> results.getAdapter().getItemCount() == 2);
        assertEquals(2, results.getAdapter().getItemCount());
        SmartRefreshLayout refresh = activity.findViewById(R.id.smart_refresh);
        assertTrue(org.robolectric.util.ReflectionHelpers.<Boolean>getField(refresh, "mEnableLoadMore"));

        activity.onLoadMore(refresh);
        Host.await(() -> results.getAdapter().getItemCount() == 3);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) results.getAdapter();
        assertEquals("雪山风景", ((ShowBean) adapter.getData().get(2)).getTitle());

        ((EditText) activity.findViewById(R.id.et_search)).setText("  ");
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals(activity.getString(R.string.pub_call_show_search_tips), Host.latestToast());
        assertEquals(3, results.getAdapter().getItemCount());
    }
}
