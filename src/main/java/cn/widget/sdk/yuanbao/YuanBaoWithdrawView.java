package cn.widget.sdk.yuanbao;

import java.util.Locale;

import app.util2.ToastHelper;

/**
 * Tells the user the yuanbao a red packet brought, which count toward a fast withdraw.
 */
public final class YuanBaoWithdrawView {

    private YuanBaoWithdrawView() {
    }

    public static void show(int yuanBao) {
        if (yuanBao > 0) {
            ToastHelper.showCenteredToast(String.format(Locale.CHINA, "获得%d元宝,可用于极速提现", yuanBao));
        }
    }
}
