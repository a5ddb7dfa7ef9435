/*
 * Checks whether GPS location is switched on, and shows a dialog asking the user to enable
 * location access. isLocationEnabled queries the injected LocationManager.
 * showResolveLocationAccessDialog hands DialogManager an alert whose confirm button opens the
 * system location settings through Navigator; its cancel button and its dismiss handler notify an
 * optional DismissListener.
 */
package ru.lorrevio.client.v2.controlles.geo;

import android.content.DialogInterface;
import android.location.LocationManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.R;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.store.ProprietarySoftInformation;
import ru.lorrevio.client.util.MambaUiUtils;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;
import ru.lorrevio.client.v2.view.support.dialog.DialogButtonParameters;
import ru.lorrevio.client.v2.view.support.dialog.DialogManager;

@Singleton
public class GeoLocationController extends BaseController {

    private final LocationManager locationManager;

    private final Navigator navigator;

    @Inject
    public GeoLocationController(LocationManager locationManager,
                                 ProprietarySoftInformation proprietarySoftInformation,
                                 Navigator navigator) {
        this.locationManager = locationManager;
        this.navigator = navigator;
    }

    /**
     * Only the GPS provider is checked, so a device with only network location turned on reports
     * false. A null manager, or any exception from the query, also gives false instead of failing.
     */
    public boolean isLocationEnabled() {
        boolean isLocationEnabled = false;
        if (locationManager != null) {
            try {
                isLocationEnabled = (locationManager).isProviderEnabled(LocationManager.GPS_PROVIDER);
            } catch (Exception e) {
                isLocationEnabled = false;
            }
        }
        return isLocationEnabled;
    }

    public void showResolveLocationAccessDialog(
            ViewMediator viewMediator,
            final NavigationStartPoint startPoint,
            final FragmentActivity context) {
        // Same dialog with no listener, so cancelling or dismissing notifies no one.
        showResolveLocationAccessDialog(viewMediator, startPoint, context, null);
    }

    public void showResolveLocationAccessDialog(
            final ViewMediator viewMediator,
            final NavigationStartPoint startPoint,
            final FragmentActivity context,
            @Nullable final DismissListener dismissListener) {

        // Both buttons are given the colour resolved from the refControlActivatedColor attribute
        // of the given activity's theme.
        DialogManager.showAlertDialog(
                context,
                context.getSupportFragmentManager(),
                R.string.location_permission_dialog_title,
                R.string.location_permission_dialog_title_description,
                new DialogButtonParameters(R.string.app_menu_settings, view -> {
                    // Opening settings goes through startPoint and does not depend on the mediator
                    // being bound.
                    navigator.openLocationSettings(startPoint);
                }, MambaUiUtils.getAttributeColor(context, R.attr.refControlActivatedColor)),
                new DialogButtonParameters(R.string.cancel, view -> {
                    // The listener is notified only if one was supplied and isBounded reports the
                    // mediator as bound; the dismiss handler below applies the same check.
                    if (isBounded(viewMediator) && dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                }, MambaUiUtils.getAttributeColor(context, R.attr.refControlActivatedColor)),
                (DialogInterface.OnDismissListener) dialog -> {
                    if (isBounded(viewMediator) && dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                });
    }

    /**
     * Notified from the dialog's cancel button and from its dismiss handler.
     */
    public interface DismissListener {

        void onDismiss();

    }

}
