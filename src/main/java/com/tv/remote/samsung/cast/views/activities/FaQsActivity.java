/*
 * Inflates item_dashboard, checks that twenty-six child views are present, and builds an
 * ItemDashboardBinding from the root and twenty-four of them. anim_arrow and detail_cardSix are
 * required but left out of the binding. initData pairs each of the six cards with a view group and
 * two images through setCardClickListener, and gives iconSeven a ClickListener. Because
 * detail_cardSix is not in the binding, initData fetches it by ID from the activity. initViews
 * does nothing, so all wiring depends on initData.
 */
package com.tv.remote.samsung.cast.views.activities;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.base.BaseActivity;

import app.databinding.ItemDashboardBinding;

import app.cast.listeners.ClickActionListener;

import handlers.ClickListener;

import androidx.viewbinding.ViewBindings;

public final class FaQsActivity extends BaseActivity<ItemDashboardBinding> {
    public static final int defaultValue = 0;

    /**
     * Each call creates a separate ClickActionListener holding the given group and the two images,
     * with a fixed last argument of 0, and sets it on this card only.
     */
    public static void setCardClickListener(MaterialCardView materialCardView, ViewGroup viewGroup, ImageView icon, ImageView logo) {
        materialCardView.setOnClickListener(new ClickActionListener(viewGroup, icon, logo, 0));
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflating with no parent and attachToRoot false returns the layout's own root, which is
        // not attached to anything here.
        View inflate = getLayoutInflater().inflate(R.layout.item_dashboard, (ViewGroup) null, false);
        // anim_arrow is only checked for presence and is not stored. A layout without it still
        // makes createBinding throw.
        int i = R.id.anim_arrow;
        if (ViewBindings.findChildViewById(inflate, R.id.anim_arrow) != null) {
            i = R.id.arrow_one;
            ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.arrow_one);
            if (imageView != null) {
                i = R.id.arrow_two;
                ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.arrow_two);
                if (imageView2 != null) {
                    i = R.id.arrow_three;
                    ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.arrow_three);
                    if (imageView3 != null) {
                        i = R.id.arrow_four;
                        ImageView imageView4 = ViewBindings.findChildViewById(inflate, R.id.arrow_four);
                        if (imageView4 != null) {
                            i = R.id.arrow_five;
                            ImageView imageView5 = ViewBindings.findChildViewById(inflate, R.id.arrow_five);
                            if (imageView5 != null) {
                                i = R.id.arrow_six;
                                ImageView imageView6 = ViewBindings.findChildViewById(inflate, R.id.arrow_six);
                                if (imageView6 != null) {
                                    // The six cards are looked up in order from here to cardSix;
                                    // they become constructor arguments 7 to 12, counting after
                                    // the root.
                                    i = R.id.cardOne;
                                    MaterialCardView materialCardView = ViewBindings.findChildViewById(inflate, R.id.cardOne);
                                    if (materialCardView != null) {
                                        i = R.id.cardTwo;
                                        MaterialCardView materialCardView2 = ViewBindings.findChildViewById(inflate, R.id.cardTwo);
                                        if (materialCardView2 != null) {
                                            i = R.id.cardThree;
                                            MaterialCardView materialCardView3 = ViewBindings.findChildViewById(inflate, R.id.cardThree);
                                            if (materialCardView3 != null) {
                                                i = R.id.cardFour;
                                                MaterialCardView materialCardView4 = ViewBindings.findChildViewById(inflate, R.id.cardFour);
                                                if (materialCardView4 != null) {
                                                    i = R.id.cardFive;
                                                    MaterialCardView materialCardView5 = ViewBindings.findChildViewById(inflate, R.id.cardFive);
                                                    if (materialCardView5 != null) {
                                                        i = R.id.cardSix;
                                                        MaterialCardView materialCardView6 = ViewBindings.findChildViewById(inflate, R.id.cardSix);
                                                        if (materialCardView6 != null) {
                                                            // Only detail_cardOne to detail_cardFive are kept as
                                                            // LinearLayouts; they become constructor arguments
                                                            // 13 to 17.
                                                            i = R.id.detail_cardOne;
                                                            LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.detail_cardOne);
                                                            if (linearLayout != null) {
                                                                i = R.id.detail_cardTwo;
                                                                LinearLayout linearLayout2 = ViewBindings.findChildViewById(inflate, R.id.detail_cardTwo);
                                                                if (linearLayout2 != null) {
                                                                    i = R.id.detail_cardThree;
                                                                    LinearLayout linearLayout3 = ViewBindings.findChildViewById(inflate, R.id.detail_cardThree);
                                                                    if (linearLayout3 != null) {
                                                                        i = R.id.detail_cardFour;
                                                                        LinearLayout linearLayout4 = ViewBindings.findChildViewById(inflate, R.id.detail_cardFour);
                                                                        if (linearLayout4 != null) {
                                                                            i = R.id.detail_cardFive;
                                                                            LinearLayout linearLayout5 = ViewBindings.findChildViewById(inflate, R.id.detail_cardFive);
                                                                            if (linearLayout5 != null) {
                                                                                i = R.id.detail_cardSix;
                                                                                // detail_cardSix must exist, but it is not passed to
                                                                                // the binding; initData looks it up again with
                                                                                // findViewById.
                                                                                if (ViewBindings.findChildViewById(inflate, R.id.detail_cardSix) != null) {
                                                                                    // The icon and the six img_arrow views fill the last
                                                                                    // seven constructor arguments, 18 to 24.
                                                                                    i = R.id.icon;
                                                                                    ImageView imageView7 = ViewBindings.findChildViewById(inflate, R.id.icon);
                                                                                    if (imageView7 != null) {
                                                                                        i = R.id.img_arrow1;
                                                                                        ImageView imageView8 = ViewBindings.findChildViewById(inflate, R.id.img_arrow1);
                                                                                        if (imageView8 != null) {
                                                                                            i = R.id.img_arrow2;
                                                                                            ImageView imageView9 = ViewBindings.findChildViewById(inflate, R.id.img_arrow2);
                                                                                            if (imageView9 != null) {
                                                                                                i = R.id.img_arrow3;
                                                                                                ImageView imageView10 = ViewBindings.findChildViewById(inflate, R.id.img_arrow3);
                                                                                                if (imageView10 != null) {
                                                                                                    i = R.id.img_arrow4;
                                                                                                    ImageView imageView11 = ViewBindings.findChildViewById(inflate, R.id.img_arrow4);
                                                                                                    if (imageView11 != null) {
                                                                                                        i = R.id.img_arrow5;
                                                                                                        ImageView imageView12 = ViewBindings.findChildViewById(inflate, R.id.img_arrow5);
                                                                                                        if (imageView12 != null) {
                                                                                                            i = R.id.img_arrow6;
                                                                                                            ImageView imageView13 = ViewBindings.findChildViewById(inflate, R.id.img_arrow6);
                                                                                                            if (imageView13 != null) {
                                                                                                                // Arguments are positional, in this order: the root,
                                                                                                                // six arrows, six cards, five detail layouts, the
                                                                                                                // icon, then six img_arrow views. Swapping two views
                                                                                                                // of the same type still compiles but binds the
                                                                                                                // wrong view to each field.
                                                                                                                return new ItemDashboardBinding((LinearLayout) inflate, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, materialCardView, materialCardView2, materialCardView3, materialCardView4, materialCardView5, materialCardView6, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13);
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // i holds the last ID looked up, which is the first one missing. For example, if
        // img_arrow4 is absent, the message ends with the resource name of R.id.img_arrow4.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initData() {
        // iconSeven gets a ClickListener built with 5 and this activity, not a card listener.
        getBinding().iconSeven.setOnClickListener(new ClickListener(5, this));
        // cardThree is paired with rowOne, iconEight and iconOne. The card, group and image
        // numbers in these calls do not line up by name, so each call, not the naming, decides
        // what a card's listener holds.
        setCardClickListener(getBinding().cardThree, getBinding().rowOne, getBinding().iconEight, getBinding().iconOne);
        // cardOne is paired with rowFour, iconEleven and iconFour.
        setCardClickListener(getBinding().cardOne, getBinding().rowFour, getBinding().iconEleven, getBinding().iconFour);
        // detail_cardSix comes from the activity's findViewById and is cast to ViewGroup. If the
        // binding's root is not in the activity's window, this returns null, and null is passed to
        // the listener.
        setCardClickListener(getBinding().cardSix, (ViewGroup) findViewById(R.id.detail_cardSix), getBinding().iconThirteen, getBinding().iconSix);
        // cardFour is paired with rowThree, iconTen and iconThree.
        setCardClickListener(getBinding().cardFour, getBinding().rowThree, getBinding().iconTen, getBinding().iconThree);
        // cardTwo is paired with rowTwo, iconNine and iconTwo.
        setCardClickListener(getBinding().cardTwo, getBinding().rowTwo, getBinding().iconNine, getBinding().iconTwo);
        // cardFive is paired with rowFive, iconTwelve and iconFive.
        setCardClickListener(getBinding().cardFive, getBinding().rowFive, getBinding().iconTwelve, getBinding().iconFive);
    }

    @Override
    public final void initViews() {
    }
}
