/*
 * Shows search results as swipeable tabs, one tab per filter the server returns, each tab holding
 * a SERPFragment built from that filter's tag. A fresh start clears the stored result rows through
 * the content resolver. A restore rebuilds the tabs from the saved filter list without a network
 * call. onResume asks the server for filters only while no list is held. The tag of the visible
 * tab lives in mCurrentFilter: it is read from settings, updated on page change, saved in onPause
 * and sent as the "filter" parameter of the next request.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;

import java.util.ArrayList;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.DefaultSwitchMode;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.annotation.ShowRefreshAction;
import ru.lorrevio.client.db.SerpDb;
import ru.lorrevio.client.model.Filter;
import ru.lorrevio.client.model.response.SearchResultsResponse;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.DialogsManager;
import ru.lorrevio.client.ui.SwitchMode;
import ru.lorrevio.client.ui.fragment.SERPFragment;
import ru.lorrevio.client.ui.widget.PagerSlidingTabStrip;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.util.SettingsManager;
import ru.lorrevio.client.util.VoteUtils;

@DefaultSwitchMode(SwitchMode.LOADING)
@ShowActionBar(homeAction = ActionBarHomeAction.SHOW_MENU)
@ShowRefreshAction
public class SerpActivity extends MambaActivity {

    /**
     * Fallback tag used when settings return a null or empty stored filter.
     */
    private static final String DEFAULT_STATUS = "nearby";
    private ViewPager mViewPager;
    private PagerSlidingTabStrip mTabStrip;
    /**
     * Null until a response arrives or a saved list is restored. While it stays null, onResume
     * keeps requesting tabs, and the adapter and page listener both index into it.
     */
    private ArrayList<Filter> mFilters;
    /**
     * Starts from settings or DEFAULT_STATUS, follows the selected tab, and is persisted in
     * onPause so the next launch requests the same filter.
     */
    private String mCurrentFilter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_tabstrip);
        initUI();
        mCurrentFilter = MambaApplication.getSettings().getSERPFilter();
        if (TextUtils.isEmpty(mCurrentFilter)) {
            mCurrentFilter = DEFAULT_STATUS;
        }
        // A restored non-null list rebuilds the tabs at once. If the saved list was null, the
        // default loading view stays up and onResume fetches instead.
        if (savedInstanceState != null) {
            mFilters = savedInstanceState.getParcelableArrayList("serpFilters");
            if (mFilters != null) {
                showNormalView();
                updateUI();
            }
        } else {
            // Cleared only on a fresh start, so a configuration change keeps the rows already
            // stored for this screen.
            clearSerpTable();
        }

        // At most one dialog appears: the vote dialog wins, and the new-in-version dialog shows
        // only when the stored build string differs from the one in resources.
        if (VoteUtils.isShowVoteDialog(getApplicationContext())) {
            DialogsManager.showVoteDialog(this);
        } else if (!TextUtils.equals(MambaApplication.getSettings().getNewInVersionAppBuild(), getString(R.string.new_in_version_app_build))) {
            showNewInVersionDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mFilters == null) {
            requestTabsFromServer();
        }
    }

    private void clearSerpTable() {
        getContentResolver().delete(SerpDb.buildSERPUri(this), null, null);
    }

    @Override
    protected void onPause() {
        SettingsManager settings = MambaApplication.getSettings();
        settings.setSERPFilter(mCurrentFilter);
        settings.commitUpdates();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // May store null when no response has arrived yet; onCreate checks for that before using
        // the list.
        outState.putParcelableArrayList("serpFilters", mFilters);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter("api.method.initialSERPMethod.get.action");
    }

    @Override
    public void onRetry() {
        requestTabsFromServer();
    }

    @Override
    public void onRefreshPressed() {
        if (mViewPager != null) {
            // The new filter list is requested before the stored rows are deleted.
            requestTabsFromServer();
            clearSerpTable();
        }
    }

    @Override
    public void onResponseReceive(Intent intent) {
        // The response is read from the extra keyed by the same action string that getIntentFilter
        // registers.
        if (intent.hasExtra("api.method.initialSERPMethod.get.action")) {
            SearchResultsResponse response = intent.getParcelableExtra("api.method.initialSERPMethod.get.action");
            updateUIWithResponse(response);
        }
    }

    private void initUI() {
        mViewPager = (ViewPager) findViewById(R.id.pager);
        // Keeps up to four pages on each side of the current one alive, so swiping between nearby
        // tabs does not recreate their fragments.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAnimation(null);
        mTabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        mTabStrip.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Safe to index because pages only exist after an adapter built from mFilters is
                // set.
                mCurrentFilter = mFilters.get(position).tag;
            }
        });
        MambaUiUtils.setShadowDrawable(
                getResources(),
                findViewById(R.id.tabstrip_shadow),
                R.drawable.actionbar_shadow
        );
    }

    private void updateUIWithResponse(SearchResultsResponse response) {
        mFilters = response.filters;
        updateUI();
    }

    private void updateUI() {
        // A new adapter is built each time, so the pages and titles follow the latest filter list.
        SERPPagerAdapter adapter = new SERPPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(adapter);
        mTabStrip.setViewPager(mViewPager);

        int sz = mFilters.size();
        // The first filter flagged selected becomes the visible tab; for example, flags false,
        // false, true give setCurrentItem(2). With none flagged, the pager keeps its current page.
        for (int i = 0; i < sz; i++) {
            if (mFilters.get(i).selected) {
                mViewPager.setCurrentItem(i);
                break;
            }
        }
    }

    private void requestTabsFromServer() {
        startProgressActionAnimation();

        // The stored search settings JSON is sent as the body only when non-empty; otherwise the
        // body bundle stays null.
        String serpJson = MambaApplication.getSettings().getSERPSettings();
        Bundle bundleBody = null;
        if (!TextUtils.isEmpty(serpJson)) {
            bundleBody = new Bundle();
            bundleBody.putString("jsonString", serpJson);
        }

        Bundle bundleParams = new Bundle();
        bundleParams.putString("filter", mCurrentFilter);
        // Offset and limit are both sent as "0".
        bundleParams.putString("offset", String.valueOf(0));
        bundleParams.putString("limit", String.valueOf(0));
        startDataService(bundleParams, bundleBody, "api.method.initialSERPMethod.get.action");
    }


    /**
     * Maps page i to mFilters[i]: its tag builds the fragment and its name is the tab title.
     */
    private class SERPPagerAdapter extends FragmentStatePagerAdapter {

        public SERPPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return SERPFragment.newInstance(mFilters.get(position).tag);
        }

        @Override
        public int getCount() {
            return mFilters.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFilters.get(position).name;
        }

    }

}
