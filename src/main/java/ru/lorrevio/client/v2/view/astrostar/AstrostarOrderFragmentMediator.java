/*
 * Runs the horoscope order form. It loads the recipient's data (and, for a compatibility order,
 * the target's) through HoroscopeController, fills the fragment with it, checks the typed name and
 * email, places the order and opens the web page it gets back. onMediatorCreate injects the
 * controller and navigator, and initData then picks the personal or compatibility load by userId.
 * The load callbacks store recipient and target and report to the data adapter, and
 * representInitData reads those stored values. birthDate is shared state: it is set from the
 * recipient, replaced by the date picker and sent with the order.
 */
package ru.lorrevio.client.v2.view.astrostar;

import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import java.util.Calendar;
import java.util.Date;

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

/**
 * Медиатор для контрола формы заказа в промо-экране.
 */
public class AstrostarOrderFragmentMediator extends FragmentMediator<AstrostarOrderFragment>
        implements ViewMediator.Representer {

    /**
     * Set in onMediatorCreate and cleared in onMediatorDestroy; initData and order use it between
     * those two points.
     */
    @Inject
    public HoroscopeController horoscopeController;

    /**
     * Injected together with the controller and used only by openOrderWebView.
     */
    @Inject
    public Navigator navigator;

    /**
     * Данные для которых заказываем.
     */
    public IHoroscopeRecipient recipient;

    /**
     * Данные для которых заказываем.
     */
    public ICompatibleHoroscopeTarget target;

    /**
     * Адаптер для данных.
     */
    public ViewMediator.DataPresentAdapter dataAdapter;

    /**
     * Дата рождения.
     */
    public Date birthDate = null;

    /**
     * ID пользователя для которого нужно заказать (для совместимости при наличии).
     */
    public long userId = 0L;

    /**
     * Callback загрузки данных для гороскопа себе.
     */
    public final HoroscopeController.PersonalPromoCallback personalPromoCallback = new HoroscopeController.PersonalPromoCallback() {
        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {
            // A failed load for either kind of order goes to the data adapter with error code 0,
            // through reportInitError.
            reportInitError();
        }

        @Override
        public void onPromoReady(IHoroscopeRecipient recipient, String productSku) {
            // The product SKU is not kept here; only the recipient is stored.
            onPersonalDataReady(recipient);
        }
    };

    /**
     * Callback загрузки данных для гороскопа совместимости.
     */
    public final HoroscopeController.CompatiblePromoCallback compatiblePromoCallback = new HoroscopeController.CompatiblePromoCallback() {
        @Override
        public void onError(@Nullable ProcessErrorInfo errorInfo) {
            reportInitError();
        }

        @Override
        public void onPromoReady(IHoroscopeRecipient recipient, ICompatibleHoroscopeTarget target, String productSku) {
            // The SKU is not kept; recipient and target are both stored for representInitData.
            onCompatibleDataReady(recipient, target);
        }
    };

    /**
     * Конструктор.
     *
     * @param userId для которого нужно заказать (для совместимости при наличии)
     */
    public AstrostarOrderFragmentMediator(long userId) {
        LogHelper.i(getLogTag(), "Start for user: " + userId);
        this.userId = userId;
    }

    /**
     * Закрывает фрагмент.
     */
    public void closeScreen() {
        LogHelper.i(getLogTag(), "Close screen");
        mView.closeKeyboard();
        mView.getFragmentManager().popBackStack();
    }

    /**
     * Callback для заказа.
     */
    public final HoroscopeController.OrderCallback createOrderCallback() {
        // A new callback is built for each order call. On error, showUnknownError brings the form
        // back from the loader.
        return new HoroscopeController.OrderCallback() {
            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                reportOrderError();
            }

            @Override
            public void onOrderPlaceReady(String productSku) {
                // The string delivered as productSku is opened as the web view URL.
                openOrderWebView(productSku);
            }
        };
    }

    /**
     * Заказывается ли гороскоп для себя?
     *
     * @return true - себе, false - совместимости.
     */
    public final boolean isPersonalHoroscope() {
        // A userId of zero or below means a personal horoscope. For example, the default 0 gives a
        // personal order, while 42 gives a compatibility order with user 42.
        return this.userId <= 0L;
    }

    /**
     * Отображает окно с выбором даты рождения.
     */
    public void showDateSelector() {
        // The selectable range runs from 80 years ago to 18 years ago, counted from the same day
        // of today's month.
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR, -18);
        Date endSelectableDate = calendar.getTime();

        // The calendar is reset to now before the second add because add changes the calendar in
        // place. Without the reset, the start would be 18 + 80 = 98 years back.
        calendar.setTime(new Date());
        calendar.add(Calendar.YEAR, -80);
        Date startSelectableDate = calendar.getTime();

        LogHelper.i(getLogTag(), String.format("Show date selector[startDate, endDate, currentDate]: %d, %d, %d",
                startSelectableDate.getTime(),
                endSelectableDate.getTime(),
                birthDate.getTime()));

        // The current birthDate is passed as the checked date. The fragment's listener sends a
        // picked date back through onBirthdayChanged.
        mView.showDatePicker(startSelectableDate, endSelectableDate, birthDate);
    }

    @Override
    public void initData(ViewMediator.DataPresentAdapter initDataPresentAdapter) {
        LogHelper.d(getLogTag(), "Start load initial data. Is personal horoscope: " + isPersonalHoroscope());
        // The adapter is stored before the load starts, because both load callbacks report to it.
        this.dataAdapter = initDataPresentAdapter;
        if (isPersonalHoroscope()) {
            horoscopeController.getPersonalPromoData(this, this.personalPromoCallback);
            // The "second_step" hit is sent as soon as the request starts, before its result is
            // known.
            horoscopeController.statHitPersonal("second_step", this);
        } else {
            horoscopeController.getCompatibilityPromoData(this.userId, this, this.compatiblePromoCallback);
            horoscopeController.statHitCompatibility("second_step", this);
        }
    }

    /**
     * Сообщение об ошибке заказа.
     */
    public final void reportOrderError() {
        LogHelper.d(getLogTag(), "Horoscope order ERROR");
        mView.showUnknownError();
    }

    /**
     * Сообщение об ошибке загрузки данных первого шага.
     */
    public final void reportInitError() {
        LogHelper.d(getLogTag(), "Load initial data error");
        // The error code passed here is always 0.
        dataAdapter.onDataInitError(0);
    }

    /**
     * Открывает экран правил.
     */
    public void openRulesScreen() {
        LogHelper.i(getLogTag(), "Open rules screen");
        mView.closeKeyboard();
        AstrostarRulesFragment fragment = AstrostarRulesFragment.newInstance();
        // The rules fragment is added on top of the form in android.R.id.content rather than
        // replacing it, and it goes on the back stack, so popping it returns to the form as it
        // was.
        mView.getFragmentManager()
                .beginTransaction()
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .add(android.R.id.content, fragment)
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onMediatorCreate() {
        // This must run before initData and order, since both use the injected controller.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public void onMediatorStart() {
        // The loader is shown only while the initial load is still pending. If the data is already
        // in, the form stays as it is.
        if (dataAdapter.isWaitingForDataInit()) {
            mView.showLoader();
        }
    }

    @Override
    public void onMediatorStop() {
    }

    @Override
    public void onMediatorDestroy() {
        if (this.horoscopeController != null) {
            // The null check covers a second destroy, because the field is set to null just below.
            this.horoscopeController.unbind(this);
        }

        this.horoscopeController = null;
        this.dataAdapter = null;
    }

    /**
     * Обработчик нажатия кнопки заказа.
     */
    public void order(String name, String email) {
        LogHelper.d(getLogTag(), String.format("Try make order: name = %s, email = %s", name, email));

        // Field errors are shown or hidden first. Only valid input starts an order, and the loader
        // stays until the order callback opens the web view or restores the form.
        if (validateOrder(name, email, this.birthDate)) {
            mView.showLoader();
            // For a personal order userId is 0 or below, and the same call is used.
            horoscopeController.order(this.userId, email, name, this.birthDate, this, createOrderCallback());
        }
    }

    @Override
    public void representInitData() {
        // The loaded birth date becomes the default, so an order sent without using the picker
        // carries it.
        this.birthDate = this.recipient.getBirthDate();
        mView.showFormWithInitialData(this.recipient.getName(), this.recipient.getEmail(), this.birthDate);

        //Проверяем, не для себя ли заказ для того, чтобы установить подсказку для поля дня рождения
        if (!isPersonalHoroscope()) {
            // The hint is shown only for compatibility orders. It uses the target stored by
            // onCompatibleDataReady.
            mView.showHiddenDate(this.target);
        }
    }

    @Override
    public void representInitError(int errorCode) {
        mView.showUnknownError();
        // showUnknownError shows the form and a toast. The fragment is then popped off the back
        // stack.
        closeScreen();
    }

    /**
     * Обработчик результатов заказа для себя.
     *
     * @param recipient данные для заказа.
     */
    public final void onPersonalDataReady(IHoroscopeRecipient recipient) {
        LogHelper.d(getLogTag(), "Data for PERSONAL horoscope is available");
        this.recipient = recipient;
        // The recipient is stored before completion is reported, so representInitData can read it.
        this.dataAdapter.onDataInitComplete();
    }

    /**
     * Обработчик результатов заказа совместимости.
     *
     * @param recipient данные для заказа.
     * @param target    данные для заказа.
     */
    public final void onCompatibleDataReady(IHoroscopeRecipient recipient, ICompatibleHoroscopeTarget target) {
        LogHelper.d(getLogTag(), "Data for COMPATIBLE horoscope is available");
        // Both fields are set before the adapter is told that loading is done.
        this.target = target;
        this.recipient = recipient;
        this.dataAdapter.onDataInitComplete();
    }

    /**
     * Открывает вебвью для оплаты заказа.
     *
     * @param url адрес, на который перейти.
     */
    public final void openOrderWebView(String url) {
        LogHelper.d(getLogTag(), "Horoscope order success: " + url);
        // The fragment is passed as the host, with a fixed title string.
        this.navigator.openWebView(mView, url, R.string.astrostar_webscreen_title);
    }

    /**
     * Валидация перед оформлением заказа.
     *
     * @param name      имя пользователя получателя
     * @param email     емейл для связи.
     * @param birthDate дата рождения
     * @return true - данные верны, false - в данных есть ошибка.
     */
    public final boolean validateOrder(@NonNull String name, @NonNull String email, Date birthDate) {
        // Trimming makes a name of only spaces, such as "   ", count as empty.
        boolean isTypedName = !name.trim().isEmpty();
        boolean isTypedEmail = !email.trim().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email).matches();

        // Both fields are updated on every attempt, so an error from an earlier attempt is cleared
        // once the field is corrected.
        if (isTypedName) {
            mView.hideNameError();
        } else {
            mView.showNameError();
        }

        if (isTypedEmail) {
            mView.hideEmailError();
        } else {
            mView.showEmailError();
        }

        LogHelper.i(getLogTag(), String.format("Order data validation: name %s, email %s",
                String.valueOf(isTypedName),
                String.valueOf(isTypedEmail)
        ));

        return isTypedName && isTypedEmail;
    }

    /**
     * Обработчик изменения срока дня рождения.
     *
     * @param birthDate новая дата рождения
     */
    public void onBirthdayChanged(Date birthDate) {
        LogHelper.i(getLogTag(), "Birthday date changed: " + birthDate.getTime());

        // This date is used by the next order and is shown as the checked date the next time the
        // picker opens.
        this.birthDate = birthDate;
        mView.showBirthday(this.birthDate);
    }
}
