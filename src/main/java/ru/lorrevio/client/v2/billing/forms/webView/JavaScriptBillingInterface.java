/*
 * Bridges a payment page shown in a WebView back to native code. wrapPaymentUrlForListening builds
 * HTML that embeds the payment URL in an iframe and forwards that iframe's postMessage events to
 * the JavaScript object registered under INTERFACE_NAME. eventMessageReceived parses each message
 * and reports a finished payment to the OnPaymentDone listener. The host must register an instance
 * under that same name for any message to arrive.
 */
package ru.lorrevio.client.v2.billing.forms.webView;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.utils.ScreenUtils;

public class JavaScriptBillingInterface {
    /**
     * Must match the name given to addJavascriptInterface, because the wrapper script calls
     * INTERFACE_NAME.eventMessageReceived.
     */
    public static final String INTERFACE_NAME = "android";

    public interface OnPaymentDone {
        void done(boolean success);
    }

    /**
     * Message received from the payment form's JS
     */
    public static class BillingMessage {
        public String type;
        public String action;
    }

    public final OnPaymentDone listener;

    public final Gson gson = new Gson();

    public JavaScriptBillingInterface(@NonNull OnPaymentDone listener) {
        this.listener = listener;
    }

    /**
     * The URL is HTML-escaped before it goes into the src attribute, so quotes or ampersands in it
     * cannot break the markup. The script drops any message whose source is not the iframe's
     * window, so only the embedded payment page can trigger a result.
     */
    public static String wrapPaymentUrlForListening(Context context, Uri url) {
        final StringBuilder msgBuilder = new StringBuilder();
        msgBuilder.append("<body style=\"margin:0px;padding:0px;padding-top:");
        msgBuilder.append(ScreenUtils.dpToPixel(context, 0f));
        msgBuilder.append("px;\">");
        msgBuilder.append("<iframe id=\"paymentFrame\" src=\"");
        msgBuilder.append(TextUtils.htmlEncode(String.valueOf(url)));
        msgBuilder.append("\"frameborder=\"0\" height=\"100%\" width=\"100%\"></iframe>\n</body>\n<script type=\"text/javascript\">\n    window.addEventListener(\"message\", onReceivedPostMessage, false);\n    function onReceivedPostMessage(event) {\n        var frame = document.getElementById(\"paymentFrame\");\n        if (!frame || event.source !== frame.contentWindow) {\n            return;\n        }\n        " + INTERFACE_NAME + ".eventMessageReceived(event.data);\n    }\n</script>\n");
        return msgBuilder.toString();
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void eventMessageReceived(String JSON) {
        BillingMessage message = gson.fromJson(JSON, BillingMessage.class);
        LogHelper.d("JSAction", JSON);
        // Gson returns null for null input, so nothing is reported.
        if (message == null) {
            return;
        }
        // Only paySuccess or payError
        if ("billing".equals(message.type)) {
            if ("paySuccess".equals(message.action)) {
                listener.done(true);
            } else if ("payError".equals(message.action)) {
                listener.done(false);
            }
        }
    }
}
