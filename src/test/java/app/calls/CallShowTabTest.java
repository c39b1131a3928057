package app.calls;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.dialer.callshow.CallShowDetailActivity;
import app.module2.DialerModule;
import backend.BackendServer;
import cn.app_dialer.library.R;

/** The DIALER tab lists the backend's labels, label 1's first page in its grid, and a tap opens the detail. */
@RunWith(RobolectricTestRunner.class)
public class CallShowTabTest {

    @Before
    public void start() throws Exception {
        BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void tabListsLabelsAndGridAndOpensTheDetail() throws Exception {
        Host.consented();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment tab = new DialerModule().createFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        ViewPager pager = tab.getView().findViewById(R.id.viewpager);
        Host.await(() -> pager.getAdapter() != null);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("推荐", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("萌宠", pager.getAdapter().getPageTitle(2).toString());

        Fragment first = ((com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter) pager.getAdapter()).getPage(0);
        RecyclerView grid = first.getView().findViewById(R.id.recyclerView);
        grid.measure(1080, 1920);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getAdapter().getItemCount());
        RecyclerView.ViewHolder holder = grid.findViewHolderForAdapterPosition(1);
        assertEquals("可爱小猫", ((TextView) holder.itemView.findViewById(R.id.tv_show_title)).getText().toString());
        holder.itemView.performClick();
        Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CallShowDetailActivity.class.getName(), detail.getComponent().getClassName());
        Bundle args = detail.getBundleExtra("argument_bundle");
        assertEquals(1, args.getInt("BUNDLE_CURRENT_ITEM_POS"));
    }
}
