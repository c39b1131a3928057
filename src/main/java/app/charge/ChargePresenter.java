/*
 * Implements the charge contract by passing login and coin display through to the ad SDK, checking
 * for app updates, and running a deprecated charge flow. That flow posts to charge/home. If the
 * model's welcome value is 1, it posts to charge/welcome, parses the reply with Gson and shows a
 * pop window built from an order. A matching pay type then plays a rewarded video, and a granted
 * reward leads chargeMultiple to post to charge/multipledo and show a second pop window. Each
 * network step starts only from the previous step's success branch, because every reply arrives
 * through a callback.
 */
package app.charge;

import android.app.Activity;
import android.text.TextUtils;

import app.ad.sdk.feature.net.error.RequestError;

import ad.bridge.AdManager2;
import com.app.sdk.net.HttpRequest;
import app.checkin2.ApiResponse;
import app.checkin2.UserInfo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import ads.util.NetworkClient;
import ads.util.ServiceLocator;

import app.config7.ConfigHolder;
import app.user.AppConfig;

import ads.api.AdSdk;
import ads.api.UserManager;

import ad.nativebind.OrderBuilder;

import app.contract.ChargeCallback;

import app.dialog.DataLoader;

import app.util.AppInfo;
import app.util.ToastUtils2;

public class ChargePresenter implements ChargeCallback {

    @Override
    public void requestCharge(UserManager.UserListener listener, String token) {
        // A null or empty token means no login can be tried, so the listener is only registered
        // for later user events. Otherwise login runs with the token and reports to that same
        // listener.
        if (TextUtils.isEmpty(token)) {
            AdSdk.getUserManager().registerListener(listener);
        } else {
            AdSdk.getUserManager().login(token, listener);
        }
    }

    @Override
    public void updateCoins(UserInfo userInfo) {
        // A null user leaves the displayed coin count unchanged.
        if (userInfo != null) {
            AdSdk.getDisplayUtils().setCoin(userInfo.getCoin());
        }
    }

    @Override
    public void checkUpdate(final Activity activity, final boolean isClick) {
        try {
            ServiceLocator.getSource().onResult(updateInfo -> {
                // The update result arrives asynchronously, so the activity may already be gone or
                // finishing by then; in that case no toast or dialog is shown.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // Only a user-triggered check (isClick true) reports a missing update, with a
                // toast that ends in the current version name. An automatic check with no apk
                // stays silent.
                if ((updateInfo == null || TextUtils.isEmpty(updateInfo.getApk())) && isClick) {
                    ToastUtils2.showToast(activity.getApplicationContext(), "当前已是最新版本" + AppInfo.getVersionName(activity.getApplicationContext()));
                    return;
                }
                // With ignore 0 and a non-empty apk the DataLoader dialog is shown. With ignore 1
                // nothing is shown, even when an apk is present.
                if (updateInfo != null && updateInfo.getIgnore() != 1) {
                    if (updateInfo != null && !TextUtils.isEmpty(updateInfo.getApk())) {
                        new DataLoader(activity, updateInfo).show();
                    }
                }
            });
        } catch (Exception e) {
            // Any exception while getting the update source or registering the callback is printed
            // and then swallowed.
            e.printStackTrace();
        }
    }

