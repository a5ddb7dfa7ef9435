/*
 * Runs the Instagram login flow and stores the result. The constructor builds the OAuth authorize
 * URL from the client id and redirect URI and creates one login dialog for it. It also attaches a
 * listener that turns dialog events into calls on the caller's InstagramAuthListener. authorize()
 * records that listener and adds the dialog to the given activity. On success the new user is
 * saved through the account gateway before the listener hears of it. resetSession() removes that
 * user and clears the dialog's WebView data.
 */
package ru.lorrevio.client.v2.domain.social.instagram.session;

import android.os.Build;

import androidx.fragment.app.FragmentActivity;

import ru.lorrevio.client.core_module.apikeys.IThirdPartyApiAccessRepository;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.view.activities.BaseActivity;

public class InstagramAccessHelper {

    public static final String TAG = "InstagramAccessHelper";

    public final IAccountGateway accountGateway;

    public final IThirdPartyApiAccessRepository apiAccessRepository;

    public String clientId;

    public String clientSecret;

    public String redirectUri;

    public InstagramAuthListener authListener;

    public InstagramLoginDialog loginDialog;
    public final int containerId;

    public InstagramAccessHelper(IAccountGateway accountGateway, String key, String secret, String uri, int container,
                                 final IThirdPartyApiAccessRepository apiAccessRepository) {
        this.accountGateway = accountGateway;
        this.apiAccessRepository = apiAccessRepository;
        containerId = container;
        clientId = key;
        clientSecret = secret;
        redirectUri = uri;


        LogHelper.d(TAG, "Key available: " + (this.apiAccessRepository.getInstagramKey() != null));
        // response_type=code asks Instagram to send an authorization code to the redirect URI, and
        // the scopes request profile and media access.
        String codeRequestUrl = "https://api.instagram.com/oauth/authorize/?client_id="
                + key
                + "&redirect_uri="
                + redirectUri
                + "&response_type=code&scope=user_profile,user_media";

        loginDialog = InstagramLoginDialog.newInstance(codeRequestUrl, redirectUri, key, secret);
        loginDialog.setDialogListener(new InstagramLoginDialog.DialogListener() {
            @Override
            public void onCodeReceived(String code) {
                LogHelper.i(TAG, "Received code: " + code);
            }

            @Override
            public void onError(String message) {
                if (authListener != null) {
                    authListener.onError(message);
                }
            }

            @Override
            public void onSuccess(String accessToken) {
                LogHelper.i(TAG, "Received access token");

                // Only the id is set, and it is taken from clientId; name and picture stay null.
                InstagramUser.UserData userData = new InstagramUser.UserData.Builder(clientId).build();
                InstagramUser user = new InstagramUser.Builder()
                        .setAccessToken(accessToken)
                        .setUserData(userData).build();

                // The user is stored before the listener runs, so listener code can already read
                // it back from the gateway.
                accountGateway.setInstagramUser(user);

                if (authListener != null) {
                    authListener.onSuccess(user);
                }
            }

            @Override
            public void onCancel() {
                if (authListener != null) {
                    authListener.onStopAuth();
                }
            }
        });
    }


    public void authorize(FragmentActivity activity, InstagramAuthListener listener) {
        // isDestroyed() needs API 17. Below that, only a BaseActivity can report destruction, and
        // any other activity counts as alive.
        boolean destroyed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 ?
                activity.isDestroyed() : (BaseActivity.class.isInstance(activity) && ((BaseActivity)activity).isDestroyPerformed());

        authListener = listener;
        // The one dialog instance is reused on every call, so a second add while it is attached is
        // skipped.
        if (loginDialog.isAdded()) {
            LogHelper.w(TAG, "Auth dialog is already shown");
        } else if (!destroyed) {
            activity.getSupportFragmentManager()
                    .beginTransaction()
                    .add(containerId, loginDialog)
                    .commit();
        } else {
            LogHelper.w(TAG, "Hosting Activity has been destroyed, no need to show Auth dialog");
        }
    }

    /**
     * Used to clear account information from model.
     */
    public void resetSession() {
        //Remove user account from local storage
        accountGateway.setInstagramUser(null);

        //Remove temporary cookie records
        loginDialog.clearCache();
    }

}
