/*
 * Maps a prepared payment form to the UI shower that can display it, by the name of the form's
 * type enum. "UrlForIframe" yields a WebViewFormShower and "MobilePhone" a MobileFormShower, each
 * built around the given flow provider. A non-PaymentForm object, a null type or any other name
 * returns null with a debug log, and both calling flows treat null as error stage 4.
 */
package ru.lorrevio.client.v2.billing.forms;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow;
import ru.lorrevio.client.v2.network.api.retrofit.response.v6.sales.PaymentForm;

public class FormShowerFactory {
    public static final String TAG = FormShowerFactory.class.getSimpleName();

    @Nullable
    public static PaymentFormShower createFormUiByForm(@NonNull Object preparationResult,
                                                       IPurchaseFlow.PaymentFlowProvider paymentFlowProvider) {
        PaymentForm form;
        final PaymentFormShower resultFormShower;
        if (preparationResult instanceof PaymentForm) {
            form = (PaymentForm) preparationResult;
        } else {
            LogHelper.d(TAG, "PaymentForm is unknown");
            return null;
        }

        // name() gives the exact constant identifier, so matching is case-sensitive; a null type
        // becomes a null string and is caught by isEmpty.
        String paymentFormType = form.getType() == null ? null : form.getType().name();
        if (!TextUtils.isEmpty(paymentFormType)) {
            if (paymentFormType.equals("UrlForIframe")) {
                resultFormShower = new WebViewFormShower(paymentFlowProvider);
            } else if (paymentFormType.equals("MobilePhone")) {
                resultFormShower = new MobileFormShower(paymentFlowProvider);
            } else {
                LogHelper.d(TAG, "PaymentForm type" + paymentFormType + " is unknown");
                return null;
            }
        } else {
            LogHelper.d(TAG, "PaymentType is empty");
            return null;
        }
        return resultFormShower;
    }
}
