package com.tv.remote.samsung.cast.views.adpater;

import J0.W_2;

import android.view.View;
import android.widget.TextView;

/**
 * The constructor does not set label, so it stays null until assigned.
 */
public final class AudioViewHolder extends W_2
{
    public TextView label;

    public AudioViewHolder(View view)
    {
        super(view);
    }
}
