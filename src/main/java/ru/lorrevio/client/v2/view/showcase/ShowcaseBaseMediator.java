package ru.lorrevio.client.v2.view.showcase;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.billing.controllers.BillingController;
import ru.lorrevio.client.v2.billing.flow.PurchaseFlowProvider;
import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.injection.component.ApplicationComponent;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentType;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;
import ru.lorrevio.client.v2.view.mediators.FragmentMediator;
import ru.lorrevio.client.v3.domain.interactors.ShowcaseInteractor;

/**
 * Общий класс-посредник для витрин.
 * Каждая конкретная витрина расширяет данный класс.
 *
 * Посредник запрашивает доступные типы оплаты и проводит покупку
 * через IPurchaseFlow, который создаётся для выбранного типа оплаты.
 * @see IPurchaseFlow
 * @param <ShowcaseFragmentClass>
 */
abstract public class ShowcaseBaseMediator<ShowcaseFragmentClass extends BaseFragment> extends FragmentMediator<ShowcaseFragmentClass> {

    /**
     * The "[ Billing ] " prefix puts this mediator's log lines under the same tag as the other
     * billing logs.
     */
    public static final String logTag = "[ Billing ] " + ShowcaseBaseMediator.class.getSimpleName();

    @Inject public BillingController billingController;
    @Inject public ShowcaseInteractor showcaseInteractor;

    /**
     * Комментарий: По умолчанию true.
     */
    public boolean shouldAutoDismiss() {
        // Subclasses override this to keep the showcase open. Nothing in this class reads the
        // value.
        return true;
    }

    @Inject public IAccountGateway accountGateway;

    @Inject public PurchaseFlowProvider purchaseFlowProvider;
    /**
     * Stays null until updatePurchaseFlow() runs, and doPurchase() does nothing while it is null.
     */
    public IPurchaseFlow purchaseFlow;

    @Override
    public void onMediatorCreate() {
        // Injection has to come first, because showcaseInteractor is null until
        // injectDependencies() fills it. interactorCallback is a field initializer, so it already
        // exists here.
        injectDependencies(Injector.getAppComponent());

        requestPaymentTypes(showcaseInteractor, interactorCallback);
    }

    /**
     * Комментарий: Запрос способов оплат зависит от требуемой витрины.
     * @param interactor сам интерактор
     * @param callback коллбек для получения результата запроса
     */
    abstract public void requestPaymentTypes(ShowcaseInteractor interactor, ShowcaseInteractor.Callback callback);

    @Override
    public void onMediatorStart() {

    }

    @Override
    public void onMediatorStop() {

    }

    @Override
    public void onMediatorDestroy() {
        // The controller is set to null after unsubscribing, so a second destroy call skips this
        // block.
        if (billingController != null) {
            billingController.unsubscribe(this);
            billingController = null;
        }

        // Unbinding and clearing the listener stop the flow from calling back into a destroyed
        // mediator.
        if (purchaseFlow != null) {
            purchaseFlow.unbindMediator();
            purchaseFlow.setOnStageChangeListener(null);
        }
    }

    /**
     * Комментарий: Передаёт результат в текущий флоу покупки
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (purchaseFlow != null) {
            // Results arrive only while a flow exists. A result that comes before
            // updatePurchaseFlow() is dropped.
            purchaseFlow.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Комментарий: Запускает покупку тарифа через текущий IPurchaseFlow
     * @param tariff - тариф, который выбрал пользователь
     */
    public void doPurchase(@NotNull Tariff tariff) {
        // Passes a null profileId, so the flow starts without a profile.
        doPurchase(null, tariff);
    }

    /**
     * Комментарий: Запускает процесс покупки со всеми требующимися аргументами
     *
     * @param profileId - идентификатор профиля
     * @param tariff - тариф, который выбрал пользователь
     */
    public void doPurchase(String profileId, @NotNull Tariff tariff) {
        if (purchaseFlow == null) {
            LogHelper.w(logTag, "You should call updatePurchaseFlow() before");
            return;
        }

        purchaseFlow.start(profileId, tariff);
    }

