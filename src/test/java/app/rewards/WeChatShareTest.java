package app.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import app.share.ShareManager;
import app.share.WeChatApi;
import app.share.WeChatShare;
import backend.BackendServer;

/**
 * Text, web and image shares are built and sent to the WeChat API, the default scene going to a
 * chat and any other to the timeline. WeChat is not installed on this host: the share then stops at
 * the install check, so the sends are seen through an API the test hands the app's cache.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatShareTest {

    private final List<BaseReq> sent = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        BackendServer.start(0);
        Rewards.openRewards();
    }

    @After
    public void tearDown() throws Exception {
        cachedApi().set(null, null);
        BackendServer.stop();
    }

    private static Field cachedApi() throws NoSuchFieldException {
        Field f = WeChatApi.class.getDeclaredField("api");
        f.setAccessible(true);
        return f;
    }

    @Test
    public void textWebAndImageSharesReachTheApi() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        cachedApi().set(null, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? true : null;
                }));
        ShareManager share = ShareManager.getInstance();
        share.shareText(activity, WeChatShare.SCENE_DEFAULT, "hi");
        share.share(activity, "ignored", WeChatShare.SCENE_TIMELINE, "t", "d", "https://page.example/x", null);
        share.shareImage(activity, Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888), WeChatShare.SCENE_SESSION);

        assertEquals(3, sent.size());
        SendMessageToWX.Req text = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneSession, text.scene);
        assertEquals("hi", ((WXTextObject) text.message.mediaObject).text);
        assertTrue(text.transaction.startsWith("text"));
        SendMessageToWX.Req web = (SendMessageToWX.Req) sent.get(1);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, web.scene);
        assertEquals("https://page.example/x", ((WXWebpageObject) web.message.mediaObject).webpageUrl);
        assertEquals("t", web.message.title);
        SendMessageToWX.Req image = (SendMessageToWX.Req) sent.get(2);
        // SCENE_SESSION picks the chat, as SCENE_DEFAULT does
        assertEquals(SendMessageToWX.Req.WXSceneSession, image.scene);
        assertTrue(image.message.mediaObject instanceof WXImageObject);
        assertNotNull(image.message.thumbData);
    }

    @Test
    public void withoutWeChatNothingIsSentAndTheUserIsTold() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareManager.getInstance().shareText(activity, WeChatShare.SCENE_DEFAULT, "hi");
        assertEquals("没有安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(null, cachedApi().get(null));
    }
}
