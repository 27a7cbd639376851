/*
 * Three-page fragment pager adapter built from a fragment manager. getItem makes a new fragment
 * for each position: remote buttons first, then the numpad, then RemoteNumNextFragment.
 */
package com.tv.remote.samsung.cast.views.adpater;

import androidx.fragment.app.FragmentManager;

import com.tv.remote.samsung.cast.base.BaseFragment;
import com.tv.remote.samsung.cast.views.fragment.IrNumpadButtonFragment;
import com.tv.remote.samsung.cast.views.fragment.RemoteButtonFragment;
import com.tv.remote.samsung.cast.views.fragment.RemoteNumNextFragment;

import androidx.fragment.app.FragmentPagerAdapter;

public final class RemotePagerAdapter extends FragmentPagerAdapter
{
    @Override
    public final int getCount()
    {
        // Three positions, 0 to 2, each with its own case in getItem. Keep both in step.
        return 3;
    }

    @Override
    public final BaseFragment getItem(int position)
    {
        // Example: position 1 yields an IrNumpadButtonFragment, while position 5, beyond getCount,
        // hits the default and yields a RemoteButtonFragment.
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

    public RemotePagerAdapter(FragmentManager fragmentManager)
    {
        super(fragmentManager);
    }
}
