package holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A video grid row. The constructor does not set image, so it stays null until assigned.
 */
public final class VideoViewHolder extends RecyclerView.ViewHolder
{
    public ImageView image;

    public VideoViewHolder(View view)
    {
        super(view);
    }
}
