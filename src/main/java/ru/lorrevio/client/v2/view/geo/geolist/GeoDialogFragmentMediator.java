/*
 * Builds the fragment's three-item list each time it starts, and handles taps on it. Tapping "near
 * me" (id 0) stores the item and asks for location permissions. If permission is granted and
 * location is enabled, it shows the overlay and requests a foreground location update. An update,
 * a denial or a failure all end in sendSelectResult, which reports the stored item as near-me and
 * closes. Id 1 returns the location name as not near-me, and SELECT_ID opens the list picker.
 * selectedItem is the state shared between the tap and the later callbacks.
 */
package ru.lorrevio.client.v2.view.geo.geolist;

import android.content.Context;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.android.Permissions;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.geo.GeoLocationController;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.adapters.geo.GeoDialogAdapter;
import ru.lorrevio.client.v2.view.adapters.geo.GeoDialogItem;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v3.domain.interactors.PermissionsInteractor;
import ru.lorrevio.client.v3.domain.interactors.location.LocationUpdateInteractor;

public class GeoDialogFragmentMediator extends FragmentMediator<GeoDialogFragment> implements IGeoItemClickListener {
    /**
     * Matches the id of the third item built in onMediatorStart. Ids 0 and 1 are used as literals.
     */
    public static final int SELECT_ID = 2;

    public static final String LOG_TAG3 = "GeoDialogFragmentMediator";
    public final String locationName;
    public final boolean nearMeEnabled;
    /**
     * Set only by a tap on id 0. sendSelectResult does nothing while it is null.
     */
    public GeoDialogItem selectedItem;
    /**
     * All three outcomes end in sendSelectResult, so the dialog closes even without a location. A
     * denial first offers the location-access dialog.
     */
    public LocationUpdateInteractor.UpdateCallback updateCallback = new LocationUpdateInteractor.UpdateCallback() {
        @Override
        public void onUpdated(@NotNull Location location) {
            LogHelper.d(LOG_TAG3, "LocationUpdateInteractor.onUpdated");
            sendSelectResult();
        }

        @Override
        public void onDenied() {
            LogHelper.e(LOG_TAG3, "LocationUpdateInteractor.onDenied");
            showResolveLocationAccessDialog();
            sendSelectResult();
        }

        @Override
        public void onFailed() {
            LogHelper.e(LOG_TAG3, "LocationUpdateInteractor.onFailed");
            sendSelectResult();
        }
    };

    @Inject
    public GeoLocationController geoLocationController;

    @Inject
    public PermissionsInteractor permissionsInteractor;

    @Inject
    public LocationUpdateInteractor locationUpdateInteractor;

    public GeoDialogFragmentMediator(String locationName, boolean nearMeEnabled) {
        // Injection runs in the constructor, so the injected fields are already set before
        // onMediatorCreate, which is empty.
        Injector.getAppComponent().inject(this);

        this.locationName = locationName;
        this.nearMeEnabled = nearMeEnabled;
    }

    @Override
    public void onMediatorCreate() {

    }

    @Override
    public void onMediatorStart() {
        Context context = mView.getActivity();
        List<GeoDialogItem> items = new ArrayList<>();

        // The boolean flag lands on exactly one of the first two items. For example, nearMeEnabled
        // true flags "near me" and false flags the location name. The third item is never flagged.
        items.add(new GeoDialogItem(0, context.getResources().getString(R.string.near_me), nearMeEnabled));
        items.add(new GeoDialogItem(1, locationName, !nearMeEnabled));
        items.add(new GeoDialogItem(2, context.getResources().getString(R.string.select_from_list), false));

        GeoDialogAdapter adapter = new GeoDialogAdapter(context, items);
        // The mediator receives item taps through onItemClicked.
        adapter.setOnGeoItemClickListener(this);

        mView.setAdapter(adapter);
    }

    @Override
    public void onItemClicked(GeoDialogItem item) {
        switch (item.getId()) {
            case 0:
                selectedItem = item;

                List<String> permissions = Permissions.INSTANCE.getLocationCheckPermissions();
                permissionsInteractor.askForPermissions(mView, this, permissions, 20003, permissionsCallback);
                break;
            case 1:
                // Returns the stored location name with isNearMe set to false. No permission or
                // location request is made.
                mView.setValue(item.getName(), false);
                mView.closeFragment();
                break;

            case SELECT_ID:
                mView.showGeoSelectDialog(item.getName());
                break;
        }
    }

    public final void sendSelectResult() {
        LogHelper.d(LOG_TAG3, "Send select result: " + selectedItem);
        // Guards against callbacks that arrive after the view is gone, or before any near-me tap.
        // In the near-me path selectedItem is always set, so the overlay gets hidden.
        if (selectedItem != null && mView != null) {
            mView.hideOverlay();
            // Sends the near-me item's display string as the value, with isNearMe set to true.
            mView.setValue(selectedItem.getName(), true);
            mView.closeFragment();
        }
    }

    @Override
    public void onMediatorStop() {

    }

    @Override
    public void onMediatorDestroy() {
        if (geoLocationController != null) {
            geoLocationController.unbind(this);
            // Cleared after unbinding, so a repeated destroy does nothing and later dialog
            // requests return early.
            geoLocationController = null;
        }
    }

    public final void showResolveLocationAccessDialog() {
        LogHelper.d(LOG_TAG3, "Show resolve location access dialog");
        // After destroy, or when the view is detached, the dialog is skipped.
        if (geoLocationController == null || mView == null) {
            return;
        }
        geoLocationController.showResolveLocationAccessDialog(this, mView, mView.getActivity());
    }

    public final PermissionsInteractor.Callback permissionsCallback = new PermissionsInteractor.Callback() {
        @Override
        public void onPermissionsGranted() {
            // If location services are off, the code shows the resolve dialog instead of
            // requesting a location. This branch sends no result.
            if (geoLocationController.isLocationEnabled()) {
                LogHelper.d(LOG_TAG3, "GPS Enabled");
                requestLocation();
            } else {
                LogHelper.d(LOG_TAG3, "Show location permission dialog");
                geoLocationController.showResolveLocationAccessDialog(GeoDialogFragmentMediator.this, mView, mView.getActivity());
            }
        }

        @Override
        public void onCanceled() {
            // Cancelling permissions shows the resolve dialog and sends no result, so the fragment
            // stays open.
            LogHelper.d(LOG_TAG3, "onCanceled");
            showResolveLocationAccessDialog();
        }
    };

    public final void requestLocation() {
        // Without an attached view there is no context for the request, and the overlay could not
        // be shown.
        if (mView == null || mView.getContext() == null) {
            LogHelper.e(LOG_TAG3, "Can't request location with inactive View");
            return;
        }
        // The overlay stays up until sendSelectResult hides it after one of updateCallback's
        // outcomes.
        mView.showOverlay();
        locationUpdateInteractor.updateForeground(mView.getContext(), mView, updateCallback);
    }
}
