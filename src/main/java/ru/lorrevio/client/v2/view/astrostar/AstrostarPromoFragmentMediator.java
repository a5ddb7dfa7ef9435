/*
 * Loads promo data for the promo fragment and handles the order step. A user id of 0 or less
 * selects the personal promo, and a positive id selects a compatibility promo with that user.
 * After injection in onMediatorCreate, initData asks the horoscope controller for data. The
 * callbacks store the recipient, target and preview text, then notify the data adapter, and
 * representInitData pushes those fields into the view. proceedToOrder either orders directly for a
 * known recipient, opening the returned link in a web view, or opens the order input fragment.
 */
package ru.lorrevio.client.v2.view.astrostar;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.ICompatibleHoroscopeTarget;
import ru.lorrevio.client.model.api.IHoroscopeRecipient;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.astrostar.HoroscopeController;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

public class AstrostarPromoFragmentMediator extends FragmentMediator<AstrostarPromoFragment> implements ViewMediator.Representer  {

    @Inject
    public HoroscopeController horoscopeController;

    @Inject
    public Navigator navigator;

    public long userId;
    public ViewMediator.DataPresentAdapter dataPresentAdapter;
    public String previewText;
    /**
     * Filled by the promo callbacks. Target stays null in personal mode, and recipient stays null
     * until loading succeeds.
     */
    public IHoroscopeRecipient recipient;
    public ICompatibleHoroscopeTarget target;


    public AstrostarPromoFragmentMediator(long userId) {
        LogHelper.i(getLogTag(), "Start for user: " + userId);
        this.userId = userId;
    }

    /**
     * Callbacks are held in final fields, so the same instance is passed on every request; both
     * error paths go through onPromoError.
     */
    public final HoroscopeController.PersonalPromoCallback mPersonalPromoCallback = new HoroscopeController.PersonalPromoCallback() {
        @Override
        public void onPromoReady(IHoroscopeRecipient forecast, String previewText) {
            onPersonalPromoReady(forecast, previewText);
        }

        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {
            onPromoError();
        }
    };

    public final HoroscopeController.CompatiblePromoCallback mCompatiblePromoCallback = new HoroscopeController.CompatiblePromoCallback() {
        @Override
        public void onPromoReady(IHoroscopeRecipient recipientForecast,
                                 ICompatibleHoroscopeTarget targetForecast,
                                 String previewText) {

            onCompatiblePromoReady(recipientForecast, targetForecast, previewText);
        }

        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {
            onPromoError();
        }
    };

    public final boolean isPersonal() {
        // Zero or negative means personal, which matches the 0 that a missing argument yields.
        return userId <= 0;
    }

    public final void onCompatiblePromoReady(IHoroscopeRecipient recipient,
                                        ICompatibleHoroscopeTarget target,
                                        String previewText) {

        LogHelper.d(getLogTag(), "Compatible promo is available");

        this.target = target;
        this.recipient = recipient;
        this.previewText = previewText;
        // The fields are assigned before the adapter is notified, so they are already set when
        // representInitData reads them.
        dataPresentAdapter.onDataInitComplete();
    }

    public final void onPersonalPromoReady(IHoroscopeRecipient recipient, String previewText) {

        LogHelper.d(getLogTag(), "Personal promo is available");

        this.recipient = recipient;
        this.previewText = previewText;
        dataPresentAdapter.onDataInitComplete();
    }

    public final void onOrderError() {
        LogHelper.d(getLogTag(), "Horoscope order ERROR");
        mView.showUnknownError();
    }

    public final void onOrderSuccess(String orderUrl) {
        LogHelper.d(getLogTag(), "Horoscope order success: " + orderUrl);
        // The order link opens in a web view titled with the astrostar web screen string, and then
        // this promo screen is closed.
        navigator.openWebView(mView, orderUrl, R.string.astrostar_webscreen_title, true);
        mView.close();
    }

    public final void onPromoError() {
        LogHelper.d(getLogTag(), "Promo load error");
        // Error code 0 is passed; representInitError ignores the code and shows the generic error.
        dataPresentAdapter.onDataInitError(0);
    }

    @Override
    public void onMediatorDestroy() {
        // do nothing
    }

    @Override
    public void onMediatorStart() {
        // dataPresentAdapter is read here, so initData must have run before start. The loader
        // shows only while the adapter still waits for data, so a start after loading keeps the
        // content.
        if (dataPresentAdapter.isWaitingForDataInit()) {
            mView.showLoader();
        }
        // The title is set on every start, overriding the personal default from getToolbarTitle.
        if (isPersonal()) {
            mView.setPersonalTitle();
        } else {
            mView.setCompatibilityTitle();
        }
    }

    @Override
    public void onMediatorStop() {
        // do nothing
    }

    @Override
    public void initData(ViewMediator.DataPresentAdapter dataPresentAdapter) {
        LogHelper.i(getLogTag(), "Init data, isPersonal: " + isPersonal());

        // Stored before the request starts, because each callback calls onDataInitComplete or
        // onDataInitError on it.
        this.dataPresentAdapter = dataPresentAdapter;

        if (isPersonal()) {
            horoscopeController.getPersonalPromoData(this, mPersonalPromoCallback);
            // Each init also records a statistics hit labelled first_step for the chosen mode.
            horoscopeController.statHitPersonal("first_step", this);
        } else {
            horoscopeController.getCompatibilityPromoData(userId, this, mCompatiblePromoCallback);
            horoscopeController.statHitCompatibility("first_step", this);
        }
    }

    @Override
    public void onMediatorCreate() {
        // Fills horoscopeController and navigator; this must precede initData, which uses the
        // controller.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void representInitData() {

        // Recipient must already be loaded here; in compatibility mode the target is passed too.
        if (isPersonal()) {
            mView.showPersonalHoroscope(recipient);
        } else {
            mView.showCompatibleHoroscope(recipient, target);
        }

        mView.showPreviewText(previewText);
    }

    @Override
    public void representInitError(int errorCode) {
        mView.showUnknownError();
    }

    /**
     * Places the order right away for a known user, otherwise opens the order data input screen
     */
    public void proceedToOrder() {

        // Recipient is null until a promo has loaded, so this relies on the button being visible
        // only after showPersonalHoroscope or showCompatibleHoroscope.
        if (recipient.isKnownUser()) {
            LogHelper.i(getLogTag(), "Skip order data step");
            // For a known recipient, the stored email, name and birth date are sent with the user
            // id, skipping the input form.
            horoscopeController.order(userId,
                    recipient.getEmail(),
                    recipient.getName(),
                    recipient.getBirthDate(),
                    this,
                    createOrderCallback());

        } else {
            LogHelper.i(getLogTag(), "Go to input order data screen");
            AstrostarOrderFragment orderFragment = AstrostarOrderFragment.newInstance(userId);
            // The order fragment is added over the whole activity content and pushed to the back
            // stack, so Back removes it and returns to this promo.
            mView.getFragmentManager()
                    .beginTransaction()
                    .add(android.R.id.content, orderFragment)
                    .addToBackStack(null)
                    .commit();
        }
    }

    public final HoroscopeController.OrderCallback createOrderCallback() {
        // Creates a fresh callback for each order; it routes the link to onOrderSuccess and any
        // error to onOrderError.
        return new HoroscopeController.OrderCallback() {
            @Override
            public void onOrderPlaceReady(String link) {
                onOrderSuccess(link);
            }

            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                onOrderError();
            }
        };
    }
}
