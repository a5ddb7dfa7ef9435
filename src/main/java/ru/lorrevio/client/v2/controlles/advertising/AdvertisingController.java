/*
 * Decides whether ads may be shown for a placement and, if so, loads them through a per-placement
 * source and reports the outcome to the caller's OnAdvertisingInitListener.
 * checkAvailabilityAndLoadAds either reuses the repository's cached availability flag or asks the
 * API, then handleAvailability goes on to loadAds only while the mediator is still alive and
 * bound. loadAds takes the source from mSources or builds one through AdSourceFactory, pairs the
 * caller's listener with a new load listener in mCallbacks, and starts loading. The load listener
 * removes the source and hands the result back, and a screen whose mediator is gone gets no
 * callback.
 */
package ru.lorrevio.client.v2.controlles.advertising;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.core_module.advertising.AdvertisingRepository;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.callbacks.CallbackAdapter;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource;
import ru.lorrevio.client.v2.domain.social.advertising.OnAdsLoadListener;
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType;
import ru.lorrevio.client.v2.domain.social.advertising.SourceType;
import ru.lorrevio.client.v2.network.ApiResponseCallback;
import ru.lorrevio.client.v2.network.MambaNetworkCallsManager;
import ru.lorrevio.client.v2.network.api.data.IFlagState;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

/**
 * One instance is shared within the injection component, so mSources and mCallbacks hold state
 * across every screen that requests ads.
 */
@Singleton
public class AdvertisingController extends BaseController {

    public static final String TAG = "AdvertisingController";

    public final MambaNetworkCallsManager mNetworkCallsManager;
    public final AdvertisingRepository mRepository;
    public final AdSourceFactory mSourceFactory;
    /**
     * Pairs each mediator's init listener with the OnAdsLoadListener made for that load; the load
     * listener later passes itself to extractCallback to get the caller's listener back, and
     * unbind calls unsubscribe for a mediator here.
     */
    public CallbackAdapter<ViewMediator, OnAdsLoadListener, OnAdvertisingInitListener> mCallbacks = new CallbackAdapter<>();
    /**
     * At most one source per placement type: filled by getOrCreateSource and cleared when that
     * placement's load ends, on success or error, so requests made during a load reuse the same
     * source object and later ones build a fresh one.
     */
    public HashMap<PlacementType, IAdsSource> mSources = new HashMap<>();

    @Inject
    public AdvertisingController(MambaNetworkCallsManager networkCallsManager,
                          AdvertisingRepository repository, AdSourceFactory sourceFactory) {
        mNetworkCallsManager = networkCallsManager;
        mRepository = repository;
        mSourceFactory = sourceFactory;
    }

    /**
     * Check availability and load ads for user.
     *
     * @param mediator      - mediator for ads loading, can be destroyed
     * @param placementType - placement type of the ads
     * @param callback      - mediator callback, calls only if mediator not destroyed
     */
    public void checkAvailabilityAndLoadAds(final ViewMediator mediator, final @NonNull PlacementType placementType, final OnAdvertisingInitListener callback) {
        // Wraps the mediator weakly so pending checks and loads don't keep a destroyed screen
        // reachable; once it is collected, handleAvailability and the load listener stop without
        // calling the listener.
        checkAvailabilityAndLoadAds(new WeakReference<>(mediator), placementType, callback);
    }

    public void checkAvailabilityAndLoadAds(final WeakReference<ViewMediator> mediatorWeakReference, final @NonNull PlacementType placementType, final OnAdvertisingInitListener callback) {
        LogHelper.d(TAG, "checkAvailabilityAndLoadAds. Placement type: " + placementType);

        // Save current mediator
        bind(mediatorWeakReference.get());

        // When the repository says the cached flag is usable, no request is made and
        // handleAvailability runs synchronously, before this method returns.
        if (!mRepository.shouldCheckAvailability()) {
            // Don't need to access to API. Check cached result
            final boolean cachedValue = mRepository.getCachedAvailability();
            LogHelper.d(TAG, "checkAvailabilityAndLoadAds. Check with private storage. Available: " + cachedValue);
            handleAvailability(cachedValue, mediatorWeakReference, placementType, callback);
        } else {
            // Need to check property availability. Call API
            checkAvailability(mediatorWeakReference.get(), new Callbacks.ObjectCallback<Boolean>() {
                @Override
                public void onObjectReceived(Boolean isPropertyAvailable) {
                    // Save result to ads repository
                    mRepository.saveAvailabilityCheck(isPropertyAvailable);

                    // The flag is saved before handling, so it reaches the repository even when
                    // handleAvailability ends early because the mediator is gone.
                    handleAvailability(isPropertyAvailable, mediatorWeakReference, placementType, callback);
                }

                @Override
                public void onError(@Nullable ProcessErrorInfo errorInfo) {
                    // If result is failed, don't show ads
                    LogHelper.d(TAG, "Get ads availability error");
                    // A failed check counts as unavailable: the listener gets code -2 if the
                    // mediator is still bound, and nothing is saved to the repository.
                    handleAvailability(false, mediatorWeakReference, placementType, callback);
                }
            });
        }
    }

