package com.tv.remote.samsung.cast.views.adpater;

import androidx.fragment.app.d_2;

import com.tv.remote.samsung.cast.base.BaseFragment;
import com.tv.remote.samsung.cast.views.fragment.IrNumpadButtonFragment;
import com.tv.remote.samsung.cast.views.fragment.RemoteButtonFragment;
import com.tv.remote.samsung.cast.views.fragment.RemoteNumNextFragment;

import k0.H_2;

public final class RemotePagerAdapter extends H_2
{
    @Override
    public final int c()
    {
        // Three positions, 0 to 2, each with its own case in g. Keep both in step.
        return 3;
    }

    @Override
    public final BaseFragment g(int position)
    {
        // A new fragment is built on each call. Positions outside 0 to 2 fall back to
        // RemoteButtonFragment.
        switch (position)
        {
            case 2:
                return new RemoteNumNextFragment();
            case 1:
                return new IrNumpadButtonFragment();
            case 0:
            default:
                return new RemoteButtonFragment();
        }
    }

    public RemotePagerAdapter(d_2 fragmentManager)
    {
        super(fragmentManager);
    }
}
