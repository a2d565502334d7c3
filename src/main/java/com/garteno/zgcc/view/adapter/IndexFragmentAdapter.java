/*
 * Pager adapter that builds one IndexViewPaperFragment per image string and flags the final entry
 * as last. The list is kept in a static field, so every instance reads the list given to the most
 * recently constructed adapter. The page count starts at the list size and can be changed with
 * setCount.
 */
package com.garteno.zgcc.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.garteno.zgcc.view.fragment.IndexViewPaperFragment;

import java.util.List;

public class IndexFragmentAdapter extends FragmentPagerAdapter {
    public static List<String> imgs = null;

    private int mCount = 0;
    public IndexFragmentAdapter(FragmentManager fm, List<String> imgs) {
        super(fm);
        IndexFragmentAdapter.imgs = imgs;
        mCount = imgs.size();
    }

    @Override
    public Fragment getItem(int position) {
        boolean isLast = false;
        // With three images, only position 2 gets isLast true.
        if(position==(imgs.size()-1)){
            isLast = true;
        }
        return IndexViewPaperFragment.newInstance(imgs.get(position),isLast);
    }

    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page title is the image string itself.
        return new StringBuilder()
                .append(imgs.get(position)).toString();
    }

    public void setCount(int count) {
        // Only counts from 1 to 10 are accepted; any other value is ignored and the pager is not
        // refreshed.
        if (count > 0 && count <= 10) {
            mCount = count;
            notifyDataSetChanged();
        }
    }
}
