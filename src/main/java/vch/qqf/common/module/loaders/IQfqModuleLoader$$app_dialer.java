package vch.qqf.common.module.loaders;

import java.util.Map;

import app.module2.DialerModule;
import app.module2.SettingModule;
import app.module2.VerifyDialerModule;
import app.module2.VirtualCallingModule;
import app.module2.WebWithdrawModule;

import vch.qqf.common.module.IQfqModule;

/**
 * Registry of the app module's classes annotated with moduleregistry.ModuleIds, one entry per id (the
 * class the annotation processing produces for the module "app_dialer"). Keep it in step with the
 * annotations.
 */
public class IQfqModuleLoader$$app_dialer {

    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        map.put("DIALER", DialerModule.class);
        map.put("native_dialer_show", DialerModule.class);
        map.put("QFQ_SETTING", SettingModule.class);
        map.put("withDraw_setting", SettingModule.class);
        map.put("verify_4_dialer_show_v1", VerifyDialerModule.class);
        map.put("verify_4_dialer_show_v2", VerifyDialerModule.class);
        map.put("verify_4_dialer_show_v3", VerifyDialerModule.class);
        map.put("verify_4_dialer_show_v4", VerifyDialerModule.class);
        map.put("verify_4_dialer_show_v5", VerifyDialerModule.class);
        map.put("verify_4_dialer_show_v6", VerifyDialerModule.class);
        map.put("QFQ_FLASH_RING", VerifyDialerModule.class);
        map.put("VIRTUAL_CALLING", VirtualCallingModule.class);
        map.put("VIRTUAL_CALLING_BELL", VirtualCallingModule.class);
        map.put("qfq_video_withdraw", WebWithdrawModule.class);
        map.put("QFQ_WEB", WebWithdrawModule.class);
        map.put("qfq_web_draw_packet", WebWithdrawModule.class);
        map.put("qfq_web_lucky_packet", WebWithdrawModule.class);
        map.put("qfq_web_lucky_turntable", WebWithdrawModule.class);
        map.put("qfq_web_scrapcard", WebWithdrawModule.class);
        map.put("qfq_web_idiom", WebWithdrawModule.class);
        map.put("qfq_web_coinminer", WebWithdrawModule.class);
    }
}