    /**
     * Builds the request with an AvailabilityCallback tied to the mediator and hands it, with the
     * caller's callback, to bindAndExecute; AvailabilityCallback later looks the caller's callback
     * up again with unbindCallback(this, ObjectCallback.class).
     */
    public final void checkAvailability(final ViewMediator mediator, final Callbacks.ObjectCallback<Boolean> callback) {
        ApiResponseCallback apiCallback = new AvailabilityCallback(mediator);
        bindAndExecute(mediator, callback, mNetworkCallsManager.getAdsAvailability(apiCallback));
    }

    /**
     * Turns the flag response into the caller's Boolean callback.
     */
    public class AvailabilityCallback extends ControllerApiResponse<IFlagState> {

        public AvailabilityCallback(ViewMediator mediator) {
            super(mediator);
        }

        @Override
        public void onApiResponse(IFlagState flagState) {
            // The callback is fetched once through this response object; when the lookup returns
            // null, the flag is not reported.
            Callbacks.ObjectCallback<Boolean> callback = (Callbacks.ObjectCallback<Boolean>) AdvertisingController.this.unbindCallback(this, Callbacks.ObjectCallback.class);
            if (callback != null) {
                callback.onObjectReceived(flagState.isEnabled());
            }
        }

        @Override
        public void onBeforeErrorResolved(ProcessErrorInfo error) {
            // Only unresolvable errors reach the caller's onError; for resolvable ones the
            // callback is not fetched and nothing is reported from here.
            if(!error.isResolvable()) {
                Callbacks.ObjectCallback<Boolean> callback = (Callbacks.ObjectCallback<Boolean>) AdvertisingController.this.unbindCallback(this, Callbacks.ObjectCallback.class);
                if (callback != null) {
                    callback.onError(error);
                }
            }
        }
    }

    /**
     * Final gate before loading: the weak mediator must still exist and be bound to this
     * controller, then either ads load or the listener gets -2 with a null description when the
     * flag is off.
     */
    public final void handleAvailability(boolean isPropertyAvailable, WeakReference<ViewMediator> mediatorWeakReference, final @NonNull PlacementType placementType, final OnAdvertisingInitListener callback) {
        // Proceed advertising loading if network transaction succeed and flag enabled
        LogHelper.d(TAG, "CheckAvailabilityAndLoadAds. Ads availability received. Available: " + isPropertyAvailable);
        LogHelper.d(TAG, "CheckAvailabilityAndLoadAds. Mediator exist: " + (mediatorWeakReference.get() != null) + ", bounded: " + (mediatorWeakReference.get() == null ? "false" : isBounded(mediatorWeakReference.get())));
        // When the mediator is gone or unbound, neither loading nor the listener is triggered; the
        // request ends with a log line only.
        if (mediatorWeakReference.get() != null && isBounded(mediatorWeakReference.get())) {

            if (isPropertyAvailable) {
                loadAds(mediatorWeakReference, placementType, callback);
            } else {
                // If flag disabled, don't continue, ads will be hidden
                callback.onAdvertisingInitError(placementType, -2, null);
            }

        } else {
            // View destroyed, so we don't need to proceed here
            LogHelper.d(TAG, "CheckAvailabilityAndLoadAds. Ads property available, but Mediator Destroyed. Finish");
        }
    }

    /**
     * If no source can be built, the listener gets -2 at once, the same code used for a disabled
     * flag or a failed check.
     */
    public final void loadAds(WeakReference<ViewMediator> mediatorWeakReference, final @NonNull PlacementType placementType, final OnAdvertisingInitListener callback) {
        IAdsSource adSource = getOrCreateSource(placementType);
        if (adSource != null) {
            LogHelper.d(TAG, "Load ads from all sources");
            OnAdsLoadListener loadListener = createLoadListener(mediatorWeakReference, placementType, adSource);
            // Registration comes before adSource.loadAds, because a source that reports
            // synchronously would otherwise find no callback in mCallbacks and the result would
            // end as "Callback is null".
            mCallbacks.subscribe(mediatorWeakReference.get(), callback, loadListener);

            // Start advertising loading
            LogHelper.d(TAG, "CheckAvailabilityAndLoadAds. Load ad with adSource: " + adSource);
            // When a second caller asks for the same placement during a load, it reuses this
            // source object and calls loadAds on it again with its own listener.
            adSource.loadAds(loadListener);
        } else {
            callback.onAdvertisingInitError(placementType, -2, null);
        }
    }

