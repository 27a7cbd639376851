package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

/**
 * The root is a ScrollView, so getRoot() hands back the scrolling container, not its content. The other
 * eight fields are references supplied by the caller; nothing is inflated here.
 */
public final class ActivityInAppSubscriptionBinding implements androidx.viewbinding.ViewBinding {
    public final ScrollView rootView;
    public final TextView heading;
    public final ImageView icon;
    public final TextView subheading;
    public final TextView summary;
    public final MaterialCardView infoCard;
    public final TextView detailOne;
    public final TextView detailTwo;
    public final MaterialCardView extraCard;
    public ActivityInAppSubscriptionBinding(ScrollView rootView, TextView heading, ImageView icon,
            TextView subheading, TextView summary, MaterialCardView infoCard, TextView detailOne,
            TextView detailTwo, MaterialCardView extraCard) {
        this.rootView = rootView;
        this.heading = heading;
        this.icon = icon;
        this.subheading = subheading;
        this.summary = summary;
        this.infoCard = infoCard;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.extraCard = extraCard;
    }
    @Override
    public final View getRoot() {
        return rootView;
    }
}
