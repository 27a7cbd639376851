/*
 * Plays a video on the phone from the path held in AppConstant.videoPath, with two icons that
 * respond to clicks. createBinding checks the icon, second icon and VideoView, onResume loads the
 * path and starts playback, and onBackPressed closes the screen directly.
 */
package com.tv.remote.samsung.cast.views.activities;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

import app.cast.listeners.VideoCastClickListener;
import app.databinding.ItemVideoBinding;

import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.base.BaseActivity;
import com.tv.remote.samsung.cast.views.general.AppConstant;

import androidx.viewbinding.ViewBindings;

public final class VideoCastoOnPhoneActivity extends BaseActivity<ItemVideoBinding> {
    /**
     * Public constant that the static initializer fixes at 0.
     */
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached. The root is cast to LinearLayout when the
        // binding is built.
        View inflate = getLayoutInflater().inflate(R.layout.item_video, null, false);
        // i is updated before each lookup, so the exception names the first missing ID in the
        // order icon, iconTwo, videoView.
        int i = R.id.icon;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.icon);
        if (imageView != null) {
            i = R.id.iconTwo;
            ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.iconTwo);
            if (imageView2 != null) {
                i = R.id.videoView;
                VideoView videoView = ViewBindings.findChildViewById(inflate, R.id.videoView);
                if (videoView != null) {
                    return new ItemVideoBinding((LinearLayout) inflate, imageView, imageView2, videoView);
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
    }

    /**
     * Back only calls finish, without running the superclass handling of the back press.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The path is read from the static field on each resume, so a path set before returning to
        // this screen is the one that plays.
        String videoPath = AppConstant.videoPath;
        // Playback restarts from the current path each time onResume runs.
        getBinding().videoView.setVideoPath(videoPath);
        getBinding().videoView.start();
    }

    @Override
    public final void initData() {
        // Index 0 is attached to iconOne and index 1 to iconTwo.
        getBinding().iconOne.setOnClickListener(new VideoCastClickListener(this, 0));
        getBinding().iconTwo.setOnClickListener(new VideoCastClickListener(this, 1));
    }
}
