/*
 * RecyclerView holder that passes its row view to the base class; the public label stays unset
 * here.
 */
package com.tv.remote.samsung.cast.views.adpater;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public final class AudioViewHolder extends RecyclerView.ViewHolder
{
    public TextView label;

    public AudioViewHolder(View view)
    {
        super(view);
    }
}
