package plib.core.video_player.widget;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import player.PlayerController;
import player.PlayerListener;

/**
 * Pages through a list of videos, one page per file; the page in view plays its file. The pages
 * come from the adapter given to setPlayerAdapter, the files from setFilePaths (same order).
 */
public class ListPlayerView extends FrameLayout implements PlayerController {

    /** Event passed to the listener when playback on a page starts. */
    private static final int EVENT_STARTED = 2004;

    public interface PagerListener {
        void onPageSelected(RecyclerView.ViewHolder holder, int position, int bottom);
    }

    private final ViewPager2 pager;
    private final VideoView videoView;
    private RecyclerView.Adapter<?> adapter;
    private PlayerListener playerListener;
    private PagerListener pagerListener;
    private ArrayList<String> filePaths = new ArrayList<>();
    private RecyclerView.ViewHolder currentHolder;
    private int current = -1;
    private boolean scrollPreviousEnable = true;

    public ListPlayerView(Context context) {
        this(context, null);
    }

    public ListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView = new VideoView(context);
        videoView.setOnPreparedListener(mp -> {
            videoView.start();
            if (playerListener != null) {
                playerListener.onPlayerEvent(currentHolder, this, EVENT_STARTED, new Bundle());
            }
        });
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (!scrollPreviousEnable && current >= 0 && position < current) {
                    pager.setCurrentItem(current, false);
                    return;
                }
                // The page's view may not be laid out yet; play once it is.
                pager.post(() -> play(position));
            }
        });
    }

    public void setScrollPreviousEnable(boolean enable) {
        scrollPreviousEnable = enable;
    }

    public void setPlayerAdapter(@NonNull RecyclerView.Adapter<?> adapter, PlayerListener listener) {
        this.adapter = adapter;
        this.playerListener = listener;
        pager.setAdapter(adapter);
    }

    public void setPagerListener(PagerListener listener) {
        pagerListener = listener;
    }

    public void setFilePaths(ArrayList<String> filePaths) {
        this.filePaths = filePaths;
    }

    public void setCurrent(int index) {
        if (index < 0 || index >= filePaths.size()) {
            return;
        }
        if (pager.getCurrentItem() == index) {
            pager.post(() -> play(index));
        } else {
            pager.setCurrentItem(index, false);
        }
    }

    /**
     * The page at pos is gone; the file list is shared with the caller, who has already dropped
     * it there.
     */
    public void removeItem(int pos) {
        if (pos == current) {
            stopOnCurrentPage();
        } else if (pos < current) {
            current--;
        }
        if (adapter != null) {
            adapter.notifyItemRemoved(pos);
        }
    }

    public void clear() {
        stopOnCurrentPage();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void pause() {
        if (videoView.isPlaying()) {
            videoView.pause();
        }
    }

    @Override
    public void resume() {
        if (current >= 0 && !videoView.isPlaying()) {
            videoView.start();
        }
    }

    public void release() {
        stopOnCurrentPage();
        playerListener = null;
        pagerListener = null;
    }

    private void play(int position) {
        if (position < 0 || position >= filePaths.size()) {
            return;
        }
        RecyclerView.ViewHolder holder =
                ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        if (position != current || holder != currentHolder) {
            stopOnCurrentPage();
        }
        current = position;
        currentHolder = holder;
        if (holder != null && holder.itemView instanceof ViewGroup && videoView.getParent() == null) {
            ((ViewGroup) holder.itemView).addView(videoView,
                    new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            videoView.setVideoPath(filePaths.get(position));
        }
        if (pagerListener != null) {
            pagerListener.onPageSelected(holder, position, position == filePaths.size() - 1 ? 1 : 0);
        }
    }

    private void stopOnCurrentPage() {
        videoView.stopPlayback();
        if (videoView.getParent() instanceof ViewGroup) {
            ((ViewGroup) videoView.getParent()).removeView(videoView);
        }
        if (current >= 0 && playerListener != null) {
            playerListener.onPlayerReset(currentHolder, this, new Bundle());
        }
        current = -1;
        currentHolder = null;
    }
}
