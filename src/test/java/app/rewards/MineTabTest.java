package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.tabs.MineFragmentModule;
import app.ui.settings.PermissionActivity;
import app.user.AppConfig;
import app.user.UserCenter;
import backend.BackendServer;
import cn.app.dialer.R;
import com.app.sdk.net.HttpRequest;

/**
 * The Mine tab (the QFQ_MINE module's fragment) shows the coins, the cash estimate and today's
 * coins the backend reports, and its menu rows open their pages (the permission row its list).
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Before
    public void setUp() throws Exception {
        BackendServer.start(0);
        Rewards.openRewards();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void showsTheBackendsCoinsAndOpensMenuRows() throws Exception {
        boolean[] claimed = new boolean[1];
        HttpRequest.newPost().setBaseUrl(AppConfig.getApiBaseUrl()).setPath("Home/DoFirst")
                .send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean success) {
                        claimed[0] = success;
                    }
                });
        Rewards.await(() -> claimed[0]);

        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserCenter.getInstance().buildMenuItems(home);
        Fragment mine = new MineFragmentModule().createFragment();
        home.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        View page = mine.getView();
        Rewards.await(() -> "3000".equals(((TextView) page.findViewById(R.id.totalBeanTv)).getText().toString()));
        assertEquals("约0.3元", ((TextView) page.findViewById(R.id.moneyTv)).getText().toString());
        assertEquals("今日获得3000金币", ((TextView) page.findViewById(R.id.dailyBeanTv)).getText().toString());
        // laid out on a phone-sized screen, the coins, the cash, the withdraw button and the menu all get room
        Rewards.layOut(home);
        for (int id : new int[]{R.id.totalBeanTv, R.id.moneyTv, R.id.dailyBeanTv, R.id.withdrawBtn, R.id.recyclerView}) {
            assertTrue(page.getResources().getResourceEntryName(id), page.findViewById(id).getHeight() > 0);
        }

        RecyclerView rows = page.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 4000);
        assertEquals(7, rows.getChildCount());
        rows.getChildAt(3).performClick(); // 隐私权限管理
        assertEquals(PermissionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
