package ru.lorrevio.client.v2.billing.flow.base;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;
import ru.lorrevio.client.v2.view.mediators.ViewMediator;

/**
 * Base implementation of {@link IPurchaseFlow}.
 */
public abstract class PurchaseFlowBaseImpl<PaymentForm, PurchaseResult> implements IPurchaseFlow {

    public static final String TAG = "[ Billing ] " + PurchaseFlowBaseImpl.class.getSimpleName();

    /**
     * Every call on this handle is delegated back to the flow. Subclass overrides of changeStage,
     * getActivity and getStartPoint therefore also apply through it.
     */
    public final PaymentFlowProvider paymentFlowProvider;
    /**
     * Current stage of purchase.
     */
    public int stage = IPurchaseFlow.STAGE_NOT_INITED;

    /**
     * Providing mediator.
     */
    public ViewMediator mediator;

    /**
     * Purchase stage listener.
     */
    public OnStageChangeListener stageListener;

    /**
     * Told only on success, after the stage has become STAGE_SUCCEED.
     */
    public PurchaseDataListener purchaseListener;

    /**
     * Title of purchase, provided by view.
     */
    public String title;

    /**
     * Product service identifier.
     */
    public final String productService;

    /**
     * Constructor
     *
     * @param productService Product service identifier.
     */
    public PurchaseFlowBaseImpl(String productService) {
        this.productService = productService;

        paymentFlowProvider = new PaymentFlowProvider() {

            /**
             * Get title from view.
             *
             * @return Title.
             */
            @Override
            public String getTitle() {
                // Null until start has run.
                return title;
            }

            /**
             * Get current payment type.
             *
             * @return Payment type identifier.
             */
            @Override
            public String getPaymentType() {
                return PurchaseFlowBaseImpl.this.getPaymentType();
            }

            /**
             * Get product service identifier.
             *
             * @return Product service identifier.
             */
            @Override
            public String getProductService() {
                return PurchaseFlowBaseImpl.this.productService;
            }

            /**
             * Get current activity.
             *
             * @return Current activity, or null.
             */
            @Nullable
            @Override
            public FragmentActivity getActivity() {
                return PurchaseFlowBaseImpl.this.getActivity();
            }

            /**
             * Get start point if the view is one.
             *
             * @return Start point, or null.
             */
            @Nullable
            @Override
            public NavigationStartPoint getStartPoint() {
                return PurchaseFlowBaseImpl.this.getStartPoint();
            }

            /**
             * Purchase stage changed.
             *
             * @param stage New stage.
             */
            @Override
            public void changeStage(@Stage int stage) {
                LogHelper.d(TAG, "Change stage from PaymentFlowProvider");
                PurchaseFlowBaseImpl.this.changeStage(stage);
            }

            /**
             * Purchase error.
             *
             * @param error Error code.
             */
            @Override
            public void errorStage(@Error int error) {
                PurchaseFlowBaseImpl.this.errorStage(error);
            }
        };
    }

    @Override
    public void bindMediator(ViewMediator mediator) {
        this.mediator = mediator;
    }

    @Override
    public void unbindMediator() {
        this.mediator = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Empty
    }

    /**
     * Start purchase.
     *
     * @param title  Purchase title.
     * @param tariff Selected tariff.
     */
    @Override
    public void start(String title, Tariff tariff) {
        // The stage changes and the listener is told before the mediator is checked. Calling start
        // while unbound therefore leaves the flow in STAGE_STARTED and then throws.
        changeStage(IPurchaseFlow.STAGE_STARTED);
        // Stored before preparing, so getTitle on paymentFlowProvider returns it while prepare
        // runs.
        this.title = title;

        prepareForm(getMediator(), tariff);
    }

    /**
     * Set stage change listener.
     *
     * @param listener New listener.
     */
    @Override
    public final void setOnStageChangeListener(OnStageChangeListener listener) {
        this.stageListener = listener;
    }

    @Override
    public void setPurchaseDataListener(PurchaseDataListener purchaseListener) {
        this.purchaseListener = purchaseListener;
    }

    public String getProductService() {
        return productService;
    }

