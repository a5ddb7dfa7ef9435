/*
 * Runs the two-page home screen for HomeActivity, choosing the page to show from saved state, the
 * launch intent, the stored last page or a HomeController query, and keeping that choice in
 * PageState and in session settings. Featured photos are requested through FeaturePhotoController,
 * with at most one request open at a time. Their result fills the photo lists, tells other
 * listeners whether the collection was empty, and reports completion or error to the data adapter.
 * The init results then set viewState, which changeState and showResult render. Results from
 * launched screens refresh the init data, broadcast search-setting changes or open a profile. On
 * resume a foreground location update starts only when 24 hours have passed since the last
 * successful fix, and on destroy each controller is unbound and dropped.
 */
package ru.lorrevio.client.v2.view.home;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.android.Permissions;
import ru.lorrevio.client.model.ScreenType;
import ru.lorrevio.client.model.api.IPopularityMini;
import ru.lorrevio.client.navigation.IntentExtensionsKt;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.service.location.LocationUpdateResult;
import ru.lorrevio.client.service.location.LocationUpdateSucceed;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.analytics.AnalyticsManager;
import ru.lorrevio.client.v2.controlles.astrostar.HoroscopeController;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.controlles.home.HomeController;
import ru.lorrevio.client.v2.controlles.products.FeaturePhotoController;
import ru.lorrevio.client.v2.controlles.visitors.PopularityControllerV2;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.domain.initialization.controller.IInitializationController;
import ru.lorrevio.client.v2.domain.initialization.controller.InitializationController;
import ru.lorrevio.client.v2.event.EventListener;
import ru.lorrevio.client.v2.injection.component.InitializationComponent;
import ru.lorrevio.client.core.featurephoto.FeaturedPhotos;
import ru.lorrevio.client.v2.shortcut.ShortcutManager;
import ru.lorrevio.client.v2.view.mediators.ActivityGcmMediator;
import ru.lorrevio.client.v2.view.mediators.ActivityMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.v3.domain.interactors.PhotoUploadAbTestInteractor;
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor;
import ru.lorrevio.client.v3.ui.profile.ProfileActivity;

