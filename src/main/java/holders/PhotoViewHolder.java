package holders;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A photo or video grid row. The constructor does not set image, so it stays null until assigned.
 */
public final class PhotoViewHolder extends RecyclerView.ViewHolder
{
    public ImageView image;

    public PhotoViewHolder(View view)
    {
        super(view);
    }
}
