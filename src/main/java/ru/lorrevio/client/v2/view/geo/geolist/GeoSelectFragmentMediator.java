/*
 * Decides what a tap on a geo variant does and delivers the final choice to the GeoSelectFragment
 * view. A plain variant finishes at once. The "other" variant opens a full geo list, whose result
 * comes back through sendResult. The "near" variant is held in pendingVariant while location
 * permissions are requested and a foreground location update runs. Each path that completes ends
 * in finishWithVariant, which hides the overlay, notifies the view's listener and closes the
 * fragment.
 */
package ru.lorrevio.client.v2.view.geo.geolist;

import android.location.Location;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.android.Permissions;
import ru.lorrevio.client.model.GeoItem;
import ru.lorrevio.client.model.coubstat.CoubstatEventSource;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;
import ru.lorrevio.client.v2.formbuilder.model.v5.VariantDtoV5;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.search.settings.SearchFiltersEnum;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor;

public class GeoSelectFragmentMediator extends FragmentMediator<ru.lorrevio.client.v2.view.geo.geolist.GeoSelectFragment> {

    public static final String TAG = "GeoSelectFragmentMediator";

    /**
     * These three fields are filled by the injector call in the constructor, before any click or
     * callback can use them.
     */
    @Inject
    public GeoLocationController locationController;
    @Inject
    public PermissionsInteractor permissionsInteractor;
    @Inject
    public LocationUpdateInteractor locationUpdateInteractor;

    /**
     * Set only by the "near" branch of onClick and read by the location update callbacks.
     */
    public IVariant pendingVariant;

    public GeoSelectFragmentMediator() {
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onMediatorCreate() {
    }

    @Override
    public void onMediatorStart() {
    }

    @Override
    public void onMediatorStop() {
    }

    @Override
    public void onMediatorDestroy() {
        // Clearing the reference after unbinding means a second destroy does not unbind again.
        if (locationController != null) {
            locationController.unbind(this);
            locationController = null;
        }
    }

    public void sendResult(GeoItem geoItem) {
        LogHelper.d(TAG, "sendResult, geoItem: " + geoItem.key);

        // Maps the GeoItem key to the variant key and its val to the variant name.
        VariantDtoV5 variant = new VariantDtoV5();
        variant.key = geoItem.key;
        variant.name = geoItem.val;

        finishWithVariant(variant);
    }

    public void onClick(IVariant variant, String geoLevel, CoubstatEventSource eventSource) {
        LogHelper.d(TAG, String.format("onClick variant: %s, geo level: %s", variant.getKey(), geoLevel));

        String variantValue = variant.getValue();
        // Matching ignores case. A variant with a null value skips both special branches and
        // finishes directly.
        if (variantValue != null &&
                variantValue.equalsIgnoreCase(SearchFiltersEnum.FILTER_OTHER.getValue())) {
            openGeolist(geoLevel, eventSource);
        } else if (variantValue != null &&
                variantValue.equalsIgnoreCase(SearchFiltersEnum.FILTER_NEAR.getValue())) {
            pendingVariant = variant;
            List<String> permissions = Permissions.INSTANCE.getLocationCheckPermissions();

            // Request code 20003 identifies this location permission request. The outcome arrives
            // in the callback built below.
            permissionsInteractor.askForPermissions(
                    mView,
                    this,
                    permissions,
                    20003,
                    createPermissionsCallback()
            );
        } else {
            finishWithVariant(variant);
        }
    }

    @NotNull
    public final PermissionsInteractor.Callback createPermissionsCallback() {
        return new PermissionsInteractor.Callback() {
            @Override
            public void onCanceled() {
                // On cancel the request is only logged. The overlay stays hidden, the fragment
                // stays open and pendingVariant keeps its value.
                LogHelper.d(TAG, "onCanceled");
            }

            @Override
            public void onPermissionsGranted() {
                LogHelper.d(TAG, "Permission granted");

                // With location services on, the update starts at once; otherwise the resolve
                // dialog is shown. The cast requires the view to be a NavigationStartPoint.
                if (locationController.isLocationEnabled()) {
                    LogHelper.d(TAG, "GPS Enabled");
                    requestLocationUpdate();
                } else {
                    LogHelper.d(TAG, "Show location permission dialog");
                    locationController.showResolveLocationAccessDialog(
                            GeoSelectFragmentMediator.this,
                            (NavigationStartPoint) mView,
                            mView.getActivity());
                }
            }
        };
    }

    public final void requestLocationUpdate() {
        // Returns when the view is gone or detached, so neither the overlay nor the update starts.
        if (mView == null || mView.getContext() == null) {
            LogHelper.e(TAG, "Can't request location with inactive View");
            return;
        }

        // The overlay stays up until one of the update callbacks reaches finishWithVariant.
        mView.showOverlay();
        locationUpdateInteractor.updateForeground(mView.getContext(), mView, updateCallback);
    }

    public final void openGeolist(String geoLevel, CoubstatEventSource eventSource) {
        mView.openGeolistFragment(geoLevel, eventSource);
    }

    /**
     * Updated, failed and denied all finish with pendingVariant, so the "near" variant is
     * delivered whether or not a location arrived.
     */
    public LocationUpdateInteractor.UpdateCallback updateCallback = new LocationUpdateInteractor.UpdateCallback() {
        @Override
        public void onUpdated(@NotNull Location location) {
            LogHelper.d(TAG, "LocationUpdateInteractor.onUpdated");

            finishWithVariant(pendingVariant);
        }

        @Override
        public void onFailed() {
            LogHelper.e(TAG, "LocationUpdateInteractor.onFailed");

            finishWithVariant(pendingVariant);
        }

        @Override
        public void onDenied() {
            LogHelper.e(TAG, "LocationUpdateInteractor.onDenied");

            finishWithVariant(pendingVariant);
        }
    };

    /**
     * Hides the overlay before notifying the listener and closing the fragment. When the view is
     * already null, nothing is delivered.
     */
    public final void finishWithVariant(IVariant variant) {
        LogHelper.d(TAG, "sendResult, variant: " + variant.getKey());

        if (mView != null) {
            mView.hideOverlay();
            mView.notifyVariantClick(variant);
            mView.closeFragment();
        }
    }
}