public class HomeActivityMediator extends ActivityGcmMediator<HomeActivity> implements ActivityMediator.FirstLevelScreen,
        ViewMediator.Representer, EventListener {

    public static final String TAG = "HomeActivityMediator";

    @Inject
    public ShortcutManager shortcutManager;
    @Inject
    public PermissionsInteractor permissionsInteractor;
    @Inject
    public LocationUpdateInteractor locationUpdateInteractor;
    @Inject
    public PhotoUploadAbTestInteractor photoUploadAbTestInteractor;
    @Inject
    public AnalyticsManager analyticsManager;
    @Inject
    public Navigator navigator;

    /**
     * Holds the same photos as pageState.photos. Both are replaced only when a non-empty
     * collection arrives, so an empty result keeps the previous photos.
     */
    public List<FeaturedPhotos.Photo> featuredPhotos = new ArrayList<>();
    public PageState pageState = new PageState();
    public ViewMediator.DataPresentAdapter dataPresentAdapter6;
    /**
     * Read by showResult: 1 and 2 show content, 0 shows loading and -1 shows error. Any other
     * value leaves the view as it is. The initial value of 0 therefore means loading.
     */
    public int viewState;
    /**
     * Guards against duplicate featured-photo requests. It is set in requestFeaturedPhotos and
     * cleared only by either callback, so further requests are skipped until one of them runs.
     */
    public boolean featuredRequested;

    /**
     * Each outcome is only logged. Location results change no state in this mediator.
     */
    public LocationUpdateInteractor.UpdateCallback locationCallback = new LocationUpdateInteractor.UpdateCallback() {

        @Override
        public void onUpdated(@NotNull Location location) {
            LogHelper.d(getLogTag() + "[LOCATION]", "LocationUpdateCallback.onUpdated");
        }

        @Override
        public void onFailed() {
            LogHelper.d(getLogTag() + "[LOCATION]", "LocationUpdateCallback.onFailed");
        }

        @Override
        public void onDenied() {
            LogHelper.d(getLogTag() + "[LOCATION]", "LocationUpdateCallback.onDenied");
        }
    };

    /**
     * Page index and featured photos that survive recreation. saveState and fromBundle use the
     * same two keys, so the two must stay in step.
     */
    public static class PageState {
        public int page = 0;
        public ArrayList<FeaturedPhotos.Photo> photos;

        public PageState() {}

        public static PageState fromBundle(@NonNull final Bundle args) {
            PageState state = new PageState();
            state.photos = args.getParcelableArrayList("bundle_key_feature_photo");
            // getInt returns 0 for a missing key, so a bundle saved without a page restores page
            // 0.
            state.page = args.getInt("bundle_key_page");
            return state;
        }

        public void saveState(@NonNull Bundle bundle) {
            bundle.putParcelableArrayList("bundle_key_feature_photo", photos);
            bundle.putInt("bundle_key_page", page);
        }

        /**
         * False for both a null and an empty list. applyPage passes this to the view to decide
         * whether featured photos are shown.
         */
        public boolean hasPhotos() {
            return photos != null && photos.size() > 0;
        }
    }

    /**
     * While the view is stopped the state is only stored. The showResult call in onMediatorStart
     * renders it later.
     */
    public void changeState(int state) {
        this.viewState = state;
        LogHelper.v(getLogTag(), "Change state to: " + viewState);
        if (!mViewStopped) {
            showResult();
        }
    }

    @Inject
    public HoroscopeController horoscopeController;
    @Inject
    public FeaturePhotoController featurePhotoController;

    /**
     * This page is only a placeholder: both branches of onMediatorCreate overwrite pageState.page.
     */
    public HomeActivityMediator(int defaultPage) {
        super();
        pageState.page = defaultPage;
    }

    public Callbacks.ObjectCallback<FeaturedPhotos> featuredPhotosCallback
            = new Callbacks.ObjectCallback<FeaturedPhotos>() {
        @Override
        public void onObjectReceived(FeaturedPhotos apiObject) {
            // Cleared before the view check so that a result arriving after the view is gone still
            // allows later requests.
            featuredRequested = false;
            if (mView == null) {
                return;
            }
            LogHelper.v(TAG,
                    "Featured photo showcase collection received. There is any promotions: "
                            + !apiObject.isEmpty());
            if (!apiObject.isEmpty()) {
                featuredPhotos.clear();
                featuredPhotos.addAll(apiObject.getPhotos());
                // Copied into a new ArrayList because PageState.saveState needs an ArrayList for
                // putParcelableArrayList.
                pageState.photos = new ArrayList<>(apiObject.getPhotos());
            }
            LogHelper.v(TAG, "Notify Encounters showcase. Showcase visible: " + apiObject.isEmpty());
            // notify subscribers about status
            Bundle args = new Bundle();
            // The flag is true when the collection is empty. It travels with the data update sent
            // as source 9, action 37.
            args.putBoolean("encounters.args.featured.photos", apiObject.isEmpty());
            notifyDataUpdate(9, 37, args);

            // Completes the adapter's init. The error path reports code -1 instead, and neither
            // path checks the view after this point.
            dataPresentAdapter6.onDataInitComplete();
        }

        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {
            featuredRequested = false;
            dataPresentAdapter6.onDataInitError(-1);
        }
    };

    @Override
    public IInitializationController getInitializationController() {
        return initializationController;
    }

    @Override
    public List<Integer> defineSourceCategories() {
        // The same values 1 and 6 are the sections that onNavigationUpdate maps to pages 0 and 1.
        return Arrays.asList(1, 6);
    }

    @Override
    public void representInitData() {
        // State 2 falls into the content branch of showResult.
        changeState(2);
    }

    @Override
    public void onDataUpdate(int source, int action, @Nullable Bundle arguments) {
    }

    public final void requestFeaturedPhotos() {
        if (featuredRequested) {
            return;
        }
        featuredRequested = true;
        featurePhotoController.getFeaturedPhotos(this, featuredPhotosCallback);
    }

    @Override
    public void initData(ViewMediator.DataPresentAdapter adapter) {
        this.dataPresentAdapter6 = adapter;
        requestFeaturedPhotos();
    }

    @Override
    public void injectDependencies(InitializationComponent component) {
        // Injection has to come first: horoscopeController is null until component.inject fills
        // it.
        component.inject(this);
        horoscopeController.updateAvailability(this, sessionSettingsGateway);
    }

    @Override
    public void representInitError(int errorCode) {
        // State -1 makes showResult show the error view.
        changeState(-1);
    }

    @Inject public GeoLocationController geoLocationController;
    @Inject public InitializationController initializationController;
    @Inject public PopularityControllerV2 popularityController;

    @Override
    public void onMediatorStart() {
        // Stores the current page on every start. showResult then renders any state set by
        // changeState while the view was stopped.
        sessionSettingsGateway.setLastHomePage(pageState.page);
        registerGcm();
        showResult();
        loadPopularity();
    }

    public final void loadPopularity() {
        // A received status goes straight to the view. Errors are ignored, so the view keeps
        // whatever it showed before.
        popularityController.getPopularityMini(this, new Callbacks
                .NullSafetyObjectCallback<IPopularityMini>() {
            @Override
            public void onObjectReceived(@NonNull IPopularityMini apiObject) {
                mView.showPopularity(apiObject.getPopularityStatus());
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {

            }
        });
    }

    @Override
    public void onNavigationUpdate(int section, int action) {
        // Only action 22 is handled. Section 1 selects page 0, section 6 selects page 1, and any
        // other section is ignored.
        if (action == 22) {
            switch (section) {
                case 1:
                    applyPage(0);
                    break;
                case 6:
                    applyPage(1);
                    break;
            }
        }
    }

    @Override
    public void onMediatorCreate() {
        super.onMediatorCreate();
        boolean remindJump = mView.getIntent().getBooleanExtra(HomeActivity.Screen.EXTRA_IS_REMINDER_JUMP, false);
        // Page source priority is saved state, then the EXTRA_PAGE intent extra, then the last
        // page stored in the session. For example, an intent without the extra yields -1, so the
        // stored last page is used.
        if (null != mSavedInstanceState) {
            pageState = PageState.fromBundle(mSavedInstanceState);
        } else {
            pageState.page = mView.getIntent().getIntExtra(HomeActivity.Screen.EXTRA_PAGE, -1);
            if (pageState.page == -1) {
                pageState.page = sessionSettingsGateway.getLastHomePage();
            }
        }
        horoscopeController.updateAvailability(this, sessionSettingsGateway);
        if(remindJump) {
            sessionSettingsGateway.setReminderNotificationWasProcessed(true);
        }
        createShortcuts();
        handleIntent(mView.getIntent());

        // The stored last page is still -1 when none was ever saved. In that case HomeController
        // is asked for the start page, and the answer arrives asynchronously through
        // loadStartHomePage.
        if (sessionSettingsGateway.getLastHomePage() == -1) {
            loadStartHomePage();
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the low 16 bits are compared. A code of 75536 (0x12710) therefore matches case
        // 10000 (0x2710).
        switch (requestCode & 0x0000FFFF) {
            case 10000:

                LogHelper.i(TAG, "Result from Get Up Showcase");

                if (resultCode == Activity.RESULT_OK && data != null) {
                    Bundle bundle = data.getBundleExtra("out_bundleKey_message");
                    if (bundle != null) {
                        // Defaults to an empty string, so a bundle without the message still
                        // queues a snackbar with empty text.
                        String message = bundle.getString("out_bundleKey_message", "");
                        LogHelper.writeShackbarMessage(TAG, message);
                        mView.queueSnackbar(message);
                    }
                }
                break;
            case 10012:
            case 10014:
            case 10055:

                // search settings may have changed - notify listeners
                if (resultCode == Activity.RESULT_OK || (requestCode & 0x0000FFFF) == 10055) {
                    Intent searchSettingsChangesIntent = new Intent("ru.lorrevio.client.v2.view.home.ACTION_SEARCH_SETTINGS_CHANGED");
                    // LocalBroadcastManager delivers only to receivers registered in this app's
                    // process.
                    LocalBroadcastManager.getInstance(mView).sendBroadcast(searchSettingsChangesIntent);
                }
                break;
            case 10002:

                LogHelper.i(TAG, "Result from Vip Showcase");
                dataPresentAdapter6.invalidateInitData();
                break;

            case 1019:

                if (resultCode == Activity.RESULT_OK) {
                    LogHelper.i(TAG, "Result from Email Real Status Confirm");
                    onRetry();
                }

                break;

            case 10027:

                if (resultCode == Activity.RESULT_OK) {
                    LogHelper.i(TAG, "Result from Real Status Confirm");
                    onRetry();
                }

                break;

            case 10021:

                LogHelper.i(getLogTag(), "Feature photo was bought. Invalidating...");
                dataPresentAdapter6.invalidateInitData();

                break;

            case 10022:
                dataPresentAdapter6.invalidateInitData();
                break;

            case 10044:
                if (resultCode == Activity.RESULT_OK) {
                    onRetry();
                }
                break;

            // A profile opens only when the result carries an id and an authorized profile exists.
            // Otherwise the result is dropped.
            case 10004:
                if (data != null) {
                    Integer anketaId = ProfileActivity.IntentOptions.INSTANCE.getAnketaId(data);
                    if (accountGateway.hasAuthorizedProfile() && anketaId != null) {
                        navigator.openProfile(mView, anketaId);
                    }
                }
               break;
        }
    }

    /**
     * With no successful fix stored, the time stays 0, so the elapsed hours count from the epoch
     * and always pass the 24-hour check. Integer division truncates: 47 hours 59 minutes counts as
     * 47. A fix 23.9 hours old gives 23, and the update waits for the next resume.
     */
    public void checkIfTimeToUpdateLocation() {
        LocationUpdateResult locationResult = appSettingsGateway.getLocationUpdateResult();
        long locationResultTime = 0;
        if (locationResult != null && locationResult instanceof LocationUpdateSucceed) {
            locationResultTime = ((LocationUpdateSucceed)locationResult).getLocation().getTime();
        }
        int hours = (int) ((System.currentTimeMillis() -  locationResultTime) / 3600000L);
        LogHelper.d(getLogTag() + "[LOCATION]", "Hours from last location update: " + hours);
        if (hours < 24) {
            LogHelper.d(getLogTag() + "[LOCATION]", "It is too soon. Wait for next opportunity.");
            return;
        }
        // Both the location permissions and an enabled location service are required. Failing
        // either one just skips this attempt, and the next resume checks again.
        if (!permissionsInteractor.permissionsGranted(Permissions.INSTANCE.getLocationCheckPermissions())
                || !geoLocationController.isLocationEnabled()) {
            LogHelper.d(getLogTag() + "[LOCATION]", "Can't update location now. Permissions denied or location disabled");
            return;
        }
        // Skipped while an earlier update is still running, so resumes never start a second update
        // in parallel.
        if (!locationUpdateInteractor.isInProgress()) {
            locationUpdateInteractor.updateForeground(mView, mView, locationCallback);
        }
    }

    @Override
    public void onMediatorResume() {
        super.onMediatorResume();
        checkIfTimeToUpdateLocation();
    }

    public void onSettingsClick() {
        switch (pageState.page) {
            case 0:
                notifyNavigation(1, 23);
                break;
            case 1:
                notifyNavigation(6, 23);
                // Analytics is sent only from page 1, together with the account's VIP flag.
                analyticsManager.sendEncountersEvent("settings", accountGateway.hasVip());
                break;
        }
    }

    public void openPopularity() {
        navigator.openPopularity(mView);
        if (pageState.page == 1) {
            analyticsManager.sendEncountersEvent("popularity",
                    accountGateway.hasVip());
        }
    }

    /**
     * The intent is handled first. The page is then switched only when the extra is present and
     * the adapter is not still waiting for its init data.
     */
    public void onNewIntent(Intent intent) {
        handleIntent(intent);

        int newPage = intent.getIntExtra(HomeActivity.Screen.EXTRA_PAGE, -1);

        if (!dataPresentAdapter6.isWaitingForDataInit() && newPage != -1) {
            applyPage(newPage);
        }
    }

    @Override
    public void onMediatorDestroy() {
        super.onMediatorDestroy();

        // The null checks make a repeated destroy call harmless. Nulling the fields drops the
        // references once unbound.
        if (geoLocationController != null) {
            geoLocationController.unbind(this);
            geoLocationController = null;
        }

        if (horoscopeController != null) {
            horoscopeController.unbind(this);
            horoscopeController = null;
        }

        if (featurePhotoController != null) {
            featurePhotoController.unbind(this);
            featurePhotoController = null;
        }

        if (popularityController != null) {
            popularityController.unbind(this);
            popularityController = null;
        }
    }

    public void onRetry() {
        LogHelper.i(TAG, "Activity retry...");
        dataPresentAdapter6.invalidateInitData();
    }

    @Override
    public void onSaveViewState(Bundle outState) {
        // The page state is written before the superclass saves its own state into the same
        // bundle.
        pageState.saveState(outState);
        super.onSaveViewState(outState);
    }

    public void showResult() {
        LogHelper.v(getLogTag(), "Show results: " + this.viewState);
        if (mView == null) {
            return;
        }
        switch (this.viewState) {
            case 1:
            case 2:
                LogHelper.v(getLogTag(), "Show idle state as result");
                mView.showContent();
                break;
            case 0:
                LogHelper.v(getLogTag(), "Show loading state as result");
                mView.showLoading();
                break;

            case -1:
                LogHelper.v(getLogTag(), "Show error state as result");
                mView.showError();
                break;

            default:
                break;
        }
    }

    public final void createShortcuts() {
        // The counts are read once, when onMediatorCreate runs. Later changes are not reflected
        // here.
        shortcutManager.showMessagesShortcut(accountGateway.getNewMessagesCount());
        shortcutManager.showEventsShortcut(accountGateway.getNewVisitorsCount());
    }

    public int getPage() {
        return pageState.page;
    }

    public void onPageSelected(int position) {
        // Featured photos are requested only when page 1 is selected. requestFeaturedPhotos skips
        // the call if a request is already open.
        if (position == 1) {
            requestFeaturedPhotos();
        }
        applyPage(position);
    }

    public final void applyPage(int position) {
        // Updates the page state, the view and the session's last page in that order. Only
        // positions 0 and 1 also record the last screen type, so any other position leaves it
        // unchanged.
        pageState.page = position;
        mView.selectPage(position);
        mView.applyFeaturedPhotos(pageState.hasPhotos());
        sessionSettingsGateway.setLastHomePage(position);
        switch (position) {
            case 0:
                appSettingsGateway.setLastScreen(ScreenType.SEARCH);
                break;
            case 1:
                appSettingsGateway.setLastScreen(ScreenType.VOTING);
                break;
        }
    }

    public final void loadStartHomePage() {
        homeController.getStartHomePageType(HomeActivityMediator.this,
                new Callbacks.HomeStartScreenCallback() {
                    @Override
                    public void onHomeStartScreenGet(int page) {
                        // fall back to the second page when no start page is given
                        if (page == -1) {
                            page = 1;
                        }
                        // applyPage sets the page and the session value again, so the result is
                        // the same whichever assignment runs last.
                        pageState.page = page;
                        sessionSettingsGateway.setLastHomePage(page);
                        applyPage(pageState.page);
                    }
                }
        );
    }

    public final void handleIntent(Intent intent) {
        // The target is removed before setIntent, so the intent the activity keeps no longer
        // carries it. The photo-upload screen is requested only when the intent has no target.
        Intent targetIntent = IntentExtensionsKt.getTargetIntent(intent);
        if (targetIntent != null) {
            // forward to the embedded target screen
            IntentExtensionsKt.removeTargetFromIntent(intent);
            mView.setIntent(intent);
            mView.startActivity(targetIntent);
        } else {
            photoUploadAbTestInteractor.requestPhotoUploadScreen(mView, mView);
        }
    }

    /**
     * Declared here but filled by the same inject call as the fields above. accountGateway and
     * sessionSettingsGateway are used from onMediatorCreate onward.
     */
    @Inject public HomeController homeController;
    @Inject public IAccountGateway accountGateway;
    @Inject public ISessionSettingsGateway sessionSettingsGateway;
    @Inject public IAppSettingsGateway appSettingsGateway;
}