    /**
     * If true, stage of this purchase is STAGE_PAYMENT_FORM_SHOWED or STAGE_FINALIZED.
     *
     * @return true if purchase is in progress.
     */
    public boolean purchaseInProcess() {
        // This class never sets STAGE_PAYMENT_FORM_SHOWED itself. The stage must come from a
        // subclass or through paymentFlowProvider, or this is true only during finalization.
        return stage == IPurchaseFlow.STAGE_PAYMENT_FORM_SHOWED
                || stage == IPurchaseFlow.STAGE_FINALIZED;
    }

    /**
     * Change stage implementation.
     *
     * @param newStage New stage of purchase.
     */
    public void changeStage(@Stage int newStage) {
        // Setting the current stage again does nothing apart from logging; the listener is not
        // called.
        if (stage != newStage) {
            LogHelper.d(TAG, String.format(
                    "Purchase flow change stage. From '%s' to '%s'",
                    stageName(stage), stageName(newStage)));
            // Updated before the listener runs, so a listener reading stage sees the new value.
            stage = newStage;
            if (stageListener != null) {
                stageListener.onChangeStage(newStage);
            }
        } else {
            LogHelper.d(TAG, String.format(
                    "Purchase flow change stage. Stage not changed: '%s'", newStage));
        }
    }

    /**
     * Error purchase implementation.
     *
     * @param errorCode Error code.
     */
    public final void errorStage(@Error int errorCode) {
        // An error does not change the stage; only the listener is told.
        LogHelper.e(TAG, "Purchase flow error: " + errorMessage(errorCode));
        if (stageListener != null) {
            stageListener.onError(errorCode);
        }
    }

    /**
     * Get current mediator.
     *
     * @return Mediator.
     */
    public final ViewMediator getMediator() {
        // All view-dependent calls pass through here. getActivity and getStartPoint therefore
        // throw, rather than return null, when no mediator is bound.
        if (mediator == null) {
            throw new RuntimeException("Flow should be bind with Mediator before start");
        }
        return mediator;
    }

    /**
     * Get current activity, if exists.
     *
     * @return Activity if exists, or null otherwise.
     */
    @Nullable
    public FragmentActivity getActivity() {
        final FragmentActivity activity;
        final ViewMediator mediator = getMediator();
        // Returns null when the view is neither a BaseFragment nor a BaseActivity, or when the
        // fragment's own getActivity gives null.
        if (mediator.getView() instanceof BaseFragment) {
            activity = ((BaseFragment) mediator.getView()).getActivity();
        } else if (mediator.getView() instanceof BaseActivity) {
            activity = (FragmentActivity) mediator.getView();
        } else {
            activity = null;
        }
        return activity;
    }

    @Nullable
    public NavigationStartPoint getStartPoint() {
        final ViewMediator mediator = getMediator();
        if (mediator.getView() instanceof NavigationStartPoint) {
            return (NavigationStartPoint) mediator.getView();
        }

        return null;
    }

    /**
     * Prepare data.
     *
     * @param mediator Providing mediator.
     * @param tariff Selected tariff.
     * @param callback Callback for receive prepared payment form.
     */
    public abstract void prepare(ViewMediator mediator, @NonNull Tariff tariff, Callbacks.ObjectCallback<PaymentForm> callback);

    /**
     * Show payment form.
     *
     * @param paymentForm Payment form.
     * @param selectedTariff the selected tariff
     * @param callback Callback to obtain purchase result.
     */
    public abstract void showForm(@Nullable PaymentForm paymentForm, Tariff selectedTariff,
                                  FlowDataCallback<PurchaseResult> callback);

    /**
     * Finalize purchase.
     *
     * @param selectedTariff Selected tariff.
     * @param purchaseResult Payment result.
     * @param callback       Callback to obtain payment result.
     */
    public abstract void finalizePurchase(Tariff selectedTariff, PurchaseResult purchaseResult,
                                          FlowDataCallback<Tariff> callback);


