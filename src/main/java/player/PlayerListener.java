package player;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told what the player of a video list does on a page: onPlayerReset when it leaves the page,
 * onPlayerEvent for each playback event there (2004: playback started).
 */
public interface PlayerListener {

    void onPlayerReset(RecyclerView.ViewHolder holder, PlayerController playerView, Bundle bundle);

    void onPlayerEvent(RecyclerView.ViewHolder holder, PlayerController playerView, int event, Bundle bundle);
}
