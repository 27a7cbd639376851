/*
 * Lists audio entries in a RecyclerView, starts a MediaFolderLoader task when its views are set
 * up, and responds to spinner selections and to a dialog built from a FilterModes value. initViews
 * replaces any folder loader still at status 2, then binds an AudioAdapter over audioList and
 * attaches the spinner's selection listener. The folder, file and sort tasks are held in fields,
 * and applyFilter and onDestroy cancel those whose status is 2.
 */
package com.tv.remote.samsung.cast.views.activities;

import app.remote.lambda.ButtonLambda;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SpinnerListBinding;
import app.cast.listeners.ActionLambda;
import app.cast.listeners.FilterModes;
import app.cast.listeners.AudioMenuClickListener;
import app.cast.listeners.ListSortTask;
import app.cast.listeners.MediaFileLoader;
import app.cast.listeners.MediaFolderLoader;

import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.async.AsyncTaskForFolder;
import com.tv.remote.samsung.cast.base.BaseActivity;
import com.tv.remote.samsung.cast.views.adpater.AudioAdapter;
import com.tv.remote.samsung.cast.views.model.PhotosModel;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import selection.SpinnerSelectionListener;

import androidx.viewbinding.ViewBinding;

public final class AudioActivity extends BaseActivity<SpinnerListBinding> {
    public static final int defaultFilter = 0;
    public AudioAdapter audioAdapter;
    public MediaFileLoader filesTask;
    public MediaFolderLoader folderTask;
    public ListSortTask filterTask;
    public final ArrayList folderList = new ArrayList();
    /**
     * audioList is final and is the same list object that initViews passes to AudioAdapter.
     */
    public final ArrayList<PhotosModel> audioList = new ArrayList<>();
    public int selectedPosition;

    static {
        new ArrayList<>();
    }

    public final void applyFilter(int filter) {
        // A null sort task counts as status 0 and is left alone. Only a task whose status is 2 is
        // cancelled before the dialog opens.
        if ((this.filterTask != null ? this.filterTask.status : 0) == 2) {
            ListSortTask listSortTask = this.filterTask;
            if (listSortTask != null) {
                listSortTask.cancel();
            }
        }
        // FilterModes.fromValue converts the int filter, and the ActionLambda gets this activity,
        // that mode and 0.
        BaseActivity.Companion.showPlainDialog(new ActionLambda(this, FilterModes.fromValue(filter), 0), this);
    }

    @Override
    public final void onDestroy() {
        // filesTask and filterTask are checked only inside this branch, so they are cancelled only
        // when folderTask has been set. super.onDestroy runs after all the cancels.
        if (this.folderTask != null) {
            if (this.folderTask.status == 2) {
                this.folderTask.cancel();
            }
            if (this.filesTask != null && this.filesTask.status == 2) {
                this.filesTask.cancel();
            }
            if (this.filterTask != null && this.filterTask.status == 2) {
                this.filterTask.cancel();
            }
        }
        super.onDestroy();
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.spinner_list, (ViewGroup) null, false);
        // i always holds the ID being looked up, so the exception names the first missing child.
        // If R.id.list is absent, i equals R.id.list when the throw runs.
        int i = R.id.container;
        LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.container);
        if (linearLayout != null) {
            i = R.id.icon;
            ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.icon);
            if (imageView != null) {
                i = R.id.list;
                RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.list);
                if (recyclerView != null) {
                    i = R.id.spinner;
                    Spinner spinner = ViewBindings.findChildViewById(inflate, R.id.spinner);
                    if (spinner != null) {
                        return new SpinnerListBinding((LinearLayout) inflate, linearLayout, imageView, recyclerView, spinner);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData() {
        // Both views share AudioMenuClickListener; the int argument, 0 for container and 1 for
        // icon, is what sets them apart.
        getBinding().container.setOnClickListener(new AudioMenuClickListener(this, 0));
        getBinding().icon.setOnClickListener(new AudioMenuClickListener(this, 1));
    }

    @Override
    public final void initViews() {
        // A previous loader still at status 2 is cancelled before the field is overwritten, so it
        // is not left running without a reference.
        if ((this.folderTask != null ? this.folderTask.status : 0) == 2) {
            AsyncTaskForFolder asyncTaskForFolder = this.folderTask;
            if (asyncTaskForFolder != null) {
                asyncTaskForFolder.cancel();
            }
        }
        this.folderTask = new MediaFolderLoader(this, this);
        // The loader starts with an empty argument array, before the adapter and RecyclerView
        // below are set up.
        this.folderTask.execute(new Integer[0]);
        ArrayList arrayList = this.audioList;
        this.audioAdapter = new AudioAdapter(this, arrayList, new ButtonLambda(4, this));
        RecyclerView recyclerView = getBinding().list;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(this.audioAdapter);
        getBinding().spinner.setOnItemSelectedListener(new SpinnerSelectionListener(1, this));
    }
}
