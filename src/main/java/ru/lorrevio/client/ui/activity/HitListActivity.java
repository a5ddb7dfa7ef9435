/*
 * A two-page pager showing the visitors hit list and the visitor statistics, with a tab strip
 * bound to it. The start page comes from "EXTRA_VISITORS_PAGER_SCREEN", which must hold a
 * PagerScreen constant name; when it is empty, HITLIST opens. The adapter maps each position to
 * PagerScreen.values()[position], so the enum's order is the tab order. That order matches the
 * indices that showPageScreen hard-codes: HITLIST at 0 and STATISTICS at 1. No broadcasts are
 * handled.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;

import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.annotation.ShowRefreshAction;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.fragment.HitListFragment;
import ru.lorrevio.client.ui.fragment.MambaFragment;
import ru.lorrevio.client.ui.fragment.StatisticsFragment;
import ru.lorrevio.client.ui.widget.PagerSlidingTabStrip;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUiUtils;

@ShowActionBar(homeAction = ActionBarHomeAction.SHOW_MENU)
@ShowRefreshAction
public class HitListActivity extends MambaActivity {

    private ViewPager mViewPager;
    private PagerSlidingTabStrip mTabStrip;

    /**
     * Declaration order sets the page order. showPageScreen hard-codes 0 and 1, so a reorder must
     * change both places.
     */
    public enum PagerScreen {
        HITLIST,
        STATISTICS
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored, but the page is chosen only in onCreate, so a new intent does
        // not switch pages by itself.
        setIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_tabstrip);
        initUI();

        String pagerScreenStr = getIntent().getStringExtra("EXTRA_VISITORS_PAGER_SCREEN");
        if (TextUtils.isEmpty(pagerScreenStr)) {
            showPageScreen(PagerScreen.HITLIST);
        } else {
            // valueOf throws IllegalArgumentException for any string that is not exactly a
            // constant name, such as "hitlist".
            showPageScreen(PagerScreen.valueOf(pagerScreenStr));
        }
    }

    private void initUI() {
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mViewPager.setAnimation(null);
        mTabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        // A page change reported by the tab strip is forwarded to the pager.
        mTabStrip.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
            }
        });

        MambaUiUtils.setShadowDrawable(getResources(), findViewById(R.id.tabstrip_shadow), R.drawable.actionbar_shadow);

        mViewPager.setAdapter(new HitListPageAdapter());
        mTabStrip.setViewPager(mViewPager);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void onResponseReceive(Intent intent) {
    }

    public void showPageScreen(PagerScreen pagerScreen) {
        switch (pagerScreen) {
            case HITLIST:
                mViewPager.setCurrentItem(0);
                break;
            case STATISTICS:
                mViewPager.setCurrentItem(1);
                break;
        }
    }

    private class HitListPageAdapter extends FragmentPagerAdapter {

        private HitListPageAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            LogHelper.d(TAG, "ProfilePagerAdapter.getItem "+position);
            MambaFragment fragment = null;
            Bundle params = new Bundle();
            // Position is used as the enum ordinal, and each fragment gets a fresh, empty params
            // bundle.
            switch (PagerScreen.values()[position]) {
                case STATISTICS:
                    fragment = StatisticsFragment.newInstance(params);
                    break;
                case HITLIST:
                    fragment = HitListFragment.newInstance(params);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Two pages, one for each PagerScreen constant.
            return PagerScreen.values().length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String title = "";
            switch (PagerScreen.values()[position]) {
                case STATISTICS:
                    // Tab titles are the string resources converted to upper case.
                    title = getString(R.string.visitors_stat).toUpperCase();
                    break;
                case HITLIST:
                    title = getString(R.string.app_menu_visitors).toUpperCase();
                    break;
            }
            return title;
        }
    }
}
