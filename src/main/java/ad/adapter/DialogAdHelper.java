/*
 * Shows a consent dialog through AdFacade and passes its outcome to a listener. Each
 * showConsentDialog call clears the previous IDs and creates a fresh ten-character random ID. It
 * registers an AdLoader callback under a hex digest of that ID, then hands the raw ID to AdFacade.
 * The result that arrives for the digest becomes either a close or a result callback, and
 * closeDialog schedules that task's removal and drops the IDs and listener.
 */
package ad.adapter;

import android.app.Activity;

import java.util.Random;

import ads.api.ConsentDialog;
import codec.StringDecoder;
import ads.util.AdFacade;
import ad.core.AdLoader;
import app.ad.select.DeviceInfoJson;
import app.ad.select.StringUtils2;

public class DialogAdHelper implements ConsentDialog {

    /**
     * Created on first use; encodedId is derived from it, so the two are always cleared together.
     */
    private String randomId;
    private String encodedId;
    private ConsentDialogListener callback;

    private String getOrCreateId() {
        if(randomId == null) {
            //生成随机ID
            randomId = generateRandomString(10);
        }
        return randomId;
    }


    //注册弹窗监听
    private void listenForDialog(ConsentDialogListener listener) {
        this.callback = listener;

        // 向待处理任务队列注册结果回调
        AdLoader.getInstance().addTask(this.getEncodedId(), new AdLoader.TaskCallback() {
            @Override
            public void onResult(String result) {
                // 当结果不为空时，处理结果
                if(!StringUtils2.isEmpty(result)) {
                    if (result.equals(StringDecoder.decode(new byte[]{}, new byte[]{})) || result.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        if (callback != null) {
                            callback.onDialogClose();
                        }
                    } else {
                        if(callback != null) {
                            // The random ID is read when the result arrives, not when the task was
                            // registered.
                            callback.onDialogResult(getRandomId(DialogAdHelper.this), result);
                        }
                    }
                }
            }

            public static String decoyString(int param1, long param2){ return "";}
            public static long decoyLong(){ return 4923097715213453343L;}
            public static boolean decoyFlag(float param1, int param2, double param3){ return false;}
        });
    }

    private void reset() {
        this.randomId = null;
        this.encodedId = null;
    }


    public String getEncodedId() {
        if(encodedId == null) {
            //由随机ID生成编码ID
            encodedId = DeviceInfoJson.digestHex(getOrCreateId());
        }
        return encodedId;
    }

    @Override
    public void showConsentDialog( Activity activity, int dialogType, String message, ConsentDialogListener listener) {
        // Resetting first makes getEncodedId in listenForDialog build from a new random ID, and
        // AdFacade receives that same ID.
        reset();
        listenForDialog(listener);
        // 调用对话框提供者显示对话框
        AdFacade.performAction(dialogType, getOrCreateId(), activity, message);
    }

    /**
     * 生成指定长度的随机字符串
     *
     * @param length 要生成字符串的长度
     * @return random 返回生成的随机字符串
     */
    public String generateRandomString(int length) {
        // 随机字符串包含的字符集合
        String base = StringDecoder.decode(new byte[]{}, new byte[]{});

        // 随机生成器
        Random random = new Random();
        StringBuffer sb = new StringBuffer();

        for (int i = 0; i < length; i++) {
            // 生成0至base.length之间的随机数字
            int index = random.nextInt(base.length());
            // 将base中随机索引对应的字符添加到随机字符串中
            sb.append(base.charAt(index));
        }
        // 返回随机字符串
        return sb.toString();
    }

    @Override
    public void closeDialog() {
        release();
    }

    private void release() {

        //释放，回收资源
        if (getEncodedId() != null) {
            AdLoader.getInstance().scheduleRemoval(getEncodedId());
        }
        randomId = null;
        encodedId = null;
        callback = null;
    }

    /**
     * Static accessor that the anonymous callback uses to read the current randomId.
     */
    public static String getRandomId(DialogAdHelper helper){ return helper.randomId;}
    public static ConsentDialogListener getCallback(DialogAdHelper helper){ return helper.callback;}
    public static float logStep(String label){ return 0.444399F;}
}
