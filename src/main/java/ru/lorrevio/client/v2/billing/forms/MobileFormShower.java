/*
 * Shows the phone-payment screen for forms of type MobilePhone. showForm gets the host activity
 * from the flow provider, adds a MobilePaymentFragment over android.R.id.content through
 * FragmentNavigator, and moves the flow to stage 3. The fragment comes from createPaymentFragment,
 * which connects the fragment's result and error listeners to the flow's processPayment callback.
 */
package ru.lorrevio.client.v2.billing.forms;

import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.model.api.IPaymentFormParams;
import ru.lorrevio.client.navigation.FragmentNavigator;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff;
import ru.lorrevio.client.v2.view.billing.flow.MobilePaymentFragment;

public class MobileFormShower extends PaymentFormShower {
    public static final String TAG = MobileFormShower.class.getSimpleName();

    public MobileFormShower(IPurchaseFlow.PaymentFlowProvider paymentFlowProvider) {
        super(paymentFlowProvider);
    }

    public final void logStep(String step, String message) {
        LogHelper.i(TAG, String.format("Current step: %s. Message: %s.", step, message));
    }

    @Override
    public void showForm(IPaymentFormParams formParams, Tariff tariff, IPurchaseFlow.FlowDataCallback<Boolean> processPayment) {
        NavigationStartPoint startPoint = paymentFlowProvider.getStartPoint();
        FragmentManager fm;
        // The fragment manager needs both the start point and its activity; without them the flow
        // goes to error stage 4 and no screen is added.
        if (startPoint == null || startPoint.asActivity() == null) {
            LogHelper.writeHostActivityReferenceError(TAG);
            paymentFlowProvider.errorStage(4);
            return;
        }

        // A supplier is passed instead of a fragment, so createPaymentFragment runs only when the
        // navigator calls it, using the captured params, tariff and callback.
        fm = startPoint.asActivity().getSupportFragmentManager();
        (new FragmentNavigator(fm, startPoint.getScreenLevel())).addFragmentScreen(
            MobilePaymentFragment.TAG, android.R.id.content,
                () -> createPaymentFragment(formParams, tariff, processPayment));

        // Stage 3 is set right after the add request, whenever the fragment itself is built.
        paymentFlowProvider.changeStage(3);
    }

    @NotNull
    public final MobilePaymentFragment createPaymentFragment(IPaymentFormParams formParams,
                                                             Tariff tariff,
                                                             IPurchaseFlow.FlowDataCallback<Boolean> processPayment) {
        logStep("show form", "open mobile payment screen");
        // formParams must be non-null because its phone is read here; the product service and
        // payment type come from the provider.
        MobilePaymentFragment fragment = MobilePaymentFragment.newInstance(tariff,
                paymentFlowProvider.getProductService(), paymentFlowProvider.getPaymentType(),
                formParams.getPhone());
        fragment.setPaymentListener(paymentResult -> {
            logStep("show form", "mobile payment screen result=" + paymentResult);
            processPayment.result(paymentResult);
        });
        // On error, processPayment gets false before the flow is moved to error stage 4, so the
        // failed result is reported first.
        fragment.setOnErrorListener(() -> {
            logStep("show form", "error getting from mobile payment screen");
            processPayment.result(false);
            paymentFlowProvider.errorStage(4);
        });
        return fragment;
    }

}
