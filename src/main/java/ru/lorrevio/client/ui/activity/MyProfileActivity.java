/*
 * Hosts the user's own profile as a three-page ViewPager with a tab strip, but builds the pager
 * only once a profile is at hand, either restored from saved state or delivered by the data
 * service. The requested page arrives as an enum name in an intent extra. Until the adapter
 * exists, showPageScreen only records it in mPendingScreen, and initPager applies it. Only the
 * first profile response builds the pager. Later responses just replace mProfile. The profile is
 * written to the instance state, so a recreated activity skips the reload.
 */
package ru.lorrevio.client.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ru.lorrevio.client.R;
import ru.lorrevio.client.annotation.ShowActionBar;
import ru.lorrevio.client.annotation.ShowRefreshAction;
import ru.lorrevio.client.api.method.LoadOwnProfileMethod;
import ru.lorrevio.client.model.MambaProfile;
import ru.lorrevio.client.ui.ActionBarHomeAction;
import ru.lorrevio.client.ui.ProfileEditSupplier;
import ru.lorrevio.client.ui.fragment.BuyCoinsFragment;
import ru.lorrevio.client.ui.fragment.ProfileGeneralFragment;
import ru.lorrevio.client.ui.fragment.photo.PhotoAlbumsFragment;
import ru.lorrevio.client.ui.widget.PagerSlidingTabStrip;
import ru.lorrevio.client.util.MambaUiUtils;

/**
 * The user's own profile: a pager of the profile, the photo albums and the coins. The page to
 * show comes in the "EXTRA_PROFILE_PAGER_SCREEN" extra (a PagerScreen name); the profile page is
 * built once the own profile has loaded.
 */
@ShowActionBar(homeAction = ActionBarHomeAction.SHOW_MENU)
@ShowRefreshAction
public class MyProfileActivity extends MambaActivity implements ProfileEditSupplier {

    private ViewPager mViewPager;
    private PagerSlidingTabStrip mTabStrip;
    /**
     * Null until the first profile arrives. In onCreate it decides between loading and building
     * the pager, and in onResponseReceive it marks the first response.
     */
    private MambaProfile mProfile;
    /**
     * Page to open when the pager gets built. It starts as PROFILE and is overwritten by the
     * launch extra or by showPageScreen calls made before the adapter exists.
     */
    private PagerScreen mPendingScreen = PagerScreen.PROFILE;

    /**
     * Constant order is page order; the adapter indexes values() by position.
     */
    public enum PagerScreen {
        PROFILE,
        PHOTOS,
        COINS
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see the new extras instead of the
        // launch ones.
        setIntent(intent);
        String pagerScreenStr = intent.getStringExtra("EXTRA_PROFILE_PAGER_SCREEN");
        if (!TextUtils.isEmpty(pagerScreenStr)) {
            // valueOf throws IllegalArgumentException for a name that is not a PagerScreen
            // constant. A missing or empty extra leaves the current page as it is.
            showPageScreen(PagerScreen.valueOf(pagerScreenStr));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_with_tabstrip);
        mViewPager = (ViewPager) findViewById(R.id.pager);
        mTabStrip = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        MambaUiUtils.setShadowDrawable(getResources(), findViewById(R.id.tabstrip_shadow), R.drawable.actionbar_shadow);

        String pagerScreenStr = getIntent().getStringExtra("EXTRA_PROFILE_PAGER_SCREEN");
        if (!TextUtils.isEmpty(pagerScreenStr)) {
            mPendingScreen = PagerScreen.valueOf(pagerScreenStr);
        }
        if (savedInstanceState != null) {
            // A profile restored here avoids a reload after recreation. If the saved value was
            // null, loadProfile runs again below.
            mProfile = savedInstanceState.getParcelable("myProfile");
        }
        if (mProfile == null) {
            loadProfile();
        } else {
            initPager();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("myProfile", mProfile);
    }

    private void loadProfile() {
        startDataService(LoadOwnProfileMethod.ACTION);
    }

    private void initPager() {
        // Selecting a tab moves the pager to the same position.
        mTabStrip.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mViewPager.setCurrentItem(position);
            }
        });
        mViewPager.setAdapter(new ProfilePagerAdapter());
        mTabStrip.setViewPager(mViewPager);
        // Applies a page requested before the pager existed, e.g. PHOTOS from the launch extra
        // opens position 1.
        showPageScreen(mPendingScreen);
    }

    @Override
    protected IntentFilter getIntentFilter() {
        return new IntentFilter(LoadOwnProfileMethod.ACTION);
    }

    @Override
    public void onResponseReceive(Intent intent) {
        if (intent.hasExtra(LoadOwnProfileMethod.ACTION)) {
            // Captured before mProfile is overwritten, so only the first response builds the
            // pager. A refresh afterwards updates mProfile, but the existing pages are not rebuilt
            // here.
            boolean firstLoad = mProfile == null;
            mProfile = intent.getParcelableExtra(LoadOwnProfileMethod.ACTION);
            if (firstLoad) {
                initPager();
            }
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        loadProfile();
    }

    public void showPageScreen(PagerScreen pagerScreen) {
        if (mViewPager.getAdapter() == null) {
            // The pager is built once the profile has loaded; it opens this page then.
            mPendingScreen = pagerScreen;
            return;
        }
        // The ordinal is the page index, e.g. COINS opens position 2.
        mViewPager.setCurrentItem(pagerScreen.ordinal());
    }

    @Override
    public void openProfileEditor() {
        startActivity(new Intent(this, EditProfileActivity.class));
    }

    private class ProfilePagerAdapter extends FragmentPagerAdapter {

        private ProfilePagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // Maps position 0..2 to a constant. getCount keeps positions inside values(), so the
            // index cannot run past the array.
            switch (PagerScreen.values()[position]) {
                case PHOTOS:
                    return PhotoAlbumsFragment.newInstance(new Bundle());
                case COINS:
                    return BuyCoinsFragment.newInstance();
                case PROFILE:
                default:
                    Bundle params = new Bundle();
                    // The profile page receives whatever mProfile holds at the moment this page is
                    // created. isSelf is set to true for the profile page.
                    params.putParcelable("extra.profile.response", mProfile);
                    params.putBoolean("isSelf", true);
                    return ProfileGeneralFragment.newInstance(params);
            }
        }

        @Override
        public int getCount() {
            return PagerScreen.values().length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (PagerScreen.values()[position]) {
                case PHOTOS:
                    return getString(R.string.my_profile_tab_photos).toUpperCase();
                case COINS:
                    return getString(R.string.my_profile_tab_coins).toUpperCase();
                case PROFILE:
                default:
                    return getString(R.string.profile).toUpperCase();
            }
        }
    }
}
