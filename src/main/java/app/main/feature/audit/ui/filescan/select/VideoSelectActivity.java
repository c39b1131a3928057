/*
 * Video version of the selection page. It takes FileSelector's primary list as mediaList and adds
 * a ListPlayerView pager that plays filePaths. The pager and the cursor are kept in sync both
 * ways: a page change calls locateItem, and a strip tap moves the player with setCurrent.
 * Selection changes go to FileSelector. Deleted items are removed from the player by their old
 * index, and the player pauses, resumes and is released with the activity lifecycle.
 */
package app.main.feature.audit.ui.filescan.select;

import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.scan.model.ImageItem;

import app.main.feature.audit.AppResources;

import plib.core.video_player.widget.ListPlayerView;

import annotation.AsyncTaskHelper;
import annotation.AttrInject;

import file.selection.FileSelector;

import player.PlayerController;
import player.PlayerListener;

import vch.qqf.common.utils.QfqImageUtil;

public class VideoSelectActivity extends BaseFileSelectActivity {
    private ListPlayerView playerView;

    @Override
    public int getLayoutResId() {
        return AppResources.layout.pub_audit_4_file_scan_video_list_activity;
    }

    @Override
    public void onMediaSelected(ImageItem mediaItem) {
        // Called for each toggle and for each item deleted by deleteSelected.
        FileSelector.getInstance().onPrimarySelectionChanged(mediaItem);
    }

    @Override
    public Uri getContentUri() {
        return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    }

    @Override
    public void onItemClick(ImageItem mediaItem, int tmpIndex) {
        super.onItemClick(mediaItem, tmpIndex);
        // Runs after the base class has set currentIndex from the tapped item.
        playerView.setCurrent(currentIndex);
    }

    @Override
    public void onMediaRemoved(int pos, ImageItem mediaItem) {
        // pos is the index before removal; the base loop runs from the end, so it matches the
        // player's current list.
        playerView.removeItem(pos);
    }

    @Override
    public void initPage(@Nullable @AttrInject Bundle savedInstanceState) {
        // Must be set before super.initPage, which closes the page on an empty list and strips
        // ignored items.
        mediaList = FileSelector.getInstance().getPrimaryList();
        super.initPage(savedInstanceState);
        playerView = findViewById(AppResources.id.view_video);
        playerView.setScrollPreviousEnable(true);
        // One pager page per mediaList entry; each page shows the item's imagePath as a background
        // thumbnail.
        playerView.setPlayerAdapter(new RecyclerView.Adapter() {
            @NonNull
            @AsyncTaskHelper
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull @AsyncTaskHelper ViewGroup parent, int viewType) {
                return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(AppResources.layout.pub_audit_4_file_scan_video_list_activity_2_list_item, parent, false));
            }

            @Override
            public void onBindViewHolder(@NonNull @AsyncTaskHelper RecyclerView.ViewHolder holder, int position) {
                QfqImageUtil.load((ImageView) findView(holder, AppResources.id.iv_bg), mediaList.get(position).imagePath);
            }

            private <T extends View> T findView(RecyclerView.ViewHolder holder, @IdRes int id) {
                return holder.itemView.findViewById(id);
            }

            @Override
            public int getItemCount() {
                return mediaList.size();
            }
        }, new PlayerListener() {
            @Override
            public void onPlayerReset(RecyclerView.ViewHolder holder, PlayerController playerView, Bundle bundle) {
            }

            @Override
            public void onPlayerEvent(RecyclerView.ViewHolder holder, PlayerController playerView, int event, Bundle bundle) {
                // Event 2004 arriving while the activity is paused is answered by pausing the
                // player again.
                if (event == 2004) {
                    // 页面已暂停时不继续播放
                    if (VideoSelectActivity.this.paused) {
                        VideoSelectActivity.getPlayerView(VideoSelectActivity.this).pause();
                    }
                }
            }
        });
        playerView.setPagerListener(this::onPageChanged);
        // filePaths and the adjusted currentIndex exist only after super.initPage, so this must
        // come after it.
        playerView.setFilePaths(filePaths);
        playerView.setCurrent(currentIndex);
    }

    private void onPageChanged(RecyclerView.ViewHolder holder, int currentPosition, int bottom) {
        if (mediaList != null && !mediaList.isEmpty()) {
            currentIndex = currentPosition;
            locateItem(currentPosition);
        }
    }

    @Override
    public void deleteSelected() {
        super.deleteSelected();
        // Runs after the base has removed the files and clamped the cursor; the player is cleared
        // when nothing remains.
        if (mediaList.size() == 0 || currentIndex < 0) {
            playerView.clear();
        } else {
            playerView.setCurrent(currentIndex);
        }
    }

    @Override
    public String getConfirmMessage() {
        return "确定清除选中的视频吗";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (playerView != null) {
            playerView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (playerView != null) {
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null) {
            playerView.resume();
        }
    }

    /**
     * Static accessor that the anonymous player listener uses to reach the pager.
     */
    public static ListPlayerView getPlayerView(VideoSelectActivity videoSelectActivity) {
        return videoSelectActivity.playerView;
    }
}
