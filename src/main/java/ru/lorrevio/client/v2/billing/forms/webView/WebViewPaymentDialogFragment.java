/*
 * Hosts a payment form in a WebView and turns its outcome into one boolean result or a cancel
 * callback. onCreateView prepares cookies and loads the wrapper page from
 * JavaScriptBillingInterface. The JS bridge and the WebViewClient send success to a confirmation
 * dialog and failure straight to finishWithResult. finishWithResult sets hasResult, which the
 * dismiss, detach and toolbar paths check before calling the cancel listener. While the fragment
 * is attached, the activity is pinned to its current orientation, and the pin is released on
 * detach.
 */
package ru.lorrevio.client.v2.billing.forms.webView;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.R;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.billing.controllers.PaymentFormCookiesController;
import ru.lorrevio.client.v2.billing.flow.base.IPurchaseFlow;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.dialog.IDialogListener;
import ru.lorrevio.client.v2.view.dialog.SimpleImageDialog;
import ru.lorrevio.client.v2.view.fragments.ToolbarBaseFragment;
import ru.lorrevio.client.v2.view.mediators.StubFragmentMediator;

/**
 * Provides WebView dialog to complete payment
 */

public class WebViewPaymentDialogFragment extends ToolbarBaseFragment<StubFragmentMediator> {
    public static final String TAG = WebViewPaymentDialogFragment.class.getSimpleName();

    /**
     * Argument keys used by newInstance; URL_ARG holds a Uri parcelable that onCreateView reads
     * back.
     */
    public static final String URL_ARG = TAG + ".url";
    public static final String TITLE_ARG = TAG + ".title";
    public static final String PRODUCT_SERVICE_ARG = TAG + ".product_service";


    @BindView(R.id.webview)
    public WebView mWebView;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @BindView(R.id.user_agreement)
    public TextView mUserAgreementText;

    @Inject
    public Navigator navigator;

    @Inject
    public PaymentFormCookiesController cookiesController;

    /**
     * Receives the final true or false; when it is null, finishWithResult neither closes the
     * dialog nor reports anything.
     */
    public IPurchaseFlow.FlowDataCallback<Boolean> paymentListener;
    public OnCanceledListener canceledListener;

    /**
     * Set once a result is reported. On this retained instance it survives reattachment, which
     * onAttach logs as an error.
     */
    public boolean hasResult;
    /**
     * Read from URL_ARG in onCreateView. It is also compared with failing requests in
     * webViewClient, and onDestroy uses it to decide whether to tear down the WebView.
     */
    public Uri url;

    /**
     * Packs the arguments read later by onCreateView (url), initToolbar (title) and
     * updateUserAgreementText (product service, where only "vip" shows the agreement).
     */
    public static WebViewPaymentDialogFragment newInstance(Uri uri, String title, String productService) {
        Bundle args = new Bundle();
        args.putParcelable(URL_ARG, uri);
        args.putString(TITLE_ARG, title);
        args.putString(PRODUCT_SERVICE_ARG, productService);
        WebViewPaymentDialogFragment fragment = new WebViewPaymentDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public WebViewClient webViewClient = new WebViewClient() {

        // This overload only runs on API 23 and later. While the fragment is attached, a failed
        // main frame or form page (the wrapper's iframe) load ends the flow as a failure;
        // subresource failures are logged only.
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            LogHelper.d(TAG, "Web View loading Error. URI: " + url);
            // A null request is treated as a main-frame failure and falls through. The comparison
            // is with the url field, so a failure of the iframe's own document is fatal even
            // though it is not the main frame.
            if (request != null && !request.isForMainFrame() && !request.getUrl().equals(url)) {
                return;
            }

            if (!isAdded()) {
                // Errors on a detached Fragment are only logged
                LogHelper.e(TAG, error == null ? "Unknown error" : error.toString());
                LogHelper.e(TAG, "WebView Payment form JS Error on detached Fragment", new IllegalStateException("WebviewPaymentFormError"));
                return;
            }
            finishWithResult(false);
        }

    };

    @Override
    public StubFragmentMediator createMediator() {
        return new StubFragmentMediator();
    }

    /**
     * Pins the activity to the orientation it currently shows. Rotation is measured from the
     * natural orientation, so the same rotation maps differently. On a natural-portrait phone
     * ROTATION_90 gives LANDSCAPE, while on a natural-landscape tablet it gives REVERSE_PORTRAIT.
     */
    public final void lockOrientation() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int rotation = wm.getDefaultDisplay().getRotation();
        int deviceOrientation = getDeviceNaturalOrientation();
        int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR;

