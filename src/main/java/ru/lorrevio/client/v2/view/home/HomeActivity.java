/*
 * Hosts the home screen: a ViewPager of home fragments tied to a TabLayout, a toolbar menu for
 * popularity and settings, an error view with a retry button and a bottom navigation menu. User
 * actions are forwarded to HomeActivityMediator, which is built from the page number that Screen
 * put into the launching intent. The mediator calls back into selectPage, showPopularity, the show
 * methods and queueSnackbar. onCreate binds views before initView and initToolbar use them, and a
 * queued snackbar waits until onResume.
 */
package ru.lorrevio.client.v2.view.home;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.PopularityStatus;
import ru.lorrevio.client.navigation.FragmentNavigator;
import ru.lorrevio.client.navigation.IntentExtensionsKt;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.navigation.ActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.menu.IHasBottomBar;
import ru.lorrevio.client.v2.view.menu.NavigationMenuPresenter;
import ru.lorrevio.client.v2.view.menu.bottombar.BottomNavigationView;
import ru.lorrevio.client.v2.view.support.utility.ViewUtility;
import ru.lorrevio.client.v2.view.support.utility.WindowUtility;

public class HomeActivity extends BaseActivity<HomeActivityMediator> implements IHasBottomBar {

    public static final String SIMPLE_NAME = HomeActivity.class.getSimpleName();
    public static final String ACTION_SEARCH_SETTINGS_CHANGED = "ru.lorrevio.client.v2.view.home" + ".ACTION_SEARCH_SETTINGS_CHANGED";

    // ----- view variables -----

    @BindView(R.id.bottomBar)
    public BottomNavigationView mBottomNavigationView;

    @BindView(R.id.page_error_v2)
    public View mErrorView;

    @BindView(R.id.vp_home)
    public NonSwipableViewPager mViewPager;

    @BindView(R.id.tabs)
    public TabLayout mTabStrip;

    @BindView(R.id.btn_error_retry)
    public Button mErrorRetryButton;

    // ----- end of view variables -----

    public HomeFragmentsPagerAdapter pagerAdapter;

    /**
     * Set in initToolbar; showPopularity relies on it, so it must not run before the toolbar is
     * built.
     */
    public MenuItem popularityItem;

    /**
     * Created by initMenuPresenter and used in onResume to select the bottom menu entry.
     */
    public NavigationMenuPresenter menuPresenter2;

    public String snackbarMessage;

