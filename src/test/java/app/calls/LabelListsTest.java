package app.calls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.dialer.core.ui.callshow.fragment.CallShowListFragment;
import app.module2.VerifyDialerModule;
import backend.BackendServer;
import callshow.app.dialer.ui.phone.activity.GroupByLabelActivity;
import cn.app_dialer.library.R;
import vch.qqf.common.dto.QfqModuleConfig;

/** The label tab (v5) lists the backend's label groups; a label opens its own paged grid. */
@RunWith(RobolectricTestRunner.class)
public class LabelListsTest {

    @Before
    public void start() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    /** The row at position as the list binds it. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void labelGroupsOpenAPagedGridOfTheLabel() throws Exception {
        Application app = Host.consented();
        VerifyDialerModule module = new VerifyDialerModule();
        module.init(app, new Gson().fromJson("{\"name\":\"verify_4_dialer_show_v5\"}", QfqModuleConfig.class));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = module.createFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecyclerView groups = tab.getView().findViewById(R.id.rv_content);
        Host.await(() -> groups.getAdapter().getItemCount() == 3);
        RecyclerView.ViewHolder pets = row(groups, 2);
        assertEquals("搞笑萌宠", ((TextView) pets.itemView.findViewById(R.id.tv_label)).getText().toString());
        assertEquals(1, ((RecyclerView) pets.itemView.findViewById(R.id.rv_content)).getAdapter().getItemCount());

        row(groups, 0).itemView.findViewById(R.id.iv_arrow).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(GroupByLabelActivity.class.getName(), open.getComponent().getClassName());
        GroupByLabelActivity label = Robolectric.buildActivity(GroupByLabelActivity.class, open).setup().get();
        assertEquals("推荐", ((TextView) label.findViewById(R.id.tv_label)).getText().toString());
        CallShowListFragment grid = (CallShowListFragment) label.getSupportFragmentManager().getFragments().get(0);
        RecyclerView shows = grid.getView().findViewById(R.id.rv_content);
        Host.await(() -> shows.getAdapter().getItemCount() == 2);
        assertEquals(2, shows.getAdapter().getItemCount());
        SmartRefreshLayout refresh = grid.getView().findViewById(R.id.smart_refresh);
        // the user pulls up at the end of the grid: the layout calls its load-more listener
        org.robolectric.util.ReflectionHelpers.<com.scwang.smart.refresh.layout.listener.OnLoadMoreListener>getField(refresh, "mLoadMoreListener").onLoadMore(refresh);
        Host.await(() -> shows.getAdapter().getItemCount() == 3);
        assertEquals(3, shows.getAdapter().getItemCount());
    }

    @Test
    public void hiddenTabStaysInvisibleWhenItsScreenResumes() throws Exception {
        Application app = Host.consented();
        VerifyDialerModule module = new VerifyDialerModule();
        module.init(app, new Gson().fromJson("{\"name\":\"verify_4_dialer_show_v5\"}", QfqModuleConfig.class));
        org.robolectric.android.controller.ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        Fragment tab = module.createFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        host.get().getSupportFragmentManager().beginTransaction().hide(tab).commitNow();
        host.pause().resume();
        org.junit.Assert.assertFalse(((com.app.main.ui.base.BaseFragment) tab).visible);
    }
}
