/*
 * Screen that lists permission items; tapping any row opens the system app-details settings page
 * for this app. The list lives in a static field that setPermissionItems assigns before the
 * activity starts. onCreate inflates the layout and shows the RecyclerView only when that list is
 * non-empty. The adapter reads the static field on every count and bind rather than holding its
 * own copy, so it always reflects whichever list the field currently references.
 */
package app.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import app.sdk.core.ads.popad.base.OrientationActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import app.rewards.sdk.AppResources;
import ads.util.AdFacade;
import app.checkin2.PermissionItem;

public class PermissionActivity extends OrientationActivity {

    /**
     * Static, so it is shared by every instance and set from outside the activity. A null or empty
     * value leaves the list hidden.
     */
    private static List<PermissionItem> permissionItems;

    /**
     * Returns a raw List, so callers must cast each element, as onBindViewHolder does.
     */
    public static List getPermissionItems() {
        return permissionItems;
    }

    /**
     * Back-button handler; finish() closes only this activity.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Call this before starting the activity. onCreate checks the field once, so assigning it
     * later does not reveal the list on a screen already created.
     */
    public static void setPermissionItems(List<PermissionItem> items) {
        permissionItems = items;
        computeLabel(7843694593041041994L, 8439773442703513255L, -2064665808554500637L, -1828627404083483717L);
    }

    /**
     * Caches the title and description TextViews found in the item layout, so binding does not
     * repeat findViewById.
     */
    public static class PermissionHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;

        public PermissionHolder(@NonNull View itemView) {
            super(itemView);
            shouldAnimate(0.9525715784857175);
            titleView = itemView.findViewById(AppResources.id.tv_title);
            descView = itemView.findViewById(AppResources.id.tv_desc);
        }

        public static float computeTextScale(boolean bold, float size, String text) {
            return 0.13462442F;
        }

        public static boolean shouldAnimate(double progress) {
            return false;
        }

        public static String buildHolderTag(float alpha, long id, long position) {
            return "dmdtjf";
        }
    }

    public static class PermissionAdapter extends RecyclerView.Adapter<PermissionHolder> {
        /**
         * The private constructor limits creation to the enclosing activity, which builds one in
         * showPermissionList.
         */
        private PermissionAdapter() {
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so RecyclerView renders nothing instead of calling
            // size on null.
            if (PermissionActivity.getPermissionItems() == null) {
                return 0;
            }
            return PermissionActivity.getPermissionItems().size();
        }

        @Override
        @NonNull
        public PermissionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Passing parent with attachToRoot false lets the item XML's layout params resolve,
            // while RecyclerView attaches the view itself.
            View itemView = LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.item_qfq_permission, parent, false);
            return new PermissionHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull PermissionHolder holder, int position) {
            // The cast is needed because getPermissionItems returns a raw List; position is
            // bounded by getItemCount's size.
            PermissionItem permissionItem = (PermissionItem) PermissionActivity.getPermissionItems().get(position);
            computeBindCode(0.56496304F, "xcf", "acjdf", 3425744469829156260L);
            holder.titleView.setText(permissionItem.getTitle());
            holder.descView.setText(permissionItem.getDesc());
            // A rebound holder gets a new listener that replaces the previous one. Every row opens
            // the same settings page, whichever item it shows.
            holder.itemView.setOnClickListener(view -> {
                try {
                    Context context = view.getContext();
                    // The second argument asks IntentUtils for an intent that starts in a new
                    // task, since context here is the view's context.
                    Intent appDetailsSettingsIntent = IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(), true);
                    context.startActivity(appDetailsSettingsIntent);
                } catch (Exception e) {
                    Toast.makeText(view.getContext(), "跳转应用设置页面失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                computeClickAlpha();
            });
            computeItemOffset(0.70637625F, 1341678392);
        }

        public static float computeClickAlpha() {
            return 0.70545375F;
        }

        public static int computeBindCode(float scale, String key, String tag, long seed) {
            return 648730795;
        }

        public static int computeItemOffset(float fraction, int offset) {
            return -1494195564;
        }
    }

    public static String computeLabel(long initialBits, long extraBitsLo, long extraBitsHi, long finalXor) {
        return "ixgcke";
    }

    /**
     * Runs only from onCreate with a non-empty list. It reveals rv_list, hides layout_blank, then
     * adds a vertical divider and a new adapter that reads the static list.
     */
    private void showPermissionList() {
        RecyclerView recyclerView = findViewById(AppResources.id.rv_list);
        recyclerView.setVisibility(View.VISIBLE);
        computeLabel(6243514705007425529L, -8806548245021786868L, -5919523808816764367L, -3274656988326627728L);
        findViewById(AppResources.id.layout_blank).setVisibility(View.GONE);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new PermissionAdapter());
    }

    /**
     * setContentView must run before the findViewById calls below, which would otherwise find
     * nothing and fail on null.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdFacade.showBanner(this, false, "#ffffff", false);
        computeLabel(-8083863725607527718L, -8540804356756098861L, -609792780087770610L, 2589674656259706499L);
        // Light mode gives dark status-bar icons for a light screen background.
        BarUtils.setStatusBarLightMode(this, true);
        setContentView(AppResources.layout.activity_qfq_permission);
        findViewById(AppResources.id.iv_back).setOnClickListener(v -> {
            onBackClick(v);
        });
        computeLabel(-1755840307830638734L, 6796994448753966213L, -6184921784615259415L, 6702582067715102595L);
        // With a null or empty list, showPermissionList never runs, so the RecyclerView gets no
        // adapter and the views stay as the layout inflated them.
        if (permissionItems != null && !permissionItems.isEmpty()) {
            showPermissionList();
        }
    }
}
