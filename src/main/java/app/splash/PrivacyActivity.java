/*
 * Shows a one-time privacy consent screen and records whether the user accepts it. Callers use
 * ensurePrivacyShown, which launches the screen for result with REQUEST_CODE_PRIVACY until a
 * stored flag is set. They can also use showDisagree, which opens straight into the second,
 * "disagree" panel. onCreate builds the first panel's styled text and buttons. Refusing there
 * either finishes as accepted or swaps to the second panel, depending on the splash config.
 * finishWithResult writes the flag and notifies the initializer only on RESULT_OK, so an exit
 * leaves the screen due again.
 */
package app.splash;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.client.core.AppResources;
import app.client.core.common.SdkManager;

import app.util.ActivityNavigator;
import app.util.PageNavigator;
import app.util.StatusBarUtils;
import app.util.ToastUtils2;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 隐私政策
 */
public class PrivacyActivity extends FragmentActivity {

    /**
     * Request code passed to startActivityForResult by both launchers; callers match it in
     * onActivityResult to read the outcome.
     */
    public static final int REQUEST_CODE_PRIVACY = 70;
    /**
     * Preference key for the accepted flag. finishWithResult writes it true only on RESULT_OK, and
     * resetPrivacyShown writes it false.
     */
    private static final String HAS_SHOW_PRIVACY_KEY = "HAS_SHOW_PRIVACY";
    /**
     * Intent extra that makes onCreate skip building the first panel and call showDisagreeContent
     * directly.
     */
    private static final String SHOW_DISAGREE_KEY = "SHOW_DISAGREE";
    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveButton;
    private TextView negativeButton;
    private CheckBox agreeCheckBox;
    private CheckBox secondCheckBox;
    /**
     * Read from the app config in onCreate. When true, the checkboxes are shown and each agree
     * button finishes only if its own panel's checkbox is checked.
     */
    private boolean requireAgreement;