    /**
     * Prepare data, show it to user and wait server message.
     *
     * @param mediator Providing mediator.
     * @param tariff Selected tariff.
     */
    public final void prepareForm(final ViewMediator mediator, final Tariff tariff) {
        // Error details from prepare are dropped. Only ERROR_DATA_PREPARE is reported, and the
        // stage stays as it was.
        prepare(mediator, tariff, new Callbacks.ObjectCallback<PaymentForm>() {
            /**
             * Show the received payment form.
             *
             * @param paymentForm Payment form.
             */
            @Override
            public void onObjectReceived(@Nullable PaymentForm paymentForm) {
                // A null form is passed on unchanged, so showForm must accept it.
                showPaymentForm(paymentForm, tariff);
            }

            /**
             * Report data prepare error.
             *
             * @param errorInfo Error information.
             */
            @Override
            public void onError(@Nullable ProcessErrorInfo errorInfo) {
                errorStage(ERROR_DATA_PREPARE);
            }
        });
    }

    /**
     * Show form to user and wait payment result.
     *
     * @param paymentForm Payment form.
     * @param tariff      Selected tariff.
     */
    public final void showPaymentForm(PaymentForm paymentForm, final Tariff tariff) {
        LogHelper.d(TAG, "showPaymentForm" + (paymentForm != null ? " :" + paymentForm.toString() : ""));

        // FlowDataCallback has no error path. If showForm fails, it must report the failure
        // through errorStage itself; otherwise the flow stays in its current stage.
        showForm(paymentForm, tariff, new FlowDataCallback<PurchaseResult>() {
            @Override
            public void result(PurchaseResult purchaseResult) {
                LogHelper.i(TAG, "Purchase form result: " + purchaseResult);
                // Set before finalizePurchase runs, so purchaseInProcess is true for the whole
                // finalization.
                changeStage(IPurchaseFlow.STAGE_FINALIZED);

                finalizeTariff(purchaseResult, tariff);
            }
        });
    }

    /**
     * Finalize purchase.
     *
     * @param purchaseResult Purchase result.
     * @param tariff    Selected tariff.
     */
    public final void finalizeTariff(PurchaseResult purchaseResult, final Tariff tariff) {
        LogHelper.i(TAG, "Do finalize tariff " + tariff);

        finalizePurchase(tariff, purchaseResult, new FlowDataCallback<Tariff>() {
            @Override
            public void result(Tariff finalizedTariff) {
                // The stage becomes STAGE_SUCCEED before the purchase listener is told.
                changeStage(IPurchaseFlow.STAGE_SUCCEED);
                if (purchaseListener != null) {
                    // Passes the tariff given to finalizeTariff. The finalizedTariff from the
                    // callback is not forwarded.
                    purchaseListener.onPurchaseMade(tariff);
                }
            }
        });
    }

    /**
     * Code 0 is logged as a showcase loading error, because ERROR has the same value. OK (-1) and
     * any unlisted code give unknown.
     */
    public final String errorMessage(@Error int error) {
        final String errorMessage;
        switch (error) {
            case ERROR_SHOWCASE_LOADING:
                errorMessage = "showcase loading error";
                break;
            case ERROR_CONNECT_TO_BILLING_CLIENT:
                errorMessage = "billing client connection error";
                break;
            case ERROR_CONSUME_PURCHASES:
                errorMessage = "consume purchases error";
                break;
            case ERROR_DATA_PREPARE:
                errorMessage = "data prepare error";
                break;
            case ERROR_SHOW_PAYMENT_FORM:
                errorMessage = "show payment form error";
                break;
            case ERROR_FINALIZE_PAYMENT:
                errorMessage = "finalize payment error";
                break;
            case ERROR_PAYMENT_TYPE_UNAVAILABLE:
                errorMessage = "payment type unavailable";
                break;
            default:
                errorMessage = "unknown";
        }

        return errorMessage;
    }

    /**
     * Used for logging only. Values outside the stage constants give unknown.
     */
    public final String stageName(@Stage int stage) {
        final String stageName;
        switch (stage) {
            case STAGE_BILLING_CLIENT_CONNECTED:
                stageName = "inited";
                break;
            case STAGE_STARTED:
                stageName = "started";
                break;
            case STAGE_READY:
                stageName = "ready";
                break;
            case STAGE_PAYMENT_FORM_SHOWED:
                stageName = "form showed";
                break;
            case STAGE_FINALIZED:
                stageName = "finalized";
                break;
            case STAGE_SUCCEED:
                stageName = "succeed";
                break;
            case STAGE_CANCELED:
                stageName = "cancelled";
                break;
            case STAGE_NOT_INITED:
                stageName = "not inited";
                break;
            default:
                stageName = "unknown";
        }

        return stageName;
    }
}
