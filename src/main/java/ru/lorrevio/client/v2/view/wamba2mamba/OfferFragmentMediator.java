/*
 * Helps OfferFragment open the other app. onMediatorCreate injects the Navigator, so openMambaApp
 * can run only after that. openMambaApp first tries the installed app's launch intent for package
 * "ru.lorrevio.client". If that fails, it opens the app's Google Play page through the navigator.
 */
package ru.lorrevio.client.v2.view.wamba2mamba;

import android.content.Intent;

import javax.inject.Inject;

import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;

public class OfferFragmentMediator extends FragmentMediator<OfferFragment> {

    @Inject
    public Navigator navigator;

    @Override
    public void onMediatorCreate() {
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onMediatorDestroy() {

    }

    @Override
    public void onMediatorStart() {

    }

    @Override
    public void onMediatorStop() {

    }

    public void openMambaApp() {
        if (!launchMambaApp()) {
            navigator.openAppInGooglePlay(mView, "ru.lorrevio.client");
        }
    }

    public final boolean launchMambaApp() {
            // Launch the installed sister app, if there is one
            if (getActivityContext() == null) {
                    return false;
            }

            // The package manager returns null when the package is not installed or has no
            // launcher activity, and then false sends openMambaApp to the store.
            Intent launchIntent = getActivityContext().getPackageManager().getLaunchIntentForPackage("ru.lorrevio.client");
            if (launchIntent != null) {
                    launchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                    getActivityContext().startActivity(launchIntent);
                    return true;
            }
            return false;
    }
}