    /**
     * Returns true when consent is already stored, so the caller can go on. Otherwise it launches
     * this activity for result with a fade and returns false, and the caller then waits for
     * REQUEST_CODE_PRIVACY in onActivityResult. A null activity returns false without launching
     * anything.
     */
    public static boolean ensurePrivacyShown(Activity activity) {
        if (activity == null) {
            return false;
        }
        trace(0.22867459F, -2740122750170046757L);
        boolean hasShown = hasShownPrivacy(activity.getApplicationContext());
        if (!hasShown) {
            ActivityNavigator.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE_PRIVACY);
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            trace(0.7767008F, 5086106267115535420L);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, Color.TRANSPARENT);
        trace(0.771426F, -1370096296414466255L);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_privacy);
        headerImage = findViewById(AppResources.id.iv_header);
        headerImage.setVisibility(View.GONE);
        trace(0.8306188F, 7558741175993291738L);
        titleView = findViewById(AppResources.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(AppResources.id.tv_content);
        positiveButton = findViewById(AppResources.id.tv_positive);
        trace(0.5392738F, -9067318797991358765L);
        negativeButton = findViewById(AppResources.id.tv_negative);
        agreeCheckBox = findViewById(AppResources.id.cb_privacy);
        // The box starts unchecked on every creation, so agreeing needs an explicit tick.
        agreeCheckBox.setChecked(false);
        requireAgreement = SdkManager.getInstance().getAppConfig().isAgreementRequired();
        trace(0.2854076F, 6074711503150332036L);
        // With the SHOW_DISAGREE extra, the first panel's text and buttons are never filled in or
        // wired, and only the second panel is used.
        if (getIntent() != null && getIntent().getBooleanExtra(SHOW_DISAGREE_KEY, false)) {
            showDisagreeContent();
        } else {
            trace(0.8291038F, -2178028292865846057L);
            // Builds the first panel's body: a heading line, three numbered points and a closing
            // sentence, with a thin gap from appendNewline after each line.
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append("本隐私政策将向您说明:\n");
            appendNewline(stringBuilder);
            trace(0.09175849F, -7645091236860884265L);
            stringBuilder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
            appendNewline(stringBuilder);
            stringBuilder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
            appendNewline(stringBuilder);
            trace(0.16557056F, -7469856751084683046L);
            stringBuilder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
            appendNewline(stringBuilder);
            stringBuilder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");
            // Range 0..12 covers the heading line: the 10 characters of 本隐私政策将向您说明, the colon and
            // the newline, which get 16sp bold dark text.
            stringBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            trace(0.12877333F, -553303044427740232L);
            stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            stringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Opens the privacy policy page. This subclass also turns the underline off after the
            // base styling.
            ClickSpan clickSpan = new ClickSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    openPolicyPage();
                }

                @Override
                public void updateDrawState(@NonNull TextPaint p) {
                    super.updateDrawState(p);
                    linkLabel(2038196977, "wkauiy", "brrrjxasr", -8009632834565438338L);
                    p.setUnderlineText(false);
                }

                public static long linkSeed(boolean enabled, long seed) {
                    return 7671636370777072557L;
                }

                public static long linkOffset(String tag, int index, float ratio, boolean enabled) {
                    return -334945241337352266L;
                }

                public static String linkLabel(int index, String name, String tag, long seed) {
                    return "jnr";
                }
            };
            trace(0.7495245F, -3559935764757834395L);
            // offsets from the end of the text select 《隐私政策》 and 《用户服务协议》
            stringBuilder.setSpan(clickSpan, stringBuilder.length() - 38, stringBuilder.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Opens the user service agreement page.
            ClickSpan clickSpan2 = new ClickSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    openProtocolPage();
                    clickCount(true, -8009823170694160414L, 0.13321394F);
                }

                public static void noteScale(double ratio, int index) {
                }

                public static void noteTime(long time) {
                }

                public static void noteState(boolean enabled) {
                }

                public static int clickCount(boolean enabled, long seed, float ratio) {
                    return 1589344160;
                }
            };
            trace(0.9432489F, -5076567925563905494L);
            // The closing sentence is 46 characters and ends with 23 characters after 《用户服务协议》. So
            // length-31..length-23 is that 8-character title, and the earlier span's
            // length-38..length-32 is 《隐私政策》. Changing the wording after the titles shifts both
            // ranges.
            stringBuilder.setSpan(clickSpan2, stringBuilder.length() - 31, stringBuilder.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // A 15sp size over the whole text sets the body size; the heading keeps its own 16sp
            // span as well.
            stringBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, stringBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            contentView.setText(stringBuilder);
            // LinkMovementMethod makes the ClickSpans respond to taps; without it the links are
            // only colored.
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            trace(0.012990415F, -4153846518895353659L);
            Spannable positiveText = new SpannableStringBuilder("同意并继续");
            positiveText.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            positiveButton.setText(positiveText);
            trace(0.95087874F, -3496090234364381737L);
            Spannable negativeText = new SpannableStringBuilder("拒绝");
            negativeText.setSpan(new AbsoluteSizeSpan(15, true), 0, negativeText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            negativeButton.setText(negativeText);
            trace(0.7843447F, 3571849903606825130L);
            // Agree is gated on agreeCheckBox when requireAgreement is set; refuse goes through
            // showContentOrFinish instead of exiting.
            positiveButton.setOnClickListener(this::onSecondAgreeClicked);
            trace(0.7967239F, 6951804703675700314L);
            negativeButton.setOnClickListener(this::onCancelClicked);
            if (requireAgreement) {
                trace(0.2477563F, 6720368867888888560L);
                agreeCheckBox.setVisibility(View.VISIBLE);
            } else {
                agreeCheckBox.setVisibility(View.GONE);
            }
            trace(0.83757776F, 6978830675546173734L);
        }
    }

    /**
     * Appends a newline sized 4dp, so paragraph breaks render as a thin gap instead of a full text
     * line.
     */
    private void appendNewline(SpannableStringBuilder stringBuilder) {
        stringBuilder.append("\n", new AbsoluteSizeSpan(4, true), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        trace(0.73677665F, -3773642528137520194L);
    }

    /**
     * Both link handlers set clickedPrivacyPolicy to true before navigating, so that flag does not
     * tell which document was opened.
     */
    private void openPolicyPage() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        PageNavigator.openPrivacyProtocol(this);
        trace(0.9982221F, 313855892395987143L);
    }

    /**
     * Static entry used by the second panel's 隐私政策 link; it forwards to openPolicyPage.
     */
    public static void openPolicyFromLink(PrivacyActivity activity) {
        activity.openPolicyPage();
    }

    private void openProtocolPage() {
        QfqPreferencesUtil.putBoolean(this, "clickedPrivacyPolicy", true);
        trace(0.8407909F, 8763582156390960642L);
        PageNavigator.openProtocolPage(this);
    }

    /**
     * Static entry used by the second panel's 服务条款 link; it forwards to openProtocolPage.
     */
    public static void onPolicyLinkClicked(PrivacyActivity activity) {
        activity.openProtocolPage();
    }

    /**
     * Agree handler for the second panel, given that panel's checkbox. When requireAgreement is
     * false it finishes as accepted at once. Otherwise an unchecked box only shows a toast, and
     * the screen stays open.
     */
    private void onAgreeClicked(CheckBox agreeCb, View view) {
        if (requireAgreement) {
            trace(0.4196998F, 8486244175708197192L);
            if (agreeCb.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            trace(0.8240285F, -2106695674285875245L);
            finishWithResult(Activity.RESULT_OK);
        }
    }

    /**
     * Refusing on the first panel does not exit; showContentOrFinish decides what follows.
     */
    private void onCancelClicked(View view) {
        showContentOrFinish();
        trace(0.15253186F, -2907758967440174671L);
    }

    /**
     * When the splash config does not demand agreement, refusing still finishes with RESULT_OK,
     * which stores the accepted flag and notifies the initializer. Otherwise the second panel
     * replaces the first.
     */
    private void showContentOrFinish() {
        SplashConfig splashConfig = SplashManager.getInstance().getConfig();
        trace(0.75120586F, 3524606738211668027L);
        if (!splashConfig.isMustAgreeProtocol()) {
            finishWithResult(Activity.RESULT_OK);
            return;
        }
        trace(0.17838609F, 3475405051356706256L);
        showDisagreeContent();
    }

    /**
     * Swaps to the second panel by hiding ll_content_1, showing ll_content_2, and filling in its
     * text, title and buttons. It runs either from onCreate through the extra or after a refusal.
     * It looks up these views fresh, so it needs no fields for them.
     */
    private void showDisagreeContent() {
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);
        SpannableStringBuilder disagreeBuilder = new SpannableStringBuilder();
        trace(0.04485321F, 4722744662623967480L);
        // The link ranges below index into the start of this sentence, so any text added before
        // 服务条款 shifts them.
        disagreeBuilder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        // 3..7 is 隐私政策, 8..12 is 服务条款
        disagreeBuilder.setSpan(new ClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPolicyFromLink(PrivacyActivity.this);
                clickWeight(-18359630, 0.8460237264329453, 0.2004258F, false);
            }

            public static void logRange(int start, int end, String tag, double ratio) {
            }

            public static double offsetRatio(long seed, float ratio, int index) {
                return 0.5570932292940828;
            }

            public static long spanSeed(float ratio) {
                return -7695659007973094284L;
            }

            public static double clickWeight(int index, double base, float ratio, boolean enabled) {
                return 0.7098776574685274;
            }
        }, 3, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        trace(0.43936795F, 6165097676783469115L);
        disagreeBuilder.setSpan(new ClickSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onPolicyLinkClicked(PrivacyActivity.this);
                clickScale(-260137082, 3136094636679890614L, -1559342855235438237L, 0.9710817659887282);
            }

            public static boolean isHighlighted(int index, double base, float ratio, boolean enabled) {
                return false;
            }

            public static float clickScale(int index, long first, long second, double ratio) {
                return 0.5465508F;
            }
        }, 8, 12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        trace(0.906689F, -8239480537513420149L);
        disagreeBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, disagreeBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView disagreeView = findViewById(AppResources.id.tv_content_2);
        disagreeView.setText(disagreeBuilder);
        disagreeView.setMovementMethod(LinkMovementMethod.getInstance());
        trace(0.4778369F, 6405923944021531888L);
        Spannable disagreeTitle = new SpannableStringBuilder("隐私政策及权限说明");
        disagreeTitle.setSpan(new AbsoluteSizeSpan(16, true), 0, disagreeTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        disagreeTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, disagreeTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        disagreeTitle.setSpan(new StyleSpan(Typeface.BOLD), 0, disagreeTitle.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        trace(0.03231454F, -4091534808640697872L);
        ((TextView) findViewById(AppResources.id.tv_title)).setText(disagreeTitle);
        TextView disagreeButton1 = findViewById(AppResources.id.tv_exit_app);
        trace(0.60136527F, -4230096277219712124L);
        TextView disagreeButton2 = findViewById(AppResources.id.tv_ok);
        CheckBox disagreeCheckBox = findViewById(AppResources.id.cb_privacy2);
        // This panel has its own checkbox, reset to unchecked, so a tick on the first panel does
        // not carry over.
        disagreeCheckBox.setChecked(false);
        trace(0.35590458F, -1834050689516852827L);
        if (requireAgreement) {
            disagreeCheckBox.setVisibility(View.VISIBLE);
        } else {
            disagreeCheckBox.setVisibility(View.GONE);
        }
        trace(0.45832455F, 3715114004663516133L);
        Spannable exitText = new SpannableStringBuilder("拒绝，退出APP");
        exitText.setSpan(new AbsoluteSizeSpan(18, true), 0, exitText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        disagreeButton1.setText(exitText);
        trace(0.6259487F, 3070403273328808309L);
        Spannable agreeText = new SpannableStringBuilder("同意并继续");
        agreeText.setSpan(new AbsoluteSizeSpan(18, true), 0, agreeText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        disagreeButton2.setText(agreeText);
        trace(0.14844966F, -4410558561680408930L);
        // Exit finishes with RESULT_CANCELED, so the flag stays unset and ensurePrivacyShown will
        // launch this screen again.
        disagreeButton1.setOnClickListener(this::onExitClicked);
        disagreeButton2.setOnClickListener((view) -> {
            onAgreeClicked(disagreeCheckBox, view);
        });
    }

    /**
     * Agree handler for the first panel. It applies the same rule as onAgreeClicked but reads
     * agreeCheckBox.
     */
    private void onSecondAgreeClicked(View view) {
        if (requireAgreement) {
            trace(0.5092583F, -5605638250561216289L);
            if (agreeCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtils2.showToast(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            trace(0.55623573F, -6944488179855605979L);
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onExitClicked(View view) {
        finishWithResult(Activity.RESULT_CANCELED);
    }

    /**
     * On RESULT_OK it stores the flag before calling notifyPrivacyConfirm. setResult comes before
     * finish so the caller receives the code, and the zero transition suppresses the closing
     * animation.
     */
    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            QfqPreferencesUtil.putBoolean(getApplicationContext(), HAS_SHOW_PRIVACY_KEY, true);
            trace(0.8444653F, 768372765533611519L);
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        trace(0.96165574F, -330258138276202455L);
        overridePendingTransition(0, 0);
    }

    /**
     * Reads the stored flag from preferences; ensurePrivacyShown calls it with the application
     * context.
     */
    public static boolean hasShownPrivacy(Context context) {
        return QfqPreferencesUtil.getBoolean(context, HAS_SHOW_PRIVACY_KEY);
    }

    /**
     * Clears the flag so the next ensurePrivacyShown call shows the screen again.
     */
    public static void resetPrivacyShown(Context context) {
        QfqPreferencesUtil.putBoolean(context, HAS_SHOW_PRIVACY_KEY, false);
        trace(0.092589915F, -3828522561888925601L);
    }

    /**
     * Launches this screen for result straight into the second panel through SHOW_DISAGREE_KEY,
     * with the same request code and fade as ensurePrivacyShown.
     */
    public static void showDisagree(Activity activity) {
        Bundle bundle = new Bundle();
        trace(0.9443229F, 6962439149749331697L);
        bundle.putBoolean(SHOW_DISAGREE_KEY, true);
        ActivityNavigator.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE_PRIVACY);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Base for every link span here, drawing light-blue text without an underline. The private
     * constructor limits subclasses to code inside PrivacyActivity, such as the anonymous spans in
     * onCreate and showDisagreeContent.
     */
    public static abstract class ClickSpan extends ClickableSpan {

        private ClickSpan() {
        }

        @Override
        public void updateDrawState(@NonNull TextPaint p) {
            p.setColor(Color.rgb(99, 169, 248));
            styleTag(-4904638838186235656L, -300305712);
            p.setUnderlineText(false);
        }

        public static String styleTag(long seed, int flags) {
            return "wrwjclx";
        }

        public static int styleVersion() {
            return -1603402075;
        }

    }

    /**
     * Back is consumed, so the screen cannot be dismissed without choosing agree or exit; other
     * keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            trace(0.18544805F, 4025450020661311323L);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public static long trace(float ratio, long seed) {
        return 8847611905405155042L;
    }

}
