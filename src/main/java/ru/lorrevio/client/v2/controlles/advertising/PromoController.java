/*
 * Gathers the promo content for one screen into a PromoOptions object: place in search, an
 * invitation message and an ad source. getAvailableOptions starts a chain of asynchronous steps,
 * place in search first, then the invitation message when invitations are available, then the ads
 * check. Each step's callback starts the next step and writes its part into the same shared
 * PromoOptions. The PromoOptionsCallback receives that object once place in search succeeds and
 * again when the ads step finishes, with or without an ad source. Each callback holds the mediator
 * weakly and stops with only a log if it is gone or no longer bound to this controller.
 */
package ru.lorrevio.client.v2.controlles.advertising;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.BaseController;
import ru.lorrevio.client.v2.controlles.advertising.AdvertisingController.OnAdvertisingInitListener;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks.ApiCallback;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.controlles.contacts.ContactsController;
import ru.lorrevio.client.v2.controlles.invite.InvitationController;
import ru.lorrevio.client.v2.controlles.profile.ProfileController;
import ru.lorrevio.client.v2.domain.social.advertising.IAdsSource;
import ru.lorrevio.client.v2.domain.social.advertising.PlacementType;
import ru.lorrevio.client.v2.network.api.data.IPlaceInSearch;
import ru.lorrevio.client.v2.utils.InvitationUtils;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

@Singleton
public class PromoController extends BaseController {

    public static final String TAG = "PromoController";

    public ContactsController contactsController;
    public InvitationController invitationController;
    public AdvertisingController advertisingController;
    public final ProfileController mProfileController;
    /**
     * Brand values for which ads are requested; isBrandSupported compares the build's brand value
     * against these entries.
     */
    public static int[] supportedBrands = new int[]{0, 27, 3};

    @Inject
    public PromoController(ContactsController contactsController,
                    InvitationController invitationController,
                    AdvertisingController advertisingController,
                    ProfileController profileController) {
        this.contactsController = contactsController;
        this.invitationController = invitationController;
        this.advertisingController = advertisingController;
        mProfileController = profileController;
    }

    /**
     * The callbacks are built in reverse order of use, ads listener first, because each step's
     * callback needs the callback of the step that runs after it.
     */
    public void getAvailableOptions(ViewMediator mediator,
                                    PlacementType placementType,
                                    PromoOptionsCallback listener) {


        // One PromoOptions is shared by all three callbacks, so values set by earlier steps are
        // still there each time the listener receives it.
        PromoOptions promoOptions = new PromoOptions();
        final WeakReference<ViewMediator> mediatorWeakReference = new WeakReference<>(mediator);
        // First bind Controller with Mediator
        bind(mediator);

        // Advertising result listener
        final OnAdvertisingInitListener advertisingCallback = createAdvertisingListener(mediatorWeakReference, listener, promoOptions);
        // Invitation message listener
        final ApiCallback invitationCallback = createInvitationCallback(mediatorWeakReference, placementType, promoOptions, advertisingCallback);


        // Request "place in search" feature, then request invitation message and check advertisement
        Callbacks.ObjectCallback<IPlaceInSearch> placeInSearchCallback = createPlaceInSearchCallback(mediatorWeakReference, placementType, promoOptions, listener,
                advertisingCallback, invitationCallback);

        // Only this first request starts here; the rest runs from its callbacks, so the method
        // returns before any result, and PromoOptions fields stay at their defaults (null, 0,
        // null) until filled.
        contactsController.getPlaceInSearch(mediator, placeInSearchCallback);
    }

    /**
     * Passes the mediator to every injected controller before the base unbind; advertising goes
     * through unsubscribe, which also calls mCallbacks.unsubscribe there.
     */
    @Override
    public void unbind(ViewMediator mediator) {
        // Unbind also controller, that used in this class
        advertisingController.unsubscribe(mediator);
        invitationController.unbind(mediator);
        contactsController.unbind(mediator);
        mProfileController.unbind(mediator);
        super.unbind(mediator);
    }

