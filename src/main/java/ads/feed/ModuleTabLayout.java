/*
 * Renders a row of tabs, one per module, and keeps the selected tab, its look and its dot and
 * badge markers in step with the module list. setData stores the modules, notifies the initially
 * selected one and builds each tab through addTab, which gets or creates a cached TabHolder
 * (obtainTab) and then styles it (bindTab). Clicks and selectTabAt go through selectTab, which
 * moves curPageIndex, rebinds the old and new tabs and clears the new tab's dot through
 * applyTabDot. Dot text, icon and animation come from a TabConfig looked up in BottomTabManager2
 * by the module's url and name, and badges are cached per position in a separate map.
 */
package ads.feed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.lib.ads.AppResources;

import ads.util.ServiceLocator;

import app.tabs.BottomTabManager2;

import app.tabs.TabConfig;

import ads.core.DisplayUtils;

import badge.BadgeView;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqResourceUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ModuleTabLayout extends LinearLayout {

    /**
     * Created lazily by the first updateBadge call; while it is still null, onWindowFocusChanged
     * keeps refreshing the dots of every tab.
     */
    private SparseArray<BadgeView> badges;
    /**
     * Index of the selected tab; setData takes it from BottomTabManager2, and afterwards only
     * selectTab changes it.
     */
    private int curPageIndex = 0;
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Holders are keyed by tab position and are not cleared by setData, so a later call reuses the
     * views inflated for the same positions.
     */
    private final SparseArray<TabHolder> holders = new SparseArray<>();
    private boolean useLargeHeight;
    private int tabHeight;
    /**
     * Set to true in the constructor. setData turns it false the first time a module's ext has
     * clipChildren set to false, and nothing turns it back.
     */
    private boolean bottomStyle;
    private ModuleTabLayout.OnTabSelectedListener listener;

    public ModuleTabLayout(Context context) {
        this(context, null);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ModuleTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ModuleTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        bottomStyle = true;
        LayoutInflater.from(context).inflate(AppResources.layout.qfq_tab_layout, this);
        // useLargeHeight is still false here, so the initial height is the 49dp one until setData
        // recomputes it.
        updateTabHeight();
    }

    // The height is always forced to the computed tab height.
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // OR-ing the mode into the size gives the same spec as MeasureSpec.makeMeasureSpec, since
        // tabHeight is a small non-negative pixel count.
        super.onMeasure(widthMeasureSpec, MeasureSpec.EXACTLY | tabHeight);
    }

    public int getCurPageIndex() {
        return curPageIndex;
    }

    public OnTabSelectedListener getOnTabSelectedListener() {
        return listener;
    }

    public int getTabSize() {
        return modules == null ? 0 : modules.size();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The loop bound uses both sizes, so it never reads a module without a holder or a holder
        // without a module.
        if (hasWindowFocus && badges == null) {
            for (int i = 0; i < holders.size() && i < modules.size(); i++) {
                updateTabDot(i, holders.get(i));
            }
        }
    }

    public void setCurPosition(int position) {
        selectTab(position, false);
    }

    public void setData(List<IQfqModule> data) {
        // Null or empty input is ignored, and the tabs built before stay as they are.
        if (data == null || data.isEmpty()) {
            return;
        }
        // The protruding flag and the selected index are read before updateTabHeight, because the
        // height depends on the flag.
        useLargeHeight = BottomTabManager2.getInstance().isProtruding();
        curPageIndex = BottomTabManager2.getInstance().getSelectedIndex();
        updateTabHeight();
        this.modules = data;
        removeAllViews();
        for (int i = 0; i < data.size(); i++) {
            if (bottomStyle) {
                Map<String, Object> ext = data.get(i).getConfig().getExt();
                if (ext != null) {
                    // The ext map is only searched while bottomStyle is still true. After one
                    // module turns it off, later modules are built with the no-clip layout even if
                    // they carry no ext.
                    Boolean clipChildren = (Boolean) ext.get("clipChildren");
                    if (clipChildren != null && !clipChildren) {
                        bottomStyle = false;
                        ((ViewGroup) getParent()).setClipChildren(false);
                        Object backgroundColor = ext.get("backgroundColor");
                        if (backgroundColor != null) {
                            setBackgroundColor(Color.parseColor(String.valueOf(backgroundColor)));
                        }
                    }
                }
            }
            // The initially selected module is notified before its tab is bound, so bindTab sees
            // it in its shown state.
            if (curPageIndex == i) {
                IQfqModule module = data.get(i);
                module.onModuleSelected(getContext(), true, false);
                if (ServiceLocator.getClient().isEnabled()) {
                    module.statistics(false);
                }
            }
            // Records each module's index in its own config.
            modules.get(i)
                    .getConfig()
                    .setTmpPos(i);
            addTab(i);
        }
    }

    /**
     * Any state other than VISIBLE hides the dot as GONE; for example, INVISIBLE is treated the
     * same as GONE. The change goes through the cloned ConstraintSet because applyTo sets view
     * visibility from the set, and would undo a direct setVisibility on the next apply.
     */
    public void setDotState(int position, int dotState) {
        TabHolder holder = holders.get(position);
        if (holder != null) {
            if (dotState != View.VISIBLE && holder.dot.getAnimation() != null) {
                holder.dot.getAnimation().cancel();
            }
            if (holder.constraints != null) {
                holder.constraints.setVisibility(holder.dot.getId(), dotState != View.VISIBLE ? View.GONE : View.VISIBLE);
                holder.constraints.applyTo((ConstraintLayout) holder.view);
            }
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    public IQfqModule getModule(String moduleName) {
        // Returns the first module whose config name matches exactly; modules with a null config
        // are skipped.
        if (TextUtils.isEmpty(moduleName)) {
            return null;
        }

        for (IQfqModule it : modules) {
            QfqModuleConfig config = it.getConfig();
            if (config == null) {
                continue;
            }

            if (moduleName.equals(config.getName())) {
                return it;
            }
        }
        return null;
    }

    private void updateTabDot(int position, TabHolder holder) {
        QfqModuleConfig config = modules.get(position).getConfig();
        TabConfig tabConfig = BottomTabManager2.getInstance().findTabConfig(config.getUrl(), config.getName());
        if (holder != null && holder.view != null) {
            // Gives each tab a z one lower than the tab on its left, e.g. tab 0 at 0 and tab 2 at
            // -2. Where tabs overlap, the left tab is drawn on top.
            holder.view.setZ(-position);
        }
        if (tabConfig != null && config.isShowTabDot()) {

            // A non-null className is shown as the dot's text. applyTabDot sets it to null once
            // the tab is selected, and after that this step is skipped.
            if (tabConfig.className != null) {
                holder.dot.setText(tabConfig.className);
                if (holder.constraints != null) {
                    holder.constraints.setVisibility(holder.dot.getId(), View.VISIBLE);
                    holder.constraints.applyTo((ConstraintLayout) holder.view);
                }

                if (!StringUtils.isEmpty(tabConfig.icon)) {
                    try {
                        int iconId = QfqResourceUtil.getDrawableId(getContext(), tabConfig.icon);
                        // A resource id of 0 means no drawable with that name was found, so the
                        // background is left as it is.
                        if (iconId != 0) {
                            holder.dot.setBackground(getResources().getDrawable(iconId));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (!StringUtils.isEmpty(tabConfig.badge)) {
                    try {
                        int animId = QfqResourceUtil.getAnimId(getContext(), tabConfig.badge);
                        if (animId != 0) {
                            Animation animation = AnimationUtils.loadAnimation(getContext(), animId);
                            if (animation != null) {
                                holder.dot.startAnimation(animation);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            if (holder.constraints != null) {
                // For protruding configs, height 0 together with the "h,1:1" ratio makes the dot's
                // height equal its width; otherwise the ratio is cleared and the dot wraps its
                // content.
                if (tabConfig.protruding) {
                    holder.constraints.setDimensionRatio(holder.dot.getId(), "h,1:1");
                    holder.constraints.constrainHeight(holder.dot.getId(), 0);
                } else {
                    holder.constraints.setDimensionRatio(holder.dot.getId(), "");
                    holder.constraints.constrainHeight(holder.dot.getId(), ViewGroup.LayoutParams.WRAP_CONTENT);
                }
                holder.constraints.applyTo((ConstraintLayout) holder.view);
            }
            if (!TextUtils.isEmpty(tabConfig.iconUrl)) {
                // The badge is attached 500 ms later on the dot's message queue.
                holder.dot.postDelayed(() -> showBadge(position, tabConfig), 500);
            }
        }
    }

    private void showBadge(int position, TabConfig config) {
        updateBadge(position, config, true);
    }

    /**
     * One BadgeView is kept per position and built from the config passed on the first call. Later
     * calls reuse it, even if they pass a different visible flag or text. With add false, the
     * cached badge is dismissed and dropped; if none is cached, one is created first and dismissed
     * at once.
     */
    public void updateBadge(int position, TabConfig config, boolean add) {
        TabHolder holder = holders.get(position);
        if (holder == null) {
            return;
        }
        if (badges == null) {
            badges = new SparseArray<>();
        }
        BadgeView badgeView = badges.get(position);
        if (badgeView == null) {
            badgeView = new BadgeView(getContext(), config.visible).setBadgeText(config.iconUrl);
            badges.put(position, badgeView);
        }
        if (add) {
            badgeView.attachTo(holder.view);
        } else {
            badgeView.dismiss();
            badges.remove(position);
        }
    }

    private void onTabClick(int position) {
        selectTab(position, true);
    }

    private void onTextClick(int position, View tv) {
        onTabClick(position);
    }

    private void onIconClick(int position, View iv) {
        onTabClick(position);
    }

    private void onContentClick(int position, View v) {
        onTabClick(position);
    }

    private void updateTabHeight() {
        // 72dp when the bottom bar protrudes, 49dp otherwise; onMeasure uses this value as the
        // exact height.
        if (useLargeHeight) {
            tabHeight = DisplayUtils.dpToPx(getContext(), 72.0F);
        } else {
            tabHeight = DisplayUtils.dpToPx(getContext(), 49.0F);
        }
    }

    /**
     * Does nothing for a position whose tab was never built.
     */
    private void refreshTab(int position) {
        TabHolder holder = holders.get(position);
        if (holder == null) {
            return;
        }

        bindTab(holder, position);
    }

    public IQfqModule getModuleAt(int position) {
        if (modules != null
                && modules.size() > 0
                && position < modules.size()
                && position > -1) {
            return modules.get(position);
        }
        return null;
    }

    public void selectTabAt(int position, boolean isUserClick) {
        selectTab(position, isUserClick);
    }
    /**
     * A position outside the module list yields no holder, and nothing is added.
     */
    public void addTab(int position) {
        ModuleTabLayout.TabHolder holder = obtainTab(position);
        if (holder != null) {
            bindTab(holder, position);
            addView(holder.view);
        }
    }

    private ModuleTabLayout.TabHolder obtainTab(int position) {
        if (position < 0 || position >= modules.size()) {
            return null;
        }

        QfqModuleConfig config = modules.get(position).getConfig();
        ModuleTabLayout.TabHolder holder = holders.get(position);
        if (holder == null) {
            View view;
            // The layout is chosen once per position, in this order: protruding item, bottom
            // style, then the no-clip item. A cached holder keeps its layout even if bottomStyle
            // changes later.
            if (config.isProtruding()) {
                //鼓起的tab
                view = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_protruding_item_tab, this, false);
            } else if (bottomStyle) {
                view = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_item_tab, this, false);
            } else {
                view = LayoutInflater.from(getContext()).inflate(AppResources.layout.qfq_no_clip_children_item_tab, this, false);
            }
            holder = new ModuleTabLayout.TabHolder(view);
            // append is intended for keys that grow; setData builds positions in increasing order.
            holders.append(position, holder);
        }
        return holder;
    }

    private void bindTab(final ModuleTabLayout.TabHolder holder, final int position) {
        if (position < 0 || position >= modules.size()) {
            return;
        }

        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();

        String icon = "";
        boolean fullIconTint = config.isUseIconTint();
        // module.isShowing() decides between the selected and normal look. When selected and
        // fullIconTint is set with no selected image, the normal image is tinted with the selected
        // color. When a selected image exists, any tint is cleared.
        if (module.isShowing()) {
            icon = config.getSelectedImg();

            if (fullIconTint && TextUtils.isEmpty(icon)) {
                holder.icon.setImageTintList(ColorStateList.valueOf(parseColor(config.getSelectedColor())));
            } else {
                holder.icon.setImageTintList(null);
            }

            if (TextUtils.isEmpty(icon)) {
                icon = config.getNormalImg();
            }
            holder.title.setTextColor(parseColor(config.getSelectedColor()));
        } else {
            icon = config.getNormalImg();
            holder.icon.setImageTintList(fullIconTint ? ColorStateList.valueOf(parseColor(config.getNormalColor())) : null);
            holder.title.setTextColor(parseColor(config.getNormalColor()));
        }

        // Only the no-clip style resizes tabs: the selected tab is 66dp tall with 16dip text and a
        // 48x44dp icon, and the others wrap their content with 12dip text and a 32dp icon.
        if (!bottomStyle) {
            ViewGroup.LayoutParams params = holder.view.getLayoutParams();
            if (module.isShowing()) {
                params.height = DisplayUtils.dpToPx(getContext(), 66.0F);
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                if (holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.icon.getId(), DisplayUtils.dpToPx(getContext(), 48.0F));
                    holder.constraints.constrainHeight(holder.icon.getId(), DisplayUtils.dpToPx(getContext(), 44.0F));
                }
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                int iconSize = DisplayUtils.dpToPx(getContext(), 32.0F);
                if (holder.constraints != null) {
                    holder.constraints.constrainWidth(holder.icon.getId(), iconSize);
                    holder.constraints.constrainHeight(holder.icon.getId(), iconSize);
                }
            }
            holder.view.setLayoutParams(params);
            if (holder.constraints != null) {
                holder.constraints.applyTo((ConstraintLayout) holder.view);
            }
        }
        // Falls back to icon_default_tab.
        QfqImageUtil.load(holder.icon, icon, 0, 0, 0, AppResources.drawable.icon_default_tab);
        // Protruding tabs take clicks on the icon and the title, other tabs on the content view.
        // The listeners are set again on each bind with the current position.
        if (config.isProtruding()) {
            holder.view.setBackgroundColor(Color.TRANSPARENT);
            holder.icon.setOnClickListener(iv -> onIconClick(position, iv));
            holder.title.setOnClickListener(tv -> onTextClick(position, tv));
        } else {
            if (bottomStyle) {
                holder.view.setBackgroundResource(AppResources.drawable.bg_bottom_tab_view);
            }
            holder.content.setOnClickListener((v) -> onContentClick(position, v));
        }
        holder.title.setText(config.getTitle());
    }

    /**
     * Empty or unparsable strings give 0, which is fully transparent; for example, "#zz" yields 0
     * and is not thrown.
     */
    private int parseColor(String colorStr) {
        if (TextUtils.isEmpty(colorStr)) {
            return 0;
        }

        try {
            return Color.parseColor(colorStr);
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /**
     * position must be a valid module index, as it is read with no bounds check. A config action
     * of 1 only notifies the module and counts a user click; it does not move the selection or
     * redraw any tab.
     */
    private void selectTab(int position, boolean isUserClick) {
        IQfqModule module = modules.get(position);
        QfqModuleConfig config = module.getConfig();
        boolean enableStatistics = ServiceLocator.getClient().isEnabled();

        if (1 == config.getAction()) {
            module.onModuleSelected(getContext(), false, isUserClick);
            if (isUserClick && enableStatistics) {
                module.statistics(true);
            }
            return;
        }

        // Selecting the tab that is already selected does nothing, not even call the listener.
        if (curPageIndex == position) {
            return;
        }

        // The old module is told it is deselected and its tab is rebound before the new one is
        // selected, so each tab is drawn in its new state. curPageIndex changes only after both
        // rebinds.
        modules.get(curPageIndex).onModuleSelected(getContext(), false, false);
        refreshTab(curPageIndex);

        module.onModuleSelected(getContext(), true, isUserClick);
        if (listener != null) {
            listener.onTabSelected(position);
        }
        if (isUserClick && enableStatistics) {
            module.statistics(true);
        }

        refreshTab(position);
        curPageIndex = position;
        // Uses the config read at the start of the call, which belongs to the newly selected
        // module.
        applyTabDot(position, config);
    }

    private void applyTabDot(int position, QfqModuleConfig config) {
        TabConfig tabConfig = BottomTabManager2.getInstance().findTabConfig(config.getUrl(), config.getName());
        // Only clickable tab configs whose module shows a dot are cleared on selection.
        if (tabConfig != null && tabConfig.clickable && config.isShowTabDot()) {

            if (tabConfig.className != null) {
                setDotState(position, View.GONE);
                // Clearing className on the shared TabConfig keeps updateTabDot from showing the
                // dot text again.
                tabConfig.className = null;
            }

            if (!TextUtils.isEmpty(tabConfig.iconUrl)) {
                updateBadge(position, tabConfig, false);
            }

            // The cleared config is saved as JSON under "TAB_DOT_KEY_PREFIX_" plus tabKey, or plus
            // tabName when tabKey is empty.
            if (tabConfig.hidden) {
                String keyStr = TextUtils.isEmpty(tabConfig.tabKey) ? tabConfig.tabName : tabConfig.tabKey;
                QfqPreferencesUtil.putString(getContext(), "TAB_DOT_KEY_PREFIX_" + keyStr,
                        QfqStringUtil.toJson(tabConfig));
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }

    /**
     * Holds the views of one tab, looked up by id in the inflated item layout.
     */
    public static class TabHolder {
        public View view;
        public ImageView icon;
        public TextView title;

        public ConstraintSet constraints;

        public View content;
        public TextView dot;

        public TabHolder(View root) {
            this.view = root;
            icon = root.findViewById(AppResources.id.iv_icon);
            title = root.findViewById(AppResources.id.tv_name);

            content = root.findViewById(AppResources.id.content);
            dot = root.findViewById(AppResources.id.view_dot);
            // constraints stays null when the root is not a ConstraintLayout, and then every
            // constraint-based step in the layout is skipped for this tab.
            if (view instanceof ConstraintLayout) {
                constraints = new ConstraintSet();
                constraints.clone((ConstraintLayout) view);
            }
        }
    }
}
