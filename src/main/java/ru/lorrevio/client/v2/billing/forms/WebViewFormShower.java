/*
 * Shows the payment form as a web page in a WebViewPaymentDialogFragment, used for forms of type
 * UrlForIframe. showForm checks for a host activity, adds the fragment over android.R.id.content
 * through FragmentNavigator, and sets stage 3. createDialogFragment builds the fragment from the
 * form's URL and from the provider's title and product service. A payment result goes on to
 * processPayment, while a cancellation skips the callback and moves the flow to stage 6.
 */
package ru.lorrevio.client.v2.billing.forms;

import android.net.Uri;

import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.model.api.IPaymentFormParams;
import ru.lorrevio.client.navigation.FragmentNavigator;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow;
import ru.lorrevio.client.v2.billing.forms.webView.WebViewPaymentDialogFragment;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.Tariff;

public class WebViewFormShower extends PaymentFormShower {

    public static final String TAG = WebViewFormShower.class.getSimpleName();

    public WebViewFormShower(IPurchaseFlow.PaymentFlowProvider paymentFlowProvider) {
        super(paymentFlowProvider);
    }

    @Override
    public void showForm(IPaymentFormParams formParams, Tariff tariff, final IPurchaseFlow.FlowDataCallback<Boolean> processPayment) {
        NavigationStartPoint startPoint;
        FragmentManager fm;
        LogHelper.i(TAG, "Show Purchase Form");

        startPoint = paymentFlowProvider.getStartPoint();
        // Without a start point or activity there is no fragment manager, so error stage 4 is set
        // and nothing is shown.
        if (startPoint == null || startPoint.asActivity() == null) {
            LogHelper.writeHostActivityReferenceError(TAG);
            paymentFlowProvider.errorStage(4);
            return;
        }

        // Passes a supplier, so the dialog fragment is created when the navigator calls it, not
        // here.
        fm = startPoint.asActivity().getSupportFragmentManager();
        (new FragmentNavigator(fm, startPoint.getScreenLevel())).addFragmentScreen(
            WebViewPaymentDialogFragment.TAG, android.R.id.content,
                () -> createDialogFragment(formParams, processPayment));

        paymentFlowProvider.changeStage(3);
    }

    @NotNull
    public final WebViewPaymentDialogFragment createDialogFragment(IPaymentFormParams formParams,
                                                                   IPurchaseFlow.FlowDataCallback<Boolean> processPayment) {
        WebViewPaymentDialogFragment fragment = WebViewPaymentDialogFragment.newInstance(
                Uri.parse(formParams.getUrl()), paymentFlowProvider.getTitle(),
                paymentFlowProvider.getProductService());
        fragment.setPaymentListener(paymentResult -> {
            LogHelper.i(TAG, "Form result returned. Value: " + paymentResult);
            processPayment.result(paymentResult);
        });
        // Cancelling never calls processPayment, unlike MobileFormShower's error path; it only
        // sets stage 6, the stage the form-based flows use for a false payment result.
        fragment.setOnCanceledListener(() -> {
            LogHelper.i(TAG, "Form cancelled.");
            paymentFlowProvider.changeStage(6);
        });
        return fragment;
    }

}
