/*
 * Shows the stream list screen: a progress view first, then either a two-tab pager (live and TV)
 * or a single list fragment, plus toolbar actions and a start-stream button. The mediator decides
 * which layout to use and calls showContent once its data check is done. Page changes go from the
 * pager listener to the mediator and back into selectPage, which also updates the toolbar menu.
 * The toolbar menu items are looked up in initToolbar, which onCreate calls, so the methods that
 * touch them depend on onCreate having run.
 */
package ru.lorrevio.client.v2.view.stream.list;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.PopularityStatus;
import ru.lorrevio.client.navigation.FragmentNavigator;
import ru.lorrevio.client.v2.navigation.ActivityScreen;
import ru.lorrevio.client.v2.network.api.data.notice.ActionId;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.menu.IHasBottomBar;
import ru.lorrevio.client.v2.view.menu.NavigationMenuPresenter;

public class StreamListActivity extends BaseActivity<StreamListActivityMediator> implements IHasBottomBar {

    public static final String TAG = StreamListActivity.class.getSimpleName();

    /**
     * These values match pager positions: live is tab 0 and TV is tab 1. PAGE_UNDEFINED matches no
     * case in updateMenuForPage, so passing it leaves the menu unchanged.
     */
    public static final int PAGE_UNDEFINED = -1;
    public static final int PAGE_LIVE = 0;
    public static final int PAGE_TV = 1;

    @BindView(R.id.tabs)
    public TabLayout mTabs;

    @BindView(R.id.pager)
    public ViewPager mViewPager;

    @BindView(R.id.progress_container)
    public ViewGroup mPageProgress;

    @BindView(R.id.button_start_stream)
    public View mStartStreamButton;

    /**
     * Both stay null until initToolbar has inflated the menu, and setPopularityStatus and
     * updateMenuForPage use them without checking.
     */
    public MenuItem popularityMenuItem;
    public MenuItem settingsMenuItem;

    /**
     * Set by initMenuPresenter. onResume uses it without a null check.
     */
    public NavigationMenuPresenter navigationMenuPresenter;

    @NotNull
    @Override
    public ActionId getScreenId() {
        return ActionId.OPEN_STREAM_LIST;
    }

    public static class Screen extends ActivityScreen {

        @Override
        public Class<? extends Activity> getActivityClass() {
            return StreamListActivity.class;
        }

        @Override
        public void prepareIntent(Intent intent) {
            // NEW_TASK together with CLEAR_TASK discards the task's existing activities, so this
            // screen becomes the root of a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_v2_streams_list_tabs;
    }

    @Override
    public NavigationMenuPresenter initMenuPresenter() {
        navigationMenuPresenter = new NavigationMenuPresenter(this);
        return navigationMenuPresenter;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        mToolbar.inflateMenu(R.menu.menu_streams_list_menu);
        // The listener returns true for the two known items to consume the click. It returns false
        // for any other id, so that click stays unhandled here.
        mToolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.action_popularity:
                    mMediator.openPopularity();
                    return true;
                case R.id.action_streams_settings:
                    mMediator.openStreamSettings();
                    return true;
            }
            return false;
        });
        // findItem works only after inflateMenu above. Before that call, the menu has neither id.
        popularityMenuItem = mToolbar.getMenu().findItem(R.id.action_popularity);
        settingsMenuItem = mToolbar.getMenu().findItem(R.id.action_streams_settings);

        setTitle(R.string.streams_list_title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate, so the @BindView fields are still null while the
        // superclass's onCreate runs.
        ButterKnife.bind(this);
        // Phones are locked to portrait; tablets keep whatever orientation the system chooses.
        if (!MambaApplication.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        initToolbar();
    }

    @Override
    public StreamListActivityMediator createMediator() {
        return new StreamListActivityMediator();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not once, so the bottom bar selection is applied again each time
        // the activity returns to the foreground.
        navigationMenuPresenter.selectItem(1);
    }

    /**
     * The null check matters after bindings are cleared. Calling this for the page already shown
     * still runs updateMenuForPage, which is how a page change reported by the pager reaches the
     * menu.
     */
    public void selectPage(final int page) {
        if (mViewPager != null) {
            mViewPager.setCurrentItem(page, true);
            updateMenuForPage(page);
        }
    }

    /**
     * Any other status makes the item visible but keeps its current icon. A null status throws
     * NullPointerException at the switch.
     */
    public void setPopularityStatus(PopularityStatus popularityStatus) {
        popularityMenuItem.setVisible(true);
        switch (popularityStatus) {
            case LOW:
                popularityMenuItem.setIcon(R.drawable.smiley_popularity_low);
                break;
            case MEDIUM:
                popularityMenuItem.setIcon(R.drawable.smiley_popularity_medium);
                break;
            case HIGH:
                popularityMenuItem.setIcon(R.drawable.smiley_popularity_high);
                break;
        }
    }

    /**
     * Only the live page shows the settings action, and any other page value leaves its visibility
     * as it was. For example, selectPage(1) hides the item and selectPage(0) shows it again.
     */
    public void updateMenuForPage(int page) {
        switch (page) {
            case PAGE_LIVE:
                settingsMenuItem.setVisible(true);
                break;
            case PAGE_TV:
                settingsMenuItem.setVisible(false);
                break;
        }
    }

    /**
     * With TV streams the tabbed pager is used; without them, or after a load error, the pager and
     * tabs are hidden and one list fragment is shown.
     */
    public void showContent(boolean hasTvStreams) {
        mPageProgress.setVisibility(View.GONE);
        if (hasTvStreams) {
            setupViewPager();
        } else {
            showStreamListFragment();
        }
        // JELLY_BEAN_MR2 is API 18. On older versions this method does not change the button's
        // visibility and attaches no click handler.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2){
            mStartStreamButton.setVisibility(View.VISIBLE);
            mStartStreamButton.setOnClickListener(v -> mMediator.startStreamBroadcast());
        }
    }

    /**
     * Old listeners are cleared before the new one is added, so calling this again does not make
     * the mediator receive each page selection twice. An offscreen limit of 2 keeps both pages of
     * this two-page adapter alive.
     */
    public final void setupViewPager() {
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAnimation(null);
        mViewPager.clearOnPageChangeListeners();
        mViewPager.setAdapter(new StreamListPagerAdapter(this, getSupportFragmentManager(), getScreenLevel()));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mMediator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // R.id.tabs is the same view that is bound to mTabs. setupWithViewPager fills the tabs
        // from the adapter's pages.
        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);
    }

    public final void showStreamListFragment() {
        mViewPager.setVisibility(View.GONE);
        mTabs.setVisibility(View.GONE);

        // The fragment goes into pager_container while the pager and tabs are gone. It is added
        // under StreamListFragment.FRAGMENT_TAG.
        FragmentNavigator fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), getScreenLevel());
        fragmentNavigator.addFragment(StreamListFragment.FRAGMENT_TAG, R.id.pager_container,
                () -> StreamListFragment.newInstance(0));
    }

}
