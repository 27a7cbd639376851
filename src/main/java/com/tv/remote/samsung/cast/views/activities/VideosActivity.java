/*
 * Shows device videos in a four-column grid under a spinner, with a header and an icon that
 * respond to clicks. initViews starts a MediaFolderLoader, builds VideoVerticalRecycleView over
 * mediaItems and attaches the spinner listener. loadFiles cancels any running fileTask and opens a
 * dialog whose ActionLambda carries the chosen FilterModes value and the tag 2. onDestroy cancels
 * loaders whose status is 2 before calling the superclass.
 */
package com.tv.remote.samsung.cast.views.activities;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.cast.listeners.MediaFileLoader;
import app.cast.listeners.ListSortTask;
import app.cast.listeners.MediaFolderLoader;
import app.cast.listeners.ActionLambda;
import app.cast.listeners.FilterModes;
import app.cast.listeners.VideosOptionsClickListener;
import app.databinding.ItemSpinnerRecyclerBinding;
import app.remote.lambda.ButtonLambda;

import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.base.BaseActivity;
import com.tv.remote.samsung.cast.views.model.PhotosModel;
import com.tv.remote.samsung.cast.views.adpater.VideoVerticalRecycleView;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import selection.SpinnerSelectionListener;

public final class VideosActivity extends BaseActivity<ItemSpinnerRecyclerBinding> {
    public static final int DEFAULT_STATE;
    /**
     * Last file-listing task. It is cancelled in loadFiles and onDestroy while its status is 2.
     */
    public ListSortTask fileTask;
    public final ArrayList pendingFolders = new ArrayList();
    /**
     * Items displayed by videoAdapter. This same list is passed to the adapter in initViews.
     */
    public final ArrayList<PhotosModel> mediaItems = new ArrayList<>();
    public VideoVerticalRecycleView videoAdapter;
    /**
     * Current folder loader. Each initViews call cancels the old one if its status is 2, then
     * replaces it.
     */
    public MediaFolderLoader folderTask;
    public MediaFileLoader secondaryFileTask;
    public int selectedPosition;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached. The root must be a LinearLayout for the
        // binding constructor.
        View inflate = getLayoutInflater().inflate(R.layout.item_spinner_recycler, null, false);
        // i records the ID under test, so the exception names the first missing view in the order
        // header, icon, recyclerList, spinner.
        int i = R.id.header;
        LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.header);
        if (linearLayout != null) {
            i = R.id.icon;
            ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.icon);
            if (imageView != null) {
                i = R.id.recyclerList;
                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.recyclerList);
                if (recyclerView != null) {
                    i = R.id.spinner;
                    Spinner spinner = ViewBindings.findChildViewById(inflate, R.id.spinner);
                    if (spinner != null) {
                        return new ItemSpinnerRecyclerBinding((LinearLayout) inflate, linearLayout, imageView, recyclerView, spinner);
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        // Cancelling first keeps an earlier loader with status 2 from running alongside the
        // replacement started below.
        MediaFolderLoader mediaFolderLoader = folderTask;
        if (mediaFolderLoader != null && mediaFolderLoader.status == 2 && mediaFolderLoader != null) {
            mediaFolderLoader.cancel();
        }
        // The activity fills both constructor arguments, and execute receives an empty Integer
        // array.
        MediaFolderLoader mediaFolderLoader2 = new MediaFolderLoader(this, this);
        folderTask = mediaFolderLoader2;
        mediaFolderLoader2.execute(new Integer[0]);
        // The adapter is built over mediaItems with a ButtonLambda of kind 11 bound to this
        // activity.
        videoAdapter = new VideoVerticalRecycleView(this, mediaItems, new ButtonLambda(11, this));
        RecyclerView recyclerView = getBinding().recyclerList;
        // A span count of 4 lays the videos out in rows of four.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(videoAdapter);
        // SpinnerSelectionListener is created with kind 3 and this activity.
        getBinding().spinner.setOnItemSelectedListener(new SpinnerSelectionListener(3, this));
    }

    /**
     * i is converted with FilterModes.fromValue. The running fileTask, if its status is 2, is
     * cancelled before the dialog appears.
     */
    public final void loadFiles(int i) {
        ListSortTask folderFilesLoader = fileTask;
        if (folderFilesLoader != null && folderFilesLoader.status == 2 && folderFilesLoader != null) {
            folderFilesLoader.cancel();
        }
        BaseActivity.Companion.showPlainDialog(new ActionLambda(this, FilterModes.fromValue(i), 2), this);
    }

    @Override
    public final void onDestroy() {
        // secondaryFileTask and fileTask are examined only inside this branch, which runs when
        // folderTask is non-null.
        MediaFolderLoader mediaFolderLoader = folderTask;
        if (mediaFolderLoader != null) {
            if (mediaFolderLoader.status == 2) {
                mediaFolderLoader.cancel();
            }
            MediaFileLoader mediaFileLoader = secondaryFileTask;
            if (mediaFileLoader != null && mediaFileLoader.status == 2 && mediaFileLoader != null) {
                mediaFileLoader.cancel();
            }
            ListSortTask folderFilesLoader = fileTask;
            if (folderFilesLoader != null && folderFilesLoader.status == 2 && folderFilesLoader != null) {
                folderFilesLoader.cancel();
            }
        }
        // The superclass teardown runs after all cancellations.
        super.onDestroy();
    }

    @Override
    public final void initData() {
        // Index 0 is attached to header and index 1 to icon.
        getBinding().header.setOnClickListener(new VideosOptionsClickListener(this, 0));
        getBinding().icon.setOnClickListener(new VideosOptionsClickListener(this, 1));
    }
}
