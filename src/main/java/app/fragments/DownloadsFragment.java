/*
 * Hosts a pager with two tabs for saved media. When onCreateView inflates the layout, it calls
 * setupTabs, which adds an Images tab and a Videos tab and passes the tab count to
 * TabPagerAdapter, which supplies the pages. Swiping the pager moves the selected tab, and tapping
 * a tab moves the pager, so the two stay in step.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelrevio.status.saver.downloader.R;
import com.google.android.material.tabs.TabLayout;

import app.adapters.TabPagerAdapter;

public class DownloadsFragment extends Fragment {
    TabLayout tabLayout;
    ViewPager viewPager;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.frag_downloads, container, false);
        setupTabs(rootView);
        return rootView;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    public void setupTabs(ViewGroup rootView) {
        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager = rootView.findViewById(R.id.viewPager);
        tabLayout.addTab(tabLayout.newTab().setText("Images"));
        tabLayout.addTab(tabLayout.newTab().setText("Videos"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // The tab count is read after both addTab calls, so the adapter is built for 2 pages. The
        // child fragment manager belongs to this fragment, not to the activity.
        final TabPagerAdapter adapter = new TabPagerAdapter(getActivity(), getChildFragmentManager(),tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        // This listener handles the pager-to-tab direction. The listener below handles the
        // reverse.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position and page index line up one to one: 0 is Images and 1 is Videos.
                viewPager.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

}
