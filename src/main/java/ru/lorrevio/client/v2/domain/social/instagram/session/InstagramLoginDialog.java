/*
 * Shows the Instagram authorize page in a WebView and watches its redirects for the result.
 * newInstance stores the start URL, redirect URI, client id and secret in arguments, and onCreate
 * reads them back. onCreateView finds the loader and WebView, and onStart loads the page.
 * LoginWebClient intercepts the redirect and hands an authorization code to the mediator to obtain
 * a token, which comes back through onAccessTokenSuccess. Main-frame load errors report onError,
 * and closing without a token reports onCancel from onDestroy.
 */
package ru.lorrevio.client.v2.domain.social.instagram.session;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import ru.lorrevio.client.R;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.view.fragments.BaseFragment;

public class InstagramLoginDialog extends BaseFragment<InstagramLoginDialogMediator> {

    public final static String TAG = InstagramLoginDialog.class.getSimpleName();

    public interface DialogListener {

        void onCodeReceived(String code);

        void onError(String message);

        void onSuccess(String accessToken);

        void onCancel();

    }




    private static final String URL_BUNDLE_KEY = "bundle_key_code_url";
    private static final String REDIRECT_BUNDLE_KEY = "bundle_key_redirect_uri";
    private static final String CLIENT_ID_BUNDLE_KEY = "bundle_key_client_id";
    private static final String SECRET_ID_BUNDLE_KEY = "bundle_key_secret_id";

    public String codeUrl;
    public String redirectUri;
    public String clientId;
    public String clientSecret;
    public View loader;
    public WebView webView;
    public DialogListener dialogListener;

    public boolean accessTokenReceived = false;

    /**
     * The values go into the arguments bundle, so onCreate can read them again when the system
     * re-creates the fragment.
     */
    public static InstagramLoginDialog newInstance(String startUrl, String redirectUri, String keyId, String secretId) {
        InstagramLoginDialog dialog = new InstagramLoginDialog();

        Bundle bundle = new Bundle();
        bundle.putString(URL_BUNDLE_KEY, startUrl);
        bundle.putString(REDIRECT_BUNDLE_KEY, redirectUri);
        bundle.putString(CLIENT_ID_BUNDLE_KEY, keyId);
        bundle.putString(SECRET_ID_BUNDLE_KEY, secretId);

        dialog.setArguments(bundle);

        return dialog;
    }

    @Override
    public InstagramLoginDialogMediator createMediator() {
        return new InstagramLoginDialogMediator();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        // This assumes the fragment was made through newInstance; without arguments,
        // getArguments() returns null here.
        codeUrl = args.getString(URL_BUNDLE_KEY);
        redirectUri = args.getString(REDIRECT_BUNDLE_KEY);
        clientId = args.getString(CLIENT_ID_BUNDLE_KEY);
        clientSecret = args.getString(SECRET_ID_BUNDLE_KEY);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.instagram_login_dialog, container, false);

        // loader and webView are set only here, so showLoader, hideLoader and onStart need the
        // view to have been created.
        loader = v.findViewById(R.id.dialog_lock_loader);
        webView = (WebView) v.findViewById(R.id.webview);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The client is set before loadUrl so the first load already goes through LoginWebClient.
        // The page is loaded only when the WebView has no page yet, so a restart keeps progress.
        webView.setWebViewClient(new LoginWebClient());
        // The page is fitted to the screen width, and JavaScript and DOM storage are turned on.
        // These settings are applied again on every start.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        if (webView.getUrl() == null) {
            webView.loadUrl(codeUrl);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // onCancel is reported only when no token arrived, so a finished login is not also treated
        // as the user leaving.
        if (dialogListener != null && !accessTokenReceived) {
            dialogListener.onCancel();
        }

        // Dropping the listener and the web client stops any late page callback from reaching a
        // helper or a view that is gone.
        dialogListener = null;
        webView.setWebViewClient(null);
        hideLoader();
    }

    public void setDialogListener(DialogListener listener) {
        dialogListener = listener;
    }

    public void showLoader() {
        loader.setVisibility(View.VISIBLE);
    }

    public void hideLoader() {
        loader.setVisibility(View.GONE);
    }

    public void clearCache() {
        if (webView != null) {
            //Remove temporary cookie for current session
            webView.clearCache(true);

            //this will clear history and form data
            webView.clearHistory();
            webView.clearFormData();
        }
    }

    public void onAccessTokenSuccess(String accessToken) {
        if (dialogListener != null) {
            dialogListener.onSuccess(accessToken);
        }
        // The flag is set before dismissing, so the onDestroy that follows does not also report a
        // cancel.
        accessTokenReceived = true;

        // Once the host has saved its state, the dialog is left open; the token has still been
        // delivered.
        if (isStateSaved()) {
            return;
        }

        dismiss();
    }



    public class LoginWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LogHelper.i(TAG, "Loading url: " + url);

            showLoader();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoader();
        }


        @Override
        public void onReceivedError(WebView view, WebResourceRequest request,
                                    WebResourceError error) {
            super.onReceivedError(view, request, error);

            // This override is also called for subresource failures; only a main frame failure
            // reports an error and closes the dialog.
            if (!request.isForMainFrame()) {
                return;
            }
            String description = error.getDescription().toString();
            LogHelper.e(TAG, "Received error in web client: " + description);

            // As with a token, the error reaches the listener first, and the dialog closes only if
            // its state is not yet saved.
            if (dialogListener != null) {
                dialogListener.onError(description);
            }

            if (isStateSaved()) {
                return;
            }

            dismiss();
        }


        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            super.shouldOverrideUrlLoading(view, url);
            LogHelper.i(TAG, "Redirecting url: " + url);

            // Only redirects to redirectUri are handled here, and they return true so the WebView
            // does not load them. All other URLs return false and load normally.
            if (url.startsWith(redirectUri)) {
                // Splitting on "=" puts the first parameter's value in slot 1. For redirectUri +
                // "?code=ABC#_", the pieces end with "ABC#_", and the code becomes "ABC".
                String[] urlParameters = url.split("=");
                if (url.contains("code")) {
                    //Handle a state when user input code and login for confirm access to his data

                    String code = urlParameters[1].replace("#_", "");
                    if (dialogListener != null) {
                        dialogListener.onCodeReceived(code);
                    }

                    if (mMediator != null) {
                        // The mediator receives the code with the client id, secret and redirect
                        // URI, plus the OAuth grant type authorization_code, and it is checked for
                        // null first.
                        mMediator.getInstagramAccessToken(code, clientId, clientSecret, "authorization_code", redirectUri);
                    }

                } else if (url.contains("error")) {
                    if (dialogListener != null) {
                        // Reports the text after the last "=", for example "X" for "?error=X". The
                        // dialog stays open in this case.
                        dialogListener.onError(urlParameters[urlParameters.length - 1]);
                    }
                }

                return true;
            }
            return false;
        }
    }

}