    @NonNull
    public final OnAdvertisingInitListener createAdvertisingListener(WeakReference<ViewMediator> mediatorWeakReference, PromoOptionsCallback listener, PromoOptions promoOptions) {
        return new OnAdvertisingInitListener() {
            @Override
            public void onAdvertisingInited(IAdsSource adSource) {
                LogHelper.d(TAG, "createOnAdvertisingInitListener. Ads inited.");
                ViewMediator mediator = mediatorWeakReference.get();
                if (mediator == null) {
                    LogHelper.e(TAG, "Mediator is null");
                    return;
                }

                if (!isBounded(mediator)) {
                    LogHelper.e(TAG, "Mediator is not bounded to PromoController");
                    return;
                }

                // Set before notifying, so the listener sees the source on the shared object.
                promoOptions.adSource = adSource;
                listener.onPromosAvailable(promoOptions);
            }

            @Override
            public void onAdvertisingInitError(PlacementType placementType, int error, String description) {
                LogHelper.d(TAG, "createOnAdvertisingInitListener. Ads init error.");
                ViewMediator mediator = mediatorWeakReference.get();
                if (mediator == null) {
                    LogHelper.e(TAG, "Mediator is null");
                    return;
                }

                if (!isBounded(mediator)) {
                    LogHelper.e(TAG, "Mediator is not bounded to PromoController");
                    return;
                }

                listener.onPromosAvailable(promoOptions);
            }
        };
    }

    @NonNull
    public final ApiCallback createInvitationCallback(WeakReference<ViewMediator> mediatorWeakReference, PlacementType placementType, PromoOptions promoOptions, OnAdvertisingInitListener advertisingCallback) {
        return new ApiCallback() {
            @Override
            public void onSuccess(String data) {
                LogHelper.d(TAG, "createInvitationCallback. Invitation message load success: " + data);
                ViewMediator mediator = mediatorWeakReference.get();
                if (mediator == null) {
                    LogHelper.e(TAG, "Mediator is null");
                    return;
                }

                if (!isBounded(mediator)) {
                    LogHelper.e(TAG, "Mediator is not bounded to PromoController");
                    return;
                }

                // Null and empty data both become "", so the field is never null after this step.
                promoOptions.invitationMessage = TextUtils.isEmpty(data) ? "" : data;
                loadAdsIfSupported(mediatorWeakReference, placementType, advertisingCallback);
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo error) {
                LogHelper.d(TAG, "createInvitationCallback. Invitation message load FAILED.");
                ViewMediator mediator = mediatorWeakReference.get();
                if (mediator == null) {
                    LogHelper.e(TAG, "Mediator is null");
                    return;
                }

                if (!isBounded(mediator)) {
                    LogHelper.e(TAG, "Mediator is not bounded to PromoController");
                    return;
                }

                // A failed load is treated like an empty message rather than stopping the chain.
                promoOptions.invitationMessage = "";
                loadAdsIfSupported(mediatorWeakReference, placementType, advertisingCallback);
            }
        };
    }

