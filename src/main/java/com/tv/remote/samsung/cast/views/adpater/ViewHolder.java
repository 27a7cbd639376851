package com.tv.remote.samsung.cast.views.adpater;

import J0.W_2;

import android.view.View;
import android.widget.TextView;

public final class ViewHolder extends W_2
{
    /**
     * The constructor sets neither TextView, so both stay null until assigned.
     */
    public TextView subtitle;
    public TextView title;

    public ViewHolder(View view)
    {
        super(view);
    }
}