    /**
     * Set by queueSnackbar and cleared when showPendingSnackbar shows the message, so each queued
     * message is shown at most once.
     */
    public boolean hasPendingSnackbar;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // An IndexOutOfBoundsException thrown while dispatching a touch is logged, and the event
        // is reported as handled instead of crashing the activity.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IndexOutOfBoundsException e) {
            //It happens, when inconsistent scroll is happened
            LogHelper.e(SIMPLE_NAME, "SCROLL: Inconsistent scroll");
        }
        return true;
    }

    /**
     * Describes how to launch HomeActivity: the page always goes into the intent, and pages 0 and
     * 1 add their own extras and flags.
     */
    public static class Screen extends ActivityScreen {
        public static final String EXTRA_IS_REMINDER_JUMP = SIMPLE_NAME + "_reminder_jump";
        public static final String EXTRA_FROM_MENU = SIMPLE_NAME + "_from_menu";
        public static final String EXTRA_PAGE = SIMPLE_NAME + "_page";
        public final boolean singleTop;
        public final boolean reminderJump;
        public final Intent targetIntent;

        public final int page;
        public boolean fromMenu;
        /**
         * Written into the intent only for page 1, under the literal key "EXTRA_HIT_PLACE_CODE".
         */
        public int hitPlaceCode;
        public boolean previousIsTop;

        public Screen(int page, boolean singleTop) {
            this(page, false, singleTop);
        }

        public Screen(int page, boolean singleTop, Intent targetIntent) {
            this(page, false, singleTop, targetIntent);
        }

        public Screen(int page, boolean reminderJump, boolean singleTop) {
            this(page, reminderJump, singleTop, null);
        }

        public Screen(int page, boolean reminderJump, boolean singleTop, Intent targetIntent) {
            this.page = page;
            this.singleTop = singleTop;
            this.reminderJump = reminderJump;
            this.targetIntent = targetIntent;
        }

        /**
         * Menu-driven launch: singleTop and reminderJump are false and there is no target intent;
         * the extra fields are only read for page 1.
         */
        public Screen(int page, boolean fromMenu, int hitPlaceCode, boolean previousIsTop) {
            this(page, false);
            this.fromMenu = fromMenu;
            this.hitPlaceCode = hitPlaceCode;
            this.previousIsTop = previousIsTop;
        }

        public int getPage() {
            return page;
        }

        @Override
        public Class<? extends Activity> getActivityClass() {
            return HomeActivity.class;
        }

        @Override
        public void prepareIntent(Intent intent) {
            // createMediator reads this back with a default of 0, so an intent without it opens
            // page 0.
            intent.putExtra(EXTRA_PAGE, page);

            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            /*
             * Concrete actions for different transitions
             */
            switch (page) {
                // Page 0 carries the reminder-jump flag and can reuse an existing top instance.
                case 0: {

                    intent.putExtra(EXTRA_IS_REMINDER_JUMP, reminderJump);
                    if (singleTop) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    }
                    break;
                }
                // Page 1 carries the menu origin and hit place code, and when previousIsTop is set
                // it clears activities above an existing instance.
                case 1: {
                    intent.putExtra(EXTRA_FROM_MENU, fromMenu);
                    intent.putExtra("EXTRA_HIT_PLACE_CODE", hitPlaceCode);
                    if (previousIsTop) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                    break;
                }
            }

            // Wrapping happens after the extras and flags are set, so the wrapped home intent
            // already carries them.
            if (targetIntent != null) {
                LogHelper.d(SIMPLE_NAME, "Is first level: " + IntentExtensionsKt.isFirstLevelScreen(intent));
                // Wrap the target intent inside the proxy activity
                IntentExtensionsKt.wrapIntentIntoProxy(targetIntent, intent);
            }
        }
    }

    @Override
    public NavigationMenuPresenter initMenuPresenter() {
        menuPresenter2 = new NavigationMenuPresenter(this);
        return menuPresenter2;
    }

    @Override
    public void initToolbar() {
        super.initToolbar();

        // Clearing first keeps repeated calls from stacking a second copy of menu_home.
        mToolbar.getMenu().clear();

        mToolbar.inflateMenu(R.menu.menu_home);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {
                    case R.id.action_popularity: {
                        mMediator.openPopularity();
                        break;
                    }
                    case R.id.action_settings: {
                        mMediator.onSettingsClick();
                        break;
                    }
                }

                // The click is reported as not consumed even after the mediator has been called.
                return false;
            }
        });

        // Find menu item
        popularityItem = mToolbar.getMenu().findItem(R.id.action_popularity);
    }

    public final void initView() {
        // Phones are locked to portrait; tablets keep free rotation.
        if (!MambaApplication.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        pagerAdapter = new HomeFragmentsPagerAdapter(this, getSupportFragmentManager(), getScreenLevel());

        mViewPager.setAnimation(null);
        // Listeners from an earlier initView call are removed before a new one is added, so
        // onPageSelected fires once per change.
        mViewPager.clearOnPageChangeListeners(); // clean from duplicates
        mViewPager.setAdapter(pagerAdapter);
        // The starting page comes from the mediator and is set before the tabs are linked to the
        // pager.
        mViewPager.setCurrentItem(mMediator.getPage());

        mTabStrip.setupWithViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int index) {
                mMediator.onPageSelected(index);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mErrorRetryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMediator.onRetry();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_v2_home;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        WindowUtility.logDisplayMetrics(this);

        // Display metrics are logged before super.onCreate; views are bound right after it so that
        // initView and initToolbar find them.
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);

        initView();
        initToolbar();

        new FragmentNavigator(getSupportFragmentManager(), getScreenLevel());
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The mediator gets the new intent first, then onRetry reloads with it.
        mMediator.onNewIntent(intent);
        mMediator.onRetry();
    }

    @Override
    public void onResume() {
        super.onResume();
        // View is actually created and is shown
        showPendingSnackbar();

        // Select menu item
        menuPresenter2.selectItem(2);
    }

    public void showError() {
        mViewPager.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
    }

    public void showLoading() {
        mViewPager.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
    }

    public void showContent() {
        mViewPager.setVisibility(View.VISIBLE);
        mErrorView.setVisibility(View.GONE);
    }

    @Override
    public HomeActivityMediator createMediator() {
        Intent intent = getIntent();
        // Reads the page that Screen.prepareIntent stored.
        int page = intent.getIntExtra(HomeActivity.Screen.EXTRA_PAGE, 0);
        return new HomeActivityMediator(page);
    }

    public void selectPage(int page) {
        // Scrolls with animation, then sets swiping for the new page.
        mViewPager.setCurrentItem(page, true);
        updatePagingEnabled(page);
    }

    public void updatePagingEnabled(int index) {
        // Page 0 allows swiping and page 1 blocks it; any other index keeps the previous setting.
        switch (index) {
            case 0: {
                mViewPager.setPagingEnabled(true);
                break;
            }
            case 1: {
                mViewPager.setPagingEnabled(false);
                break;
            }
        }
    }

    public void applyFeaturedPhotos(boolean haveFeatured) {
        // Calls made before initView has built the adapter are ignored.
        if (pagerAdapter == null) {
            return;
        }
        pagerAdapter.setHaveFeaturedPhotos(haveFeatured);
    }

    public void showPopularity(PopularityStatus status) {
        popularityItem.setVisible(true);
        // The item becomes visible first; a status other than LOW, MEDIUM or HIGH leaves its
        // current icon.
        switch (status) {
            case LOW: {
                popularityItem.setIcon(R.drawable.smiley_popularity_low);
                break;
            }
            case MEDIUM: {
                popularityItem.setIcon(R.drawable.smiley_popularity_medium);
                break;
            }
            case HIGH: {
                popularityItem.setIcon(R.drawable.smiley_popularity_high);
                break;
            }
        }
    }

    public final void showPendingSnackbar() {
        if (hasPendingSnackbar) {
            // The flag is cleared before showing, so a later resume does not repeat the message.
            hasPendingSnackbar = false;
            ViewUtility.showSnackbar(this, snackbarMessage);
        }
    }

    /**
     * Show snackbar message on the next home activity resume
     */
    public void queueSnackbar(String message) {
        // A second call before the next resume replaces the message, so only the latest one is
        // shown.
        snackbarMessage = message;
        hasPendingSnackbar = true;
    }
}
