/*
 * Supplies the fragments of the saved section's tabs to a ViewPager.
 */
package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.fragments.ImagesFragment;
import app.fragments.VideosFragment;

/**
 * The saved tab's pages: saved images, then saved videos.
 */
public class TabPagerAdapter extends FragmentStatePagerAdapter {
    private final int tabCount;

    public TabPagerAdapter(Context context, FragmentManager fragmentManager, int tabCount) {
        // Only the visible page's fragment is resumed; the others stay started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gets a videos page, and each call builds a new fragment.
        return position == 0 ? new ImagesFragment() : new VideosFragment();
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
