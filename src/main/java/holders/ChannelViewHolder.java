package holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An app row on the Apps tab. The constructor sets neither view, so both stay null until assigned.
 */
public final class ChannelViewHolder extends RecyclerView.ViewHolder
{
    public ImageView image;

    public TextView title;

    public ChannelViewHolder(View view)
    {
        super(view);
    }
}
