/*
 * Shows a two-column grid of TV app shortcuts while AppConstant.isConnected is true, and a connect
 * card otherwise. createBinding inflates fragment_channel and requires its container, list and
 * card. initViews wires the card click once. On every resume, onResume picks which of these to
 * show and, when connected, refills the fifteen-entry channels list and attaches a new
 * ChannelAdapter with a grid layout manager.
 */
package com.tv.remote.samsung.cast.views.fragment;

import app.remote.lambda.ButtonLambda;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FrameRecyclerBinding;

import actions.ClickListener;

import com.google.android.material.card.MaterialCardView;
import com.tv.remote.samsung.cast.R;
import com.tv.remote.samsung.cast.base.BaseFragment;
import com.tv.remote.samsung.cast.views.adpater.ChannelAdapter;
import com.tv.remote.samsung.cast.views.general.AppConstant;
import com.tv.remote.samsung.cast.views.model.ChannelModel;

import androidx.viewbinding.ViewBindings;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class ChannelFragment extends BaseFragment<FrameRecyclerBinding>
{
    /**
     * Raw list of ChannelModel entries. It is final, so onResume refills this same object rather
     * than replacing it.
     */
    public final ArrayList channels = new ArrayList();

    @Override
    public final void onPause()
    {
        super.onPause();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
        // When connected, the container is hidden and the
        // list is shown; when disconnected, the reverse.
        if(AppConstant.isConnected)
        {
            getBinding().container.setVisibility(View.GONE);
            getBinding().list.setVisibility(View.VISIBLE);
            // The clear is needed: without it each resume would append another fifteen entries,
            // giving thirty after the second resume.
            ArrayList channels = this.channels;
            channels.clear();
            // Each entry holds a display name, a logo drawable and an id string. The order here is
            // the grid order, so Youtube and Samsung Gallery share the first row.
            channels.add(new ChannelModel("Youtube", R.drawable.logo_youtube, "111299001912"));
            channels.add(new ChannelModel("Samsung Gallery", R.drawable.logo_samsung_gallery, "3201710015037"));
            channels.add(new ChannelModel("VIU", R.drawable.logo_viu, "3201807016555"));
            channels.add(new ChannelModel("Internet", R.drawable.logo_internet, "org.tizen.browser"));
            channels.add(new ChannelModel("Spotify", R.drawable.logo_spotify, "3201606009684"));
            channels.add(new ChannelModel("Privacy Choice", R.drawable.logo_privacy_choice, "3201909019271"));
            channels.add(new ChannelModel("Netflix", R.drawable.logo_netflix, "11101200001"));
            channels.add(new ChannelModel("HBO Go", R.drawable.logo_hbo_go, "3202004020575"));
            channels.add(new ChannelModel("E-Manual", R.drawable.logo_e_manual, "20182100011"));
            channels.add(new ChannelModel("Disney+", R.drawable.logo_disney_plus, "3201901017640"));
            channels.add(new ChannelModel("Facebook watch", R.drawable.logo_facebook_watch, "11091000000"));
            channels.add(new ChannelModel("Play Movie", R.drawable.logo_play_movie, "3201601007250"));
            channels.add(new ChannelModel("Amazon Prime", R.drawable.logo_amazon_prime, "3201512006785"));
            channels.add(new ChannelModel("Music Logo", R.drawable.logo_music, "3201908019041"));
            channels.add(new ChannelModel("Apple Tv", R.drawable.logo_apple_tv, "3201807016597"));
            FrameRecyclerBinding binding = this.getBinding();
            FragmentActivity activity = this.requireActivity();
            ButtonLambda buttonLambda = new ButtonLambda(13, this);
            // A new adapter is built on every connected resume. Its activity, list and callback
            // fields are set directly before it is attached, and the callback is the ButtonLambda
            // built with 13 and this fragment.
            ChannelAdapter adapter = new ChannelAdapter();
            adapter.activity = activity;
            adapter.list = channels;
            adapter.callback = buttonLambda;
            RecyclerView list = binding.list;
            list.setAdapter(adapter);
            // Two spans, so fifteen entries give eight rows, and the last row holds only Apple Tv.
            list.setLayoutManager(new GridLayoutManager(this.requireActivity(), 2));
        }
        else
        {
            getBinding().container.setVisibility(View.VISIBLE);
            getBinding().list.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initData()
    {
    }

    @Override
    public final FrameRecyclerBinding createBinding()
    {
        // Inflated without a parent, so the layout's own root is returned, and it must be a
        // FrameLayout for the cast below.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_channel, null, false);
        // i is set to each id just before that view is looked up, so when a lookup returns null, i
        // names the missing view.
        int i = R.id.channelContainer;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.channelContainer);
        if(linearLayout != null)
        {
            i = R.id.channelList;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.channelList);
            if(recyclerView != null)
            {
                i = R.id.connectCard;
                MaterialCardView materialCardView = ViewBindings.findChildViewById(view, R.id.connectCard);
                if(materialCardView != null)
                {
                    return new FrameRecyclerBinding((FrameLayout) view, linearLayout, recyclerView, materialCardView);
                }
            }
        }
        // Reached only after a failed lookup. For example, a missing connectCard leaves i at
        // R.id.connectCard, and the message ends with that view's full resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews()
    {
        FrameRecyclerBinding binding = this.getBinding();
        // Set once here. onResume() only toggles visibility and never touches the card's listener.
        ClickListener clickListener = new ClickListener(8, this);
        binding.card.setOnClickListener(clickListener);
    }
}