    @Override
    @Deprecated
    public void loadChargeHome(final Activity activity, final String slot) {
        final String baseUrl = AppConfig.getBaseUrl();
        HttpRequest request = HttpRequest.newPostWithUrl(baseUrl, "charge/home");
        HttpRequest.ResponseCallback<JSONObject> callback = new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onResponse(JSONObject jo) {
                super.onResponse(jo);
                // A null reply ends the flow silently. A non-zero status is also dropped without
                // any message, unlike in the welcome step.
                if (jo == null || TextUtils.isEmpty(jo.toString())) return;
                if (jo.optInt("status") == 0) {
                    JSONObject model = jo.optJSONObject("model");
                    // Only a model whose welcome value is exactly 1 starts the second request. Any
                    // other value, or a missing model, ends the flow here.
                    if (model != null && model.optInt("welcome") == 1) {
                        AdSdk.getDisplayUtils().post(baseUrl, "charge/welcome", null, new NetworkClient.ResponseListener() {
                            @Override
                            public void onResponse(JSONObject jo) {
                                try {
                                    // A null or empty reply becomes a null result and ends the
                                    // flow. Malformed JSON throws and is caught below.
                                    final ApiResponse<ConfigHolder> result = jo == null || TextUtils.isEmpty(jo.toString()) ? null : new Gson().fromJson(jo.toString(), new TypeToken<ApiResponse<ConfigHolder>>() {
                                    }.getType());
                                    if (result == null) return;
                                    if (result.status == 0 && result.model != null) {
                                        // result.ext supplies the user info that refreshes the
                                        // coin display before the pop window opens.
                                        updateCoins(result.ext);
                                        // The config's label, tag and mode fields are reused as
                                        // goods id, pay type and amount. A missing record gives a
                                        // record code of 0.
                                        final String goodsId = result.model.label;
                                        final String payType = result.model.tag;
                                        final int amount = result.model.mode;
                                        OrderBuilder orderBuilder = new OrderBuilder()
                                                .setGoodsId(goodsId)
                                                .setPayType(payType)
                                                .setAmount(amount)
                                                .setRecordCode(result.model.record == null ? 0 : result.model.record.code);
                                        orderBuilder.setMode(4);
                                        // This is the same builder object, kept in a final
                                        // variable so the lambda below can read its pay type.
                                        final OrderBuilder finalOrderBuilder = orderBuilder;
                                        AdManager2.loadPopWindowWithConfig(activity, slot, finalOrderBuilder, payType1 -> {
                                            // The video plays only when the returned pay type
                                            // equals the order's pay type and the model has a
                                            // record. The record supplies both the video slot and
                                            // the code sent by chargeMultiple.
                                            if (payType1.equals(finalOrderBuilder.getPayType()) && result.model.record != null) {
                                                // A missing option gives an empty slot string, which
                                                // is still passed on to the video loader.
                                                String videoSlot = result.model.record.option == null ? "" : result.model.record.option.text;
                                                AdManager2.loadRewardedVideo(activity, videoSlot, (reward, msg) -> {
                                                    // only charge once the reward was granted
                                                    if (reward) {
                                                        // record.title is sent as the code to
                                                        // charge/multipledo, along with the original goods
                                                        // id, pay type and amount.
                                                        ChargePresenter.this.chargeMultiple(activity, slot, result.model.record.title, goodsId, payType, amount);
                                                    }
                                                });
                                            }
                                        });
                                    } else {
                                        // A non-zero status or a missing model shows the server's
                                        // message, but only when it is non-empty.
                                        if (!TextUtils.isEmpty(result.msg)) {
                                            ToastUtils2.showToast(activity.getApplicationContext(), result.msg);
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onErrorResponse(RequestError error) {
                                // A network error on the welcome request is shown as a toast
                                // containing the raw response body.
                                ToastUtils2.showToast(activity.getApplicationContext(), HttpRequest.getResponseBody(error));
                            }
                        });
                    }
                }
            }
        };
        request.send(callback);
    }

    @Deprecated
    private void chargeMultiple(final Activity activity, final String slot, String multiple, final String goodsId, final String payType, final int amount) {
        try {
            HttpRequest request = HttpRequest.newPostWithUrl(AppConfig.getBaseUrl(), "charge/multipledo");
            request.addParam("code", multiple).send(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                @Override
                public void onResponse(JSONObject jo) {
                    super.onResponse(jo);
                    if (jo == null) return;
                    if (jo.optInt("status") == 0) {
                        JSONObject model = jo.optJSONObject("model");
                        if (model != null) {
                            // optInt returns 0 when coin is absent, so the amount then stays as it
                            // was.
                            int coins = model.optInt("coin");
                            OrderBuilder orderBuilder = new OrderBuilder()
                                    .setGoodsId(goodsId)
                                    .setPayType(payType)
                                    .setAmount(amount + coins);
                            AdManager2.loadPopWindowWithConfig(activity, slot, orderBuilder, null);
                        }
                    } else if (!TextUtils.isEmpty(jo.optString("msg"))) {
                        ToastUtils2.showToast(activity.getApplicationContext(), jo.optString("msg"));
                    }
                }

                @Override
                public void onErrorResponse(RequestError error) {
                    // Errors are shown as a toast with the raw response body, the same as in the
                    // welcome step.
                    ToastUtils2.showToast(activity.getApplicationContext(), HttpRequest.getResponseBody(error));
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or sending the request are printed and swallowed,
            // and no toast is shown.
            e.printStackTrace();
        }
    }
}