    @NonNull
    public final Callbacks.ObjectCallback<IPlaceInSearch> createPlaceInSearchCallback(WeakReference<ViewMediator> mediatorWeakReference, PlacementType placementType, PromoOptions promoOptions, PromoOptionsCallback listener, OnAdvertisingInitListener advertisingCallback, ApiCallback invitationCallback) {
        return new Callbacks.ObjectCallback<IPlaceInSearch>() {
            @Override
            public void onObjectReceived(IPlaceInSearch data) {
                // data.getPlace() is read before the mediator checks, so data must not be null
                // here.
                LogHelper.d(TAG, "createGetPlaceInSearchCallback. Success. Place in search is: " + data.getPlace());
                ViewMediator mediator = mediatorWeakReference.get();
                if (mediator == null) {
                    LogHelper.e(TAG, "Mediator is null");
                    return;
                }

                if (!isBounded(mediator)) {
                    LogHelper.e(TAG, "Mediator is not bounded to PromoController");
                    return;
                }

                promoOptions.placeInSearch = data.getPlace();

                // Request invitation message if invitations are available, else go on with advertising
                if (InvitationUtils.isInvitationsAvailable()) {
                    invitationController.getInvitationMessage(mediator, invitationCallback);
                } else {
                    loadAdsIfSupported(mediatorWeakReference, placementType, advertisingCallback);
                }
                // The listener is notified right after the next step starts, with placeInSearch
                // set but perhaps no message or ad yet, and again when the ads step ends. With
                // invitations off and a cached false availability, the ads error path runs
                // synchronously, so that report comes before this one.
                listener.onPromosAvailable(promoOptions);
            }

            @Override
            public void onError(ProcessErrorInfo error) {
                LogHelper.d(TAG, "createInvitationCallback. Place in search request FAILED");
                ViewMediator mediator = mediatorWeakReference.get();
                if (mediator == null) {
                    LogHelper.e(TAG, "Mediator is null");
                    return;
                }

                if (!isBounded(mediator)) {
                    LogHelper.e(TAG, "Mediator is not bounded to PromoController");
                    return;
                }

                // -1 sets a failed lookup apart from the int default 0. Unlike the success path,
                // the listener is not notified here, only later from the ads step.
                promoOptions.placeInSearch = -1;


                // Can't get place in search
                if (InvitationUtils.isInvitationsAvailable()) {
                    invitationController.getInvitationMessage(mediator, invitationCallback);
                } else {
                    loadAdsIfSupported(mediatorWeakReference, placementType, advertisingCallback);
                }
            }
        };
    }

    /**
     * @param mediatorWeakReference you can use any ViewMediator
     * @param placementType         placement type of the ads
     * @param callback              callback CAN BE CALLED FASTER than function
     */
    public final void loadAdsIfSupported(final WeakReference<ViewMediator> mediatorWeakReference,
                                    final @NonNull PlacementType placementType,
                                    final OnAdvertisingInitListener callback) {

        // Check brand and Load ads if supported
        if (isBrandSupported()) {
            advertisingController.checkAvailabilityAndLoadAds(mediatorWeakReference, placementType, callback);
        } else {
            LogHelper.d(TAG, "Brand is not supportable.");
            // An unsupported brand ends the chain with code -1 and an empty description, which
            // createAdvertisingListener turns into a report without an ad source.
            callback.onAdvertisingInitError(placementType, -1, "");
        }
    }

    /**
     * Compares the fixed value 3 against supportedBrands; with {0, 27, 3} the match is the third
     * entry, so this returns true unless supportedBrands is replaced.
     */
    public final boolean isBrandSupported() {
        // Brand of the current build
        int currentAppBrand = 3;
        for (int supportedBrand : supportedBrands) {
            if (supportedBrand == currentAppBrand) {
                return true;
            }
        }
        return false;
    }


    /**
     * Mutable result shared by one getAvailableOptions call. Callbacks write it in place and the
     * listener gets the same instance each time, so a listener that keeps it sees later updates.
     */
    public static class PromoOptions {
        public String invitationMessage;
        public int placeInSearch;
        public IAdsSource adSource;

        public IAdsSource getAdSource() {
            return adSource;
        }

        public String getInvitationMessage() {
            return invitationMessage;
        }

        public int getPlaceInSearch() {
            return placeInSearch;
        }

        /**
         * For example, message "", place 5 and no source give PromoOptions[invitation='',
         * placeInSearch='5', hasAdSource: false]; a null message prints as null.
         */
        @Override
        public String toString() {
            return String.format("PromoOptions[invitation='%s', placeInSearch='%d', hasAdSource: %s]",
                    getInvitationMessage(), getPlaceInSearch(), String.valueOf(getAdSource() != null));
        }
    }

    /**
     * Can be called more than once per request, each time with the same PromoOptions instance.
     */
    public interface PromoOptionsCallback {
        void onPromosAvailable(PromoOptions promoOptions);
    }

}
