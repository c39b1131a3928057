package app.rewards;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import ads.api.AdSdk;
import app.charge.ChargePresenter;
import backend.BackendServer;

/**
 * The coins presenter asks charge/home, and on the server's welcome flag claims charge/welcome
 * and shows the account's coins from its answer. (The pay-type popup that follows needs the ad
 * dialog's id alphabet, a hidden string, so it ends there.)
 */
@RunWith(RobolectricTestRunner.class)
public class ChargeTest {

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
    public void welcomeIsClaimedAndItsCoinsShown() throws Exception {
        Object display = AdSdk.getDisplayUtils();
        Field coin = display.getClass().getDeclaredField("coin");
        coin.setAccessible(true);
        coin.setInt(display, 0);
        AppCompatActivity page = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new ChargePresenter().loadChargeHome(page, "charge_slot");
        Rewards.await(() -> getInt(coin, display) > 0);
        assertEquals(100, getInt(coin, display));
    }

    private static int getInt(Field field, Object owner) {
        try {
            return field.getInt(owner);
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }
}
