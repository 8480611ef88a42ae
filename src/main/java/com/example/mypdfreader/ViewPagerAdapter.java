/*
 * Keeps parallel lists of fragments and titles filled by add() in tab order; index i in one list
 * belongs with index i in the other, and getCount follows the fragments list.
 */
package com.example.mypdfreader;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * MainActivity's pages with their tab titles. The one-argument FragmentPagerAdapter constructor
 * keeps setUserVisibleHint calls, which Recent_Files and Starred reload on.
 */
public class ViewPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final ArrayList<String> titles = new ArrayList<>();

    public ViewPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    /**
     * Pages should be added before the adapter is attached to the pager, since the pager reads
     * getCount and the titles from these lists.
     */
    public void add(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    // The TabLayout set up with the pager redraws its tabs from getPageTitle on this change, and
    // the pages' views are made anew (getItemPosition), so they list the newly chosen file type.
    public void setFragmentTitle(int position, String title) {
        // position must be an existing index, or ArrayList.set throws IndexOutOfBoundsException.
        titles.set(position, title);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Returns the same stored instance each time; FragmentPagerAdapter asks only when no
        // fragment for that position is attached yet.
        return fragments.get(position);
    }

    // The type filters call setFragmentTitle: with POSITION_NONE the pager then rebuilds its pages'
    // views, so each list is loaded again for the new type.
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
