/*
 * Receives payment outcomes from a web page through four JavascriptInterface methods, with and
 * without an argument, which route to onError or onSuccess. Both of those log any payload through
 * handleResult and then call callback.done with false or true. The payload is only logged and
 * never changes the reported outcome. WebView calls these methods on its JavaScript thread, not
 * the main thread, so done is called there too.
 */
package ru.lorrevio.client.v3.ui.sales;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import unnamed.AppLog;

/**
 * JavaScript bridge exposed to the payment page as {@code window.Android}.
 * Reports the payment result to the callback.
 */
public class PaymentBridge {

    public static final String INTERFACE_NAME = "Android";

    public final Callback callback;
    public final Gson gson = new Gson();

    public PaymentBridge(@NonNull Callback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void payError() {
        onError(null);
    }

    @JavascriptInterface
    public void paySuccess() {
        onSuccess(null);
    }

    /**
     * The overloads that take an argument receive the string the page passed.
     */
    @JavascriptInterface
    public void payError(String err) {
        onError(err);
    }

    @JavascriptInterface
    public void paySuccess(String err) {
        onSuccess(err);
    }

    public final void onError(@Nullable String err) {
        // The payload is logged before the outcome is reported.
        handleResult(err);
        callback.done(false);
    }

    public final void onSuccess(@Nullable String err) {
        handleResult(err);
        callback.done(true);
    }

    public final void handleResult(@Nullable String result) {
        AppLog.verbose("JSAction", result);
        // A null or empty payload is skipped, so the no-argument calls only report the outcome.
        if (!TextUtils.isEmpty(result)) {
            try {
                // Example: {"error":"declined"} logs "Advanced payment error: declined"; a JSON
                // null gives a null object, which is checked next.
                final ErrorResponse er = gson.fromJson(result, ErrorResponse.class);
                if (er != null && !TextUtils.isEmpty(er.error)) {
                    AppLog.debug("Billing", "Advanced payment error: " + er.error);
                }
            } catch (JsonSyntaxException jse) {
                // Malformed JSON is logged and swallowed, and the callback still runs afterwards.
                AppLog.verbose("Billing", "Can't handle advanced payment result: " + result);
                AppLog.logException("Billing", jse);
            }
        }
    }

    public static class ErrorResponse {
        public String error;
    }

    public interface Callback {
        void done(boolean success);
    }
}