    /**
     * Each load gets its own listener that captures the placement and the source chosen in
     * loadAds; on success it reports that captured adsSource, not the source argument it receives.
     */
    public final OnAdsLoadListener createLoadListener(final WeakReference<ViewMediator> mediatorWeakReference,
                                                 final @NonNull PlacementType placementType,
                                                 final IAdsSource adsSource) {
        return new OnAdsLoadListener() {
            @Override
            public void onAdsLoaded(IAdsSource source) {
                LogHelper.d(TAG, "CheckAvailabilityAndLoadAds. Advertising loaded for " + placementType);
                // The source is dropped from the cache first, whatever happens to the listener, so
                // the next request for this placement builds a new one.
                removeSource(placementType);
                // Fetches the caller's listener paired with this load listener in loadAds; the
                // null checks below end with only a log unless the listener exists and the
                // mediator is alive and bound.
                OnAdvertisingInitListener callback = mCallbacks.extractCallback(this);
                if (callback != null) {
                    ViewMediator mediator = mediatorWeakReference.get();
                    if (mediator != null) {
                        if (isBounded(mediator)) {
                            callback.onAdvertisingInited(adsSource);
                        } else {
                            LogHelper.e(TAG, "Can't init advertising, mediator isn't bounded. Finish");
                        }
                    } else {
                        LogHelper.e(TAG, "CheckAvailabilityAndLoadAds. Mediator is null. Finish");
                    }
                } else {
                    LogHelper.e(TAG, "CheckAvailabilityAndLoadAds. Callback is null. Finish");
                }
            }

            @Override
            public void onAdsLoadError(IAdsSource source,String error, int code, String description) {
                LogHelper.d(TAG, "Error while advertising initialization");
                // Same cleanup and checks as on success; the source's code and description go to
                // the listener unchanged, while the error string and source argument are not
                // passed on.
                removeSource(placementType);
                OnAdvertisingInitListener initListener = mCallbacks.extractCallback(this);
                if (initListener != null) {
                    ViewMediator itemViewMediator = mediatorWeakReference.get();
                    if (itemViewMediator != null) {
                        if (isBounded(itemViewMediator)) {
                            initListener.onAdvertisingInitError(placementType, code, description);
                        } else {
                            LogHelper.e(TAG, "Can't init advertising, mediator isn't bounded");
                        }
                    } else {
                        LogHelper.e(TAG, "Mediator is null");
                    }
                } else {
                    LogHelper.e(TAG, "Callback is null");
                }
            }
        };
    }

    public final void removeSource(PlacementType placementType) {
        if (mSources.containsKey(placementType)) {
            mSources.remove(placementType);
        }
    }

    /**
     * Returns the cached source if there is one, otherwise asks the repository which source types
     * are allowed for the placement and has the factory build from them.
     */
    public final IAdsSource getOrCreateSource(PlacementType type) {
        // Checking containsKey is enough here, because only non-null sources are ever put into the
        // map.
        if (mSources.containsKey(type)) {
            return mSources.get(type);
        }

        List<SourceType> availableAdSources = mRepository.getAvailableSourceTypes(type);
        IAdsSource adSource = mSourceFactory.createAdsSource(type, availableAdSources);
        LogHelper.v(TAG, "AdSource created: " + adSource);

        // A null source is not cached, so each later request for this placement tries the factory
        // again and loadAds reports -2 each time.
        if (adSource != null) {
            mSources.put(type, adSource);
        }

        return adSource;
    }

    /**
     * Unsubscribe {@link ViewMediator} from all callbacks and Advertising result.
     *
     * @param mediator mediator, which should be unsubscribed
     */
    @Override
    public void unsubscribe(ViewMediator mediator) {
        // Unsubscribing and unbinding are the same here: both call mCallbacks.unsubscribe for the
        // mediator before the base unbind.
        unbind(mediator);
    }

    @Override
    public void unbind(ViewMediator mediator) {
        // Sources stay in mSources until their loads finish, since only the load listeners remove
        // them.
        mCallbacks.unsubscribe(mediator);
        super.unbind(mediator);
    }

    /**
     * Caller-side result of a checkAvailabilityAndLoadAds request; neither method is called when
     * the mediator is gone or no longer bound. Codes seen here are -2 for a disabled flag, failed
     * check or missing source, otherwise the source's own code.
     */
    public interface OnAdvertisingInitListener {

        /**
         * Callback on advertising initialization success.
         *
         * @param adSource - ready adSource, which contains adsView
         */
        void onAdvertisingInited(IAdsSource adSource);

        /**
         * Callback on advertising initialization error.
         *
         * @param placementType suitable view type, for which ads initialized, and error raised
         * @param error         error data
         * @param description   description data
         */
        void onAdvertisingInitError(PlacementType placementType, int error, String description);
    }

}
