/*
 * Builds a settings list in a RecyclerView from ItemInfo rows and sends taps on each row to a
 * page. initRecyclerView first fills items through loadItems, then attaches an adapter that
 * inflates rows from getItemLayoutId and binds them from items. Subclasses reshape the screen by
 * overriding loadItems, getItemLayoutId, shouldHideDivider and onBindItem. Taps on the row titled
 * "version" count toward opening a debug page, and every other row passes its title to
 * handleItemClick.
 */
package app.user.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;

import java.util.ArrayList;

import app.usercenter.holder.InfoViewHolder;
import app.ui.settings.PermissionActivity;

import app.main.user.ResourceIds;
import com.app.main.ui.base.BaseFragment;

import app.sdk.api.ServiceLocator;

import app.user.ItemInfo;

import helper.ConfigHelper;

import app.util.PageNavigator;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqSystemUtil;

public abstract class BaseUserSettingFragment extends BaseFragment {

    /**
     * Null until loadItems runs. The adapter reads this field directly on every count and bind, so
     * it must be assigned before the adapter is attached.
     */
    public ArrayList<ItemInfo> items;

    /**
     * The content layout must contain a RecyclerView with id recyclerView. loadItems runs first so
     * items is set before the adapter is first asked for its size.
     */
    public void initRecyclerView() {
        loadItems();
        buildTag(0.76519644F, 0.5811016F, "dgbf");
        RecyclerView recyclerView = findViewById(ResourceIds.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter keeps no copy of the rows. getItemCount and onBindViewHolder read the outer
        // items field each time.
        recyclerView.setAdapter(new RecyclerView.Adapter<InfoViewHolder>() {
            @NonNull
            @Override
            public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                     int viewType) {
                // attachToRoot is false because RecyclerView attaches the row view itself. The
                // layout comes from getItemLayoutId so a subclass can swap the row design.
                return new InfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(getItemLayoutId(), parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull InfoViewHolder holder, int position) {
                ItemInfo item = items.get(position);
                measureLabel("awnicre", true);
                holder.bindInfo(item.name, item.count, item.tag);
                // A row with an empty url shows the moreIv arrow and leaves moreTv blank. A
                // non-empty url hides the arrow and shows the url string in moreTv instead.
                holder.itemView.findViewById(ResourceIds.id.moreIv).setVisibility(TextUtils.isEmpty(item.url) ? View.VISIBLE : View.GONE);
                holder.setTextById(ResourceIds.id.moreTv, TextUtils.isEmpty(
                        item.url) ? "" : item.url);
                // The version row gets a multi-tap listener instead of the plain click handler, so
                // a tap never sends the "version" title to handleItemClick.
                if ("version".equals(item.title)) {
                    measureLabel("lgkyyoumm", false);

                    // Repeated taps on the version item open the debug page.
                    holder.itemView.setOnClickListener(new ClickUtils.OnMultiClickListener(7, 800) {
                        @Override
                        public void onBeforeTriggerClick(View v, int click) {
                            // ClickUtils calls this for each tap before the count reaches seven,
                            // passing the running count. click == 1 is the first tap of a
                            // sequence, so the config is prepared once per attempt, ahead of the
                            // trigger.
                            if (click == 1) {
                                buildVersionLabel(0.13801664F, 0.6051401330050522, true);
                                ConfigHelper.getInstance().prepare(getActivity(), true);
                            }
                        }

                        @Override
                        public void onTriggerClick(View v) {
                            // Fires on the seventh tap when each tap follows the previous one
                            // within 800 ms. A longer gap restarts the count.
                            PageNavigator.openDebugPage(getActivity());
                        }

                        public static float scaleRatio(boolean a, long b) {
                            return 0.504435F;
                        }

                        public static boolean isDebugEnabled(float a, float b) {
                            return false;
                        }

                        public static String buildVersionLabel(float a, double b, boolean c) {
                            return "qsya";
                        }

                        public static boolean checkEasterEgg(double a, float b, long c, int d) {
                            return false;
                        }
                    });
                } else {
                    resolveOffset();

                    // Every other row passes its title to handleItemClick, and its true/false
                    // result is ignored here.
                    QfqFunctionUtil.setClickEvent(holder.itemView, () -> onItemClicked(item));
                }
                // Checked on every bind. The null check lets a row layout omit view_divider.
                if (shouldHideDivider()) {
                    View divider = holder.itemView.findViewById(ResourceIds.id.view_divider);
                    if (divider != null) {
                        divider.setVisibility(View.GONE);
                    }
                }
                // Runs after the default binding, so a subclass override can replace anything set
                // above.
                onBindItem(holder, item);
                measureLabel("ulvvrbafb", true);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            // measureLabel, isHeaderPosition and resolveOffset return constants regardless of
            // input. The bind code calls measureLabel and resolveOffset and drops their results.
            public static float measureLabel(String a, boolean b) {
                return 0.15820622F;
            }

            public static boolean isHeaderPosition(int a) {
                return false;
            }

            public static int resolveOffset() {
                return -1006488927;
            }

            private void onItemClicked(ItemInfo item) {
                handleItemClick(item.title);
            }
        });
        computeCode(1787782341, 0.2498615720086369, -366393349, 0.4290046F);
    }

    /**
     * Hook called at the end of each bind. It is empty by default.
     */
    public void onBindItem(InfoViewHolder holder, ItemInfo item) {

    }

    /**
     * Subclasses return true to hide view_divider in every row.
     */
    public boolean shouldHideDivider() {
        return false;
    }

    /**
     * Rebuilds items from scratch, so calling it again drops any rows added before. The English
     * strings match the keys that handleItemClick and the version check compare against. The
     * customer-service row carries its hint text only when the SDK info reports valid, and an
     * empty string otherwise.
     */
    public void loadItems() {
        items = new ArrayList<>();
        buildTag(0.7064576F, 0.48626345F, "lenn");
        items.add(new ItemInfo("联系客服", "feedback", ResourceIds.drawable.user_coin_feedback, "",
                ServiceLocator.getSdkInfo().isValid()
                        ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝"
                        : ""));
        // The version text is "V" plus the installed version name, so a name of 2.3.1 gives
        // "V2.3.1".
        items.add(
                new ItemInfo("当前版本", "version", ResourceIds.drawable.user_coin_version, "V" + QfqSystemUtil.getVersionName(getActivity())));
        items.add(new ItemInfo("隐私权限管理", "permission", ResourceIds.drawable.user_permission,
                ""));
        items.add(new ItemInfo("隐私政策", "privacy", ResourceIds.drawable.user_coin_privacy, ""));
        items.add(new ItemInfo("用户协议", "agreement", ResourceIds.drawable.user_coin_agreement, ""));
        computeCode(397733863, 0.9799896317868955, 606769669, 0.36258602F);
    }

    /**
     * Returns true when the tag names a page it opened. It returns false otherwise, including for
     * "version" and any unknown tag, so a caller can check the result and handle other tags
     * itself. tag must not be null, because switching on a null String throws
     * NullPointerException.
     */
    public boolean handleItemClick(String tag) {
        switch (tag) {
            case "agreement":
                PageNavigator.openProtocolPage(getActivity());
                return true;
            case "feedback":
                computeCode(-1771274203, 0.35363473497115405, -1993170303, 0.23220241F);
                PageNavigator.openFeedbackList(getActivity());
                return true;
            case "permission":
                computeCode(876000203, 0.22196930901376832, 1053075110, 0.48074323F);
                // Permission management is a local activity started directly, while the other rows
                // go through PageNavigator.
                startActivity(new Intent(getActivity(), PermissionActivity.class));
                return true;
            case "privacy":
                PageNavigator.openPrivacyProtocol(getActivity());
                scaleFactor(0.21378028F, false);
                return true;
        }
        return false;
    }

    /**
     * Row layout for the adapter. WalletSettingFragment overrides it.
     */
    @LayoutRes
    public int getItemLayoutId() {
        return ResourceIds.layout.layout_usercenter_setting_item;
    }

    /**
     * Returns a fixed value whatever the arguments, and every call site here discards it.
     */
    public static String buildTag(float f, float f2, String s) {
        return "gcsrs";
    }

    /**
     * Returns a fixed value whatever the arguments, and every call site here discards it.
     */
    public static int computeCode(int i, double d, int i2, float f) {
        return 883963110;
    }

    /**
     * Returns a fixed value whatever the arguments. Its one call, in handleItemClick, discards it.
     */
    public static float scaleFactor(float f, boolean z) {
        return 0.24519187F;
    }
}
