package com.tv.remote.samsung.cast.views.adpater;

import androidx.fragment.app.FragmentManager;

import com.tv.remote.samsung.cast.base.BaseFragment;
import com.tv.remote.samsung.cast.views.fragment.IrSamsung1Fragment;
import com.tv.remote.samsung.cast.views.fragment.IrSamsung2Fragment;

import androidx.fragment.app.FragmentPagerAdapter;

public final class IrViewPagerAdapter extends FragmentPagerAdapter
{
    @Override
    public final int getCount()
    {
        // Kept at 2 to match the positions getPageTitle and getItem tell apart. A new page needs a case in both.
        return 2;
    }

    @Override
    public final CharSequence getPageTitle(int position)
    {
        // Any position other than 1, including out-of-range ones, falls through to the Samsung1
        // title.
        switch (position)
        {
            case 1:
                return "Samsung2";
            case 0:
            default:
                return "Samsung1";
        }
    }

    @Override
    public final BaseFragment getItem(int position)
    {
        // Must agree with getPageTitle. Position 1 builds an IrSamsung2Fragment and every other position
        // builds a new IrSamsung1Fragment.
        switch (position)
        {
            case 1:
                return new IrSamsung2Fragment();
            case 0:
            default:
                return new IrSamsung1Fragment();
        }
    }

    public IrViewPagerAdapter(FragmentManager fragmentManager)
    {
        super(fragmentManager);
    }
}
