/*
 * Fragment pager adapter with two pages: position 1 builds a new TrackpadFragment and any other
 * position builds a new ArrowButtonFragment.
 */
package com.tv.remote.samsung.cast.views.adpater;

import com.tv.remote.samsung.cast.base.BaseFragment;
import com.tv.remote.samsung.cast.views.fragment.ArrowButtonFragment;
import com.tv.remote.samsung.cast.views.fragment.TrackpadFragment;

import androidx.fragment.app.FragmentPagerAdapter;

public final class RemoteButtonPagerAdpater extends FragmentPagerAdapter
{
    @Override
    public final int getCount()
    {
        return 2;
    }

    @Override
    public final BaseFragment getItem(int position)
    {
        // Positions other than 0 and 1 fall through to the default and also get an
        // ArrowButtonFragment.
        switch (position)
        {
            case 1:
                return new TrackpadFragment();
            case 0:
            default:
                return new ArrowButtonFragment();
        }
    }

    protected RemoteButtonPagerAdpater()
    {
        super(null);
    }
}
