/*
 * RecyclerView holder for rows with a title and subtitle; this constructor leaves both public
 * fields unset.
 */
package com.tv.remote.samsung.cast.views.adpater;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

public final class ViewHolder extends RecyclerView.ViewHolder
{
    public TextView subtitle;
    public TextView title;

    public ViewHolder(View view)
    {
        super(view);
    }
}