        if (deviceOrientation == Configuration.ORIENTATION_PORTRAIT) {
            switch (rotation) {
                case Surface.ROTATION_0:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_180:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case Surface.ROTATION_270:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                default:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
            }
        } else {
            switch (rotation) {
                case Surface.ROTATION_0:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_90:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case Surface.ROTATION_180:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case Surface.ROTATION_270:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                default:
                    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
            }
        }

        // Needs an attached activity; it is called from onAttach, where the activity is available.
        getActivity().setRequestedOrientation(requestedOrientation);
    }

    /**
     * Releases the pin set by lockOrientation, so the activity follows the sensor and user
     * settings again; called from onDetach.
     */
    public final void restoreOrientation() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        LogHelper.i(TAG, "Form Fragment attach. Has result from form: " + hasResult);

        // A retained fragment that already produced a result is not expected to attach again. This
        // is only logged, and the fragment still attaches and locks orientation.
        if (hasResult) {
            LogHelper.e(TAG, "Fragment attached with ignored results", new IllegalStateException("Fragment Attached with Results"));
        }
        lockOrientation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        LogHelper.i(TAG, "onCreate");
        // Injection runs first so cookiesController and navigator are set before onCreateView and
        // the agreement link use them.
        Injector.getAppComponent().inject(this);

        super.onCreate(savedInstanceState);
        // Keeps this instance, with its listeners and hasResult, across activity recreation;
        // onAttach and onDetach then run again for the new activity.
        setRetainInstance(true);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LogHelper.i(TAG, "onCreateDialog");
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the dialog's title bar; the layout's Toolbar shows the title instead.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogHelper.i(TAG, "onCreateView");
        View view = inflater.inflate(R.layout.fragment_bank_card, container, false);
        ButterKnife.bind(this, view);

        // url is null when the argument is missing, and that ends the flow as a failure further
        // down.
        url = (Uri) getArguments().get(URL_ARG);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        mWebView.getSettings().setJavaScriptEnabled(true);
        // The callback runs on the JavaScript thread. Success goes through showPostPayDialog, so a
        // true result is reported only after the user closes that dialog; failure is reported at
        // once.
        mWebView.addJavascriptInterface(new JavaScriptBillingInterface(new JavaScriptBillingInterface.OnPaymentDone() {
            @Override
            public void done(boolean success) {
                LogHelper.d(TAG, "JSInterface. Done event, Success: " + success);

                if (success) {
                    showPostPayDialog();
                } else {
                    finishWithResult(false);
                }
            }
        }), "android");

        if (url != null) {
            // Runs before loadData, so whatever it sets on the WebView is in place for the form's
            // first request.
            cookiesController.prepareWebView(getActivity(), url, mWebView);
        }

        // Set before loading so that errors from the very first requests reach onReceivedError.
        mWebView.setWebViewClient(webViewClient);

        if (url != null) {
            // loadData renders only the wrapper HTML; the form itself arrives through the iframe's
            // src.
            mWebView.loadData(JavaScriptBillingInterface.wrapPaymentUrlForListening(getActivity(), url), "text/html", "UTF-8");
        } else {
            // With no URL there is nothing to show, so the flow ends as a failure right away.
            finishWithResult(false);
        }

        updateUserAgreementText();

        return view;
    }

    @Override
    public void onDestroy() {
        LogHelper.i(TAG, "onDestroy");
        if (mWebView == null || url == null) {
            // Nothing to clean up when the WebView or URL was never set up
            return;
        }

        mWebView.removeJavascriptInterface(JavaScriptBillingInterface.INTERFACE_NAME);
        mWebView.setWebViewClient(null);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        LogHelper.i(TAG, "Form Fragment detach. Has result from form: " + hasResult);

        // hasResult keeps a completed payment from also being reported as a cancel; onDismiss and
        // the toolbar button use the same check.
        if (canceledListener != null && !hasResult) {
            canceledListener.onCancel();
        }
        // Undoes lockOrientation from onAttach; on this retained instance the pair runs once per
        // attachment.
        restoreOrientation();
        super.onDetach();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        LogHelper.i(TAG, "onDismiss");

        // Covers the dialog being dismissed before any result was reported.
        if (canceledListener != null && !hasResult) {
            canceledListener.onCancel();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onPause() {
        LogHelper.i(TAG, "onPause");

        super.onPause();
    }

    @Override
    public void onResume() {
        LogHelper.i(TAG, "onResume");
        super.onResume();
    }

    @Override
    public void onStart() {
        LogHelper.i(TAG, "onStart");
        super.onStart();
    }

    @Override
    public void onStop() {
        LogHelper.i(TAG, "onStop");
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbar(view);
    }

    @Override
    public void initToolbar(View view) {
        super.initToolbar(view);
        mToolbar.setTitle(getArguments().getString(TITLE_ARG));
        // The navigation button reports a cancel only if no result was reported, then closes the
        // dialog either way.
        mToolbar.setNavigationOnClickListener(view1 -> {
            LogHelper.i(TAG, "User cancelled purchase with Toolbar action");

            if (canceledListener != null && !hasResult) {
                canceledListener.onCancel();
            }
            closeDialog();
        });
    }

    public void setOnCanceledListener(OnCanceledListener listener) {
        canceledListener = listener;
    }


    /**
     * hasResult is set at once on the calling thread, so the cancel paths already see it. Closing
     * and reporting are posted to the UI thread because this is also called from the JavaScript
     * bridge and the WebView callbacks. The dialog closes before the listener runs. Needs an
     * attached activity.
     */
    public final void finishWithResult(boolean success) {
        hasResult = true;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (paymentListener != null) {
                    closeDialog();
                    paymentListener.result(success);
                }
            }
        });
    }

    public void setPaymentListener(IPurchaseFlow.FlowDataCallback<Boolean> paymentListener) {
        this.paymentListener = paymentListener;
    }

    /**
     * Only the product service "vip" shows the agreement; null or any other value hides the view.
     * The link text is located inside the formatted full text: if linkText has 10 characters and
     * starts at index 25, the span covers 25 to 35. If it is not found, indexOf returns -1, no
     * span is set, and the plain text is still shown.
     */
    public final void updateUserAgreementText() {
        String productService = this.getArguments().getString(PRODUCT_SERVICE_ARG);

        if (productService == null || !productService.equals("vip")) {
            mUserAgreementText.setVisibility(View.GONE);
            return;
        }

        String linkText = getString(R.string.user_agreement_vip_link_text);
        String fullText = getString(R.string.user_agreement_vip_text, linkText);
        SpannableStringBuilder agreementText = new SpannableStringBuilder(fullText);

        int spanStart = agreementText.toString().indexOf(linkText);
        int spanEnd = spanStart + linkText.length();

        if (spanStart >= 0 && spanEnd >= 0 && spanStart < spanEnd) {
            agreementText.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NotNull View widget) {
                    navigator.openVipUserAgreement(WebViewPaymentDialogFragment.this);
                }

                @Override
                public void updateDrawState(@NotNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Keeps the link colour from the base span but drops the underline.
                    ds.setUnderlineText(false);
                }
            }, spanStart, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        mUserAgreementText.setVisibility(View.VISIBLE);
        mUserAgreementText.setText(agreementText);
        // Without LinkMovementMethod the ClickableSpan would receive no clicks.
        mUserAgreementText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * After onSaveInstanceState a fragment transaction would throw, so closing is skipped in that
     * state. While attached, the top back stack entry is popped; otherwise the dialog is
     * dismissed.
     */
    public final void closeDialog() {
        LogHelper.i(TAG, "Close dialog.");

        if (isStateSaved()) {
            return;
        }
        if (getActivity() != null) {
            getFragmentManager().popBackStack();
        } else {
            dismiss();
        }
    }

    /**
     * Works out the natural orientation from the current rotation and configuration. A rotation of
     * 0 or 180 with a landscape configuration, or 90 or 270 with a portrait one, means the device
     * is naturally landscape. For example, a tablet held in landscape reports ROTATION_0 and
     * landscape, which gives LANDSCAPE; any other combination gives PORTRAIT.
     */
    public final int getDeviceNaturalOrientation() {
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Configuration config = getResources().getConfiguration();
        int rotation = windowManager.getDefaultDisplay().getRotation();

        if (((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && config.orientation == Configuration.ORIENTATION_LANDSCAPE)
                || ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && config.orientation == Configuration.ORIENTATION_PORTRAIT)) {
            return Configuration.ORIENTATION_LANDSCAPE;
        } else {
            return Configuration.ORIENTATION_PORTRAIT;
        }
    }

    /**
     * The payment listener sees true only after the user closes this confirmation dialog. The
     * dialog is shown on the activity's fragment manager, not as a child of this fragment.
     */
    public final void showPostPayDialog() {
        LogHelper.i(TAG, "Show post pay dialog");
        SimpleImageDialog dialog = SimpleImageDialog.newInstance(R.drawable.promo_filter, R.string.payment_web_success_title, R.string.payment_web_success_text);
        dialog.setDialogCloseListener(new IDialogListener() {
            @Override
            public void onDialogClosed() {
                LogHelper.i(TAG, "PostPayDialog. Dialog closed, return results");
                finishWithResult(true);
            }
        });
        LogHelper.i(TAG, "PostPayDialog. Show dialog");
        dialog.show(getActivity().getSupportFragmentManager(), null);
    }

    /**
     * Called from the dismiss, detach or toolbar paths when the form closes without a reported
     * result.
     */
    public interface OnCanceledListener {
        void onCancel();
    }
}
