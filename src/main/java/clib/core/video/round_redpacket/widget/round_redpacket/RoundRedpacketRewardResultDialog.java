package clib.core.video.round_redpacket.widget.round_redpacket;

import android.app.AlertDialog;

import com.app.main.ui.base.BaseToolbarActivity;

import org.json.JSONObject;

import java.util.Locale;

import app.sdk.api.NetworkModule;
import app.sdk.api.ServiceLocator;
import app.util2.NetRequest;
import app.util2.ToastHelper;

/**
 * Result of a round red packet: the coins paid and, when the award carries a multiple offer,
 * a button that claims it through Charge/MultipleDo with the offer's code.
 */
public final class RoundRedpacketRewardResultDialog {

    private RoundRedpacketRewardResultDialog() {
    }

    public static void show(BaseToolbarActivity activity, int coin, int multiple, String multipleCode) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("恭喜获得")
                .setMessage(String.format(Locale.CHINA, "+%d金币", coin))
                .setNegativeButton("收下奖励", null);
        if (multiple > 1 && multipleCode != null && !multipleCode.isEmpty()) {
            builder.setPositiveButton(String.format(Locale.CHINA, "奖励翻%d倍", multiple), (d, w) -> claimMultiple(multipleCode));
        }
        builder.show();
    }

    private static void claimMultiple(String multipleCode) {
        NetRequest.createPost(ServiceLocator.getShareModule().getBaseUrl(), "Charge/MultipleDo")
                .putParam("code", multipleCode)
                .execute(new NetworkModule.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        int extra = data == null ? 0 : data.optInt("coin");
                        ToastHelper.showCenteredToast(extra > 0 ? String.format(Locale.CHINA, "翻倍成功 +%d金币", extra) : "翻倍失败");
                    }

                    @Override
                    public void onError(String message) {
                        ToastHelper.showCenteredToast(message);
                    }
                });
    }
}
