/*
 * Plays an audio file while the screen is in the foreground. onResume builds and starts a fresh
 * MediaPlayer, fills in the name and duration text, and starts a PlaybackCountdownTimer. onPause
 * stops the player and cancels the timer, and onDestroy releases the player. The player and timer
 * live in fields shared by these three callbacks, so each resume replaces the objects the previous
 * pause stopped. createBinding requires five child views of item_header, and initData wires two of
 * them to ControllerClickListener.
 */
package com.tv.remote.samsung.cast.views.activities;

import androidx.viewbinding.ViewBinding;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.ItemHeaderBinding;
import app.cast.listeners.ControllerClickListener;
import app.cast.listeners.PlaybackCountdownTimer;

import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.base.BaseActivity;
import com.tv.remote.samsung.cast.views.general.AppConstant;

import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

/**
 * Plays the file whose path is held in AppConstant.audioPath. It shows the file name and the
 * duration, and runs a PlaybackCountdownTimer alongside playback.
 */
public final class AudioControllerActivity extends BaseActivity<ItemHeaderBinding> {
    public static final int defaultValue = 0;
    /**
     * Null before the first resume with a path. It is also null after a resume where
     * MediaPlayer.create fails, since create returns null on failure.
     */
    public MediaPlayer mediaPlayer;
    public PlaybackCountdownTimer progressTimer;

    @Override
    public final void onDestroy() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        // stop leaves the player stopped but not freed. It is freed when onResume replaces it or
        // in onDestroy.
        super.onPause();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        PlaybackCountdownTimer playbackCountdownTimer = this.progressTimer;
        if (playbackCountdownTimer != null) {
            playbackCountdownTimer.cancel();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When audioPath is null, nothing is set up: no player, no timer and no text.
        String audioPath = AppConstant.audioPath;
        if (audioPath != null) {
            File file = new File(audioPath);
            // The player that onPause stopped is released before a new one takes its place.
            MediaPlayer stopped = this.mediaPlayer;
            if (stopped != null) {
                stopped.release();
            }
            this.mediaPlayer = MediaPlayer.create(this, Uri.parse(audioPath));
            MediaPlayer mp2 = this.mediaPlayer;
            if (mp2 != null) {
                mp2.start();
            }
            getBinding().label.setText(file.getName());
            // A new timer is made on each resume; the one from before was cancelled in onPause.
            this.progressTimer = new PlaybackCountdownTimer(this);
            this.progressTimer.start();
            ItemHeaderBinding itemHeaderBinding = getBinding();
            MediaPlayer mp = this.mediaPlayer;
            String duration = null;
            if (mp != null) {
                // getDuration is in milliseconds. For 3,725,000 ms this gives 3725 s, so 1 hour, 2
                // minutes and 5 seconds, shown as 1:02:05. For 185,000 ms it gives 185 s with no
                // hours, shown as 3:05. A duration of -1 truncates to 0 s and shows 0:00.
                int totalSeconds = (int) ((long) mp.getDuration() / 1000);
                int hours = totalSeconds / 3600;
                int minutes = (totalSeconds % 3600) / 60;
                int seconds = (totalSeconds % 3600) % 60;
                if (hours > 0) {
                    // Locale.US keeps the digits and separators the same whatever the device
                    // locale is.
                    duration = String.format(Locale.US, "%d:%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3));
                } else {
                    duration = String.format(Locale.US, "%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2));
                }
            }
            // When no player could be created, duration stays null and the caption is set to empty
            // text.
            itemHeaderBinding.caption.setText(duration);
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.item_header, (ViewGroup) null, false);
        // i tracks the ID being looked up, so the exception names the first missing view. All five
        // views must be present for a binding to be returned.
        int i = R.id.label;
        TextView textView = ViewBindings.findChildViewById(inflate, R.id.label);
        if (textView != null) {
            i = R.id.icon;
            ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.icon);
            if (imageView != null) {
                i = R.id.playAndPause;
                ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.playAndPause);
                if (imageView2 != null) {
                    i = R.id.text;
                    TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.text);
                    if (textView2 != null) {
                        i = R.id.txtMusicname;
                        TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.txtMusicname);
                        if (textView3 != null) {
                            return new ItemHeaderBinding((LinearLayout) inflate, textView, imageView, imageView2, textView2, textView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData() {
        // The int argument, 0 for thumbnail and 1 for playAndPause, is the only difference between
        // the two listeners.
        getBinding().thumbnail.setOnClickListener(new ControllerClickListener(this, 0));
        getBinding().playAndPause.setOnClickListener(new ControllerClickListener(this, 1));
    }
}
