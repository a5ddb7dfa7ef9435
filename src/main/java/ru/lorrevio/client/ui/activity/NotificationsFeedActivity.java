/*
 * Shows the user's notifications as swipeable tabs, one per section of a single notifications
 * response. The response is requested through the data service and comes back as a broadcast whose
 * action and extra key are the same string. It is then kept in mNotificationsResponse and written
 * to the saved instance state, so a recreated activity rebuilds the pager without a new request.
 * onCreate must run initUI before onResume reads mViewPager. The inner adapter reads its page
 * count, titles and fragments from that one shared response.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.model.notification.MambaSysNotifications;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.fragment.NotificationsFragment;
import ru.lorrevio.client.ui.widget.PagerSlidingTabStrip;
import ru.lorrevio.client.util.MambaUiUtils;

@ShowActionBar(homeAction = ActionBarHomeAction.SHOW_MENU)
public class NotificationsFeedActivity extends MambaActivity {

    private PagerSlidingTabStrip mTabs;
    private ViewPager mViewPager;
    /**
     * Null until a response arrives or is restored. Once set, it is the only data source for
     * NotificationsPagerAdapter.
     */
    private MambaSysNotifications mNotificationsResponse;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_tabstrip);
        if (savedInstanceState != null) {
            // The key must match the one written in onSaveInstanceState. Without it, each rotation
            // would start a fresh load.
            mNotificationsResponse = savedInstanceState.getParcelable("loadedNotificationsSection");
        }
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Updating setting variable that stores count of unhandled notifications
        MambaApplication.getSettings().setNewNotificationsCount(0);
        // Commits the zeroed count so it is stored, not only changed in memory.
        MambaApplication.getSettings().commitUpdates();
        // A null response means nothing has loaded yet, so a request is made. Otherwise the pager
        // is built from the kept response if it has no adapter yet.
        if (mNotificationsResponse == null) {
            loadData();
        } else if (mViewPager.getAdapter() == null) {
            initAdapter();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("loadedNotificationsSection", mNotificationsResponse);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        // The same string serves as the broadcast action here, the extra key in onResponseReceive
        // and the request name in loadData.
        return new IntentFilter("api.method.notifications.get.action");
    }

    @Override
    public void onResponseReceive(Intent response) {
        // A broadcast without the extra is ignored. A null response also leaves the loading view
        // on screen.
        if (response.hasExtra("api.method.notifications.get.action")) {
            mNotificationsResponse = response.getParcelableExtra("api.method.notifications.get.action");
            if (mNotificationsResponse != null) {
                initAdapter();
            }
        }
    }

    @Override
    public void onRetry() {
        // Repeats the same first-page request as onResume.
        loadData();
    }

    private void initUI() {
        mViewPager = (ViewPager) findViewById(R.id.pager);
        // Keeps up to four pages on each side of the current one alive, so swiping between nearby
        // sections does not rebuild their fragments.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAnimation(null);
        mTabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        MambaUiUtils.setShadowDrawable(getResources(), findViewById(R.id.tabstrip_shadow), R.drawable.actionbar_shadow);
    }

    private void initAdapter() {
        showNormalView();
        // A new adapter is made on each call, so a later response replaces every page instead of
        // patching the old ones.
        mViewPager.setAdapter(new NotificationsPagerAdapter(getSupportFragmentManager()));
        mTabs.setViewPager(mViewPager);
    }

    /**
     * The loading view shows until onResponseReceive gets a non-null response and initAdapter
     * swaps in the normal view.
     */
    private void loadData() {
        startProgressActionAnimation();
        showLoadingView();

        final Bundle params = new Bundle();
        // All parameters are sent as strings. The section type is left empty here.
        params.putString("offset", "0");
        params.putString("sectionType", "");
        params.putString("read", "true");
        startDataService(params, null, "api.method.notifications.get.action");
    }

    /**
     * Page i is section i of the shared response, so getCount, getItem and getPageTitle index the
     * same list.
     */
    private class NotificationsPagerAdapter extends FragmentStatePagerAdapter {

        public NotificationsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            String sectionType = mNotificationsResponse.getSections().get(position).type;
            // Each page fragment gets the whole response along with the type of its own section.
            return NotificationsFragment.getInstance(sectionType, mNotificationsResponse);
        }

        @Override
        public int getCount() {
            return mNotificationsResponse.getSections().size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mNotificationsResponse.getSections().get(position).name;
        }
    }
}
