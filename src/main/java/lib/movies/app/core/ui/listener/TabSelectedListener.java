/*
 * Keeps MainHomeBackup's pager in step with the tab bar: selecting tab n sets viewPager to page n,
 * so tab positions must match page positions. Unselect and reselect do nothing.
 */
package lib.movies.app.core.ui.listener;

import com.evdelix.freehdmovies.app.ui.activity.MainHomeBackup;
import com.google.android.material.tabs.TabLayout;

/**
 * Moves the main screen's pager to the selected tab.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    private final MainHomeBackup activity;

    public TabSelectedListener(MainHomeBackup activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