    /**
     * Комментарий: Пересоздаёт флоу покупки для указанного типа оплаты.
     * Без вызова этого метода покупка не будет произведена.
     * @param paymentType
     */
    public final void updatePurchaseFlow(PaymentType paymentType) {
        // paymentType must be non-null, because getType() is called on it before anything else.
        LogHelper.d(logTag, String.format("Update purchase flow for payment type %s", paymentType.getType()));

        // The old flow is unbound before it is replaced, so it no longer refers to this mediator.
        if (purchaseFlow != null) {
            // скидываем старый флоу покупки,
            // если он существует
            purchaseFlow.unbindMediator();
        }

        // регистрируем новый флоу покупки,
        // соответствующий способу оплаты
        purchaseFlow = purchaseFlowProvider.getByPaymentType(getProductService(), paymentType);
        purchaseFlow.setOnStageChangeListener(new IPurchaseFlow.OnStageChangeListener() {
            @Override
            public void onChangeStage(int newStage) {
                // стадия отмены покупки
                if (newStage == 6) {
                    onCanceled();
                }
            }

            @Override
            public void onError(int message) {
                ShowcaseBaseMediator.this.onError(message);
            }
        });

        purchaseFlow.setPurchaseDataListener(new IPurchaseFlow.PurchaseDataListener() {
            @Override
            public void onPurchaseMade(final Tariff tariff) {
                final ShowcaseFragmentClass fragment = getView();
                // The purchase callback is dropped silently if the fragment or its activity is
                // already gone.
                if (fragment == null || fragment.getActivity() == null) {
                    return;
                }

                // The callback may arrive off the main thread, so subclasses always receive
                // onPurchaseMade on the UI thread.
                fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // purchaseFlow is read when the runnable runs, not when the purchase was
                        // reported.
                        ShowcaseBaseMediator.this.onPurchaseMade(tariff, purchaseFlow.isResultPending());
                    }

                });
            }
        });

        // The flow is bound only after both listeners are attached.
        purchaseFlow.bindMediator(this);
    }

    abstract public String getProductType();

    abstract public String getProductService();

    abstract public void injectDependencies(ApplicationComponent appComponent);

    abstract public void onPaymentTypesReceived(List<PaymentType> paymentTypes);

    /**
     * Комментарий: Вызывается после совершения покупки
     * @param tariff
     * @param isResultPending
     */
    abstract public void onPurchaseMade(Tariff tariff, boolean isResultPending);

    /**
     * Комментарий: Вызывается в ответ на отмену покупки
     */
    abstract public void onCanceled();

    /**
     * Комментарий: Вызывается при ошибке
     * @param errorMessage — код ошибки
     */
    abstract public void onError(int errorMessage);

    /**
     * Комментарий: Коллбек получения типов оплаты от интерактора
     */
    public ShowcaseInteractor.Callback interactorCallback = new ShowcaseInteractor.Callback() {
        @Override
        public void onSuccess(@NotNull List<PaymentType> paymentTypes) {
            LogHelper.d(logTag,
                    String.format(
                            "Showcase data received, %s payment types",
                            paymentTypes.size()
                    ));

            // The wildcard list is copied into a new ArrayList, so subclasses get a
            // List<PaymentType> of their own.
            onPaymentTypesReceived(new ArrayList<PaymentType>(paymentTypes));
        }

        @Override
        public void onCancel() {
            // A cancelled payment-type request closes the host activity.
            Activity activity = mView.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }

        @Override
        public void onError() {
            LogHelper.e(logTag, "Showcase data receive error");
            // Load failures go to the same onError as flow errors, with code 0.
            ShowcaseBaseMediator.this.onError(0);
        }
    };

}
