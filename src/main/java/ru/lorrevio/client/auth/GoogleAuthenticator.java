/*
 * Runs Google sign-in from a fragment and turns the returned account into a backend social login.
 * initClient must run first: it holds the fragment weakly and registers this object for activity
 * results and lifecycle events. authenticate signs out any cached account, then starts the sign-in
 * intent with request code 1017. onActivityResult decodes the result and either logs in with the
 * ID token, when no auth URL was stored, or with the server auth code plus the auth state parsed
 * from the URL given to updateOauthVendor. The callback is held weakly, and onDestroy clears it.
 */
package ru.lorrevio.client.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

import ru.mail.love.R;
import ru.lorrevio.client.model.OauthVendor;
import ru.lorrevio.client.v2.domain.auth.Authenticator;
import ru.lorrevio.client.v2.domain.social.AuthVendor;
import ru.lorrevio.client.v3.ui.common.MvpFragment;

import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultProxy;
import unnamed.Logger2;
import unnamed.AuthApi;
import ru.lorrevio.client.v2.domain.auth.AuthenticatorKt;
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult;
import ru.lorrevio.client.util.UriUtils;

public class GoogleAuthenticator implements Authenticator, ActivityResultProxy, LifecycleObserver {
    private static final String TAG = "GoogleAuthenticator";
    /**
     * Does the backend login; the callback is wrapped with asAuthorizeCallback so the repository
     * reports straight to it.
     */
    private final AuthApi mAuthorizeRepository;

    /**
     * Stays null until updateOauthVendor runs. Null selects the ID-token login in onSuccessLogin,
     * and a value selects the full-credentials login built from its auth state.
     */
    @Nullable
    private String mAuthUrl = null;
    /**
     * Built once in the constructor and reused for signOut and for the sign-in intent, so the
     * requested scopes and client id are fixed for the life of this object.
     */
    private final GoogleSignInClient mGoogleApiClient;
    private final String mGoogleAppId;
    private final String mInternalErrorMessage;
    /**
     * Read again at each use; once the referent is collected or cleared, every step that needs the
     * callback just returns.
     */
    @NonNull
    private final WeakReference<Authenticator.Callback> mLoginControllerCallback;

    /**
     * Starts empty so that get() returns null, and authenticate does nothing, until initClient
     * supplies a fragment.
     */
    @NonNull
    private WeakReference<Fragment> mFragmentRef = new WeakReference<>(null);

    public GoogleAuthenticator(Context context, AuthApi authorizeRepository, Authenticator.Callback authCallback) {
        this.mLoginControllerCallback = new WeakReference<>(authCallback);
        // Must be assigned before getGPlusClient runs on the next lines, because the options
        // builder reads this field for the server auth code and the ID token.
        this.mGoogleAppId = context.getString(R.string.gp_server_client_id);
        this.mInternalErrorMessage = context.getString(R.string.google_signin_error_message);
        this.mAuthorizeRepository = authorizeRepository;
        this.mGoogleApiClient = getGPlusClient(context);
    }

    /**
     * Requests the profile, the email, a server auth code and an ID token, all tied to the same
     * server client id.
     */
    private GoogleSignInClient getGPlusClient(Context context) {
        return GoogleSignIn.getClient(context, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestServerAuthCode(this.mGoogleAppId).requestProfile().requestEmail().requestIdToken(this.mGoogleAppId).build());
    }

    @Nullable
    private GoogleSignInAccount getGoogleSignInAccount(@NonNull Fragment fragment) {
        // A fragment that is detached from its activity yields null, which authenticate treats the
        // same as having no signed-in account.
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return null;
        }
        return GoogleSignIn.getLastSignedInAccount(activity);
    }

    private void log(String message) {
        Logger2.Companion.log(TAG, message);
    }

    private void loge(String message) {
        Logger2.error(TAG, message);
    }

    private void onCancel() {
        Authenticator.Callback authCallback = this.mLoginControllerCallback.get();
        if (authCallback != null) {
            // Cancellation passes no reason to the callback.
            authCallback.onCancel(null);
        }
    }

    private void onFailedLogin(ApiException apiException) {
        loge("onFailedLogin: ApiException error: " + apiException.getMessage());
        Fragment fragment = this.mFragmentRef.get();
        // If the fragment or its activity is gone, the method returns before showing the dialog,
        // refreshing vendors or cancelling, so the callback gets no report for this failure.
        if (fragment == null) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // Shows the Play services error dialog for the status code from the ApiException, using
        // request code 1017.
        GoogleApiAvailability.getInstance().getErrorDialog(activity, apiException.getStatusCode(), 1017).show();
        requestVendorUpdate();
        onCancel();
    }

    private void onSuccessLogin(@Nullable GoogleSignInAccount googleSignInAccount) {
        log("onSuccessLogin");
        Authenticator.Callback authCallback = this.mLoginControllerCallback.get();
        if (authCallback == null) {
            return;
        }
        String idToken;
        // Example: mAuthUrl null and an ID token present gives a GoogleToken login. The ID token
        // is read only when the first two tests pass. With mAuthUrl null but no ID token, control
        // falls to the next branch.
        if (googleSignInAccount != null && this.mAuthUrl == null && (idToken = googleSignInAccount.getIdToken()) != null) {
            log("onSuccessLogin: mAuthUrl = null");
            this.mAuthorizeRepository.loginWithSocial(new SocialAuthResult.Success(new SocialAuthResult.Credentials.GoogleToken(idToken)), AuthenticatorKt.asAuthorizeCallback(authCallback));
        } else if (googleSignInAccount != null) {
            String serverAuthCode = googleSignInAccount.getServerAuthCode();
            if (serverAuthCode != null) {
                // The backend needs the auth state from the stored URL, so without it the server
                // auth code alone is reported as an internal error.
                String authState = UriUtils.extractAuthState(this.mAuthUrl);
                if (authState != null) {
                    log("onSuccessLogin: mAuthUrl = " + this.mAuthUrl + ", authState = " + authState);
                    this.mAuthorizeRepository.loginWithSocial(new SocialAuthResult.Success(new SocialAuthResult.Credentials.Full(AuthVendor.GOOGLE, serverAuthCode, authState, this.mGoogleAppId)), AuthenticatorKt.asAuthorizeCallback(authCallback));
                } else {
                    loge("onSuccessLogin: SignInAccount or parameters is null");
                    authCallback.onInternalError(this.mInternalErrorMessage);
                }
            } else {
                loge("onSuccessLogin: SignInAccount or parameters is null");
                authCallback.onInternalError(this.mInternalErrorMessage);
            }
        } else {
            loge("onSuccessLogin: SignInAccount or parameters is null");
            authCallback.onInternalError(this.mInternalErrorMessage);
        }
        // Runs after each of the three outcomes above, including the error branches, but not when
        // the callback was already gone at the start.
        requestVendorUpdate();
    }

    private void requestVendorUpdate() {
        Authenticator.Callback authCallback = this.mLoginControllerCallback.get();
        if (authCallback == null) {
            return;
        }
        authCallback.requestVendorUpdate();
    }

    private void startGoogleAuthActivity(@NonNull Fragment fragment) {
        log("startGoogleAuthActivity");
        // Request code 1017 must match the value that onActivityResult checks, or the result is
        // ignored.
        fragment.startActivityForResult(this.mGoogleApiClient.getSignInIntent(), 1017);
    }

    @Override // ru.lorrevio.client.v2.domain.auth.Authenticator
    public void authenticate() {
        log("authenticate");
        Fragment fragment = this.mFragmentRef.get();
        if (fragment == null) {
            return;
        }
        // A cached account is signed out first, so the sign-in intent starts without it.
        if (getGoogleSignInAccount(fragment) != null) {
            log("authenticate: have signed in account, try to signOut");
            // An OnCompleteListener fires whether the sign-out task succeeded or failed, so the
            // intent is started in both cases.
            this.mGoogleApiClient.signOut().addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override // com.google.android.gms.tasks.OnCompleteListener
                public void onComplete(@NonNull Task<Void> task) {
                    GoogleAuthenticator.this.log("authenticate: signOut success");
                    // The fragment is read again because it may have been collected while the
                    // sign-out ran.
                    Fragment fragment2 = GoogleAuthenticator.this.mFragmentRef.get();
                    if (fragment2 == null) {
                        return;
                    }
                    GoogleAuthenticator.this.startGoogleAuthActivity(fragment2);
                }
            });
        } else {
            startGoogleAuthActivity(fragment);
        }
    }

    @Override // ru.lorrevio.client.v2.domain.auth.Authenticator
    @NonNull
    public AuthVendor getSocialVendor() {
        return AuthVendor.GOOGLE;
    }

    @Override // ru.lorrevio.client.v2.domain.auth.Authenticator
    public void initClient(@NotNull MvpFragment mvpFragment) {
        // Binding the same fragment again returns here, so the result proxy and the lifecycle
        // observer are not registered twice.
        if (this.mFragmentRef.get() == mvpFragment) {
            return;
        }
        this.mFragmentRef = new WeakReference<>(mvpFragment);
        mvpFragment.getActivityResultObservable().addProxy(this);
        mvpFragment.asLifecycle().getLifecycle().addObserver(this);
    }

    @Override // ActivityResultProxy
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The proxy gets every activity result of the fragment, so only this authenticator's 1017
        // requests are handled.
        if (requestCode != 1017) {
            return;
        }
        log("onActivityResult");
        // The vendors are refreshed and the callback gets a null
        // result.
        if (resultCode == Activity.RESULT_CANCELED) {
            log("onActivityResult: RESULT_CANCELED");
            requestVendorUpdate();
            onCancel();
            return;
        }
        Task<GoogleSignInAccount> signedInAccountFromIntent = GoogleSignIn.getSignedInAccountFromIntent(intent);
        try {
            // getResult throws the ApiException of a failed task, and that case goes to
            // onFailedLogin instead of onSuccessLogin.
            onSuccessLogin(signedInAccountFromIntent.getResult(ApiException.class));
        } catch (ApiException e) {
            onFailedLogin(e);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // After the clear, every later step that needs the callback finds nothing and returns, so
        // results that arrive after destruction are dropped.
        this.mLoginControllerCallback.clear();
        requestVendorUpdate();
    }

    @Override // ru.lorrevio.client.v2.domain.auth.Authenticator
    public void updateOauthVendor(@NotNull OauthVendor oauthVendor) {
        // Must run before the sign-in result arrives to take effect; a later call affects only the
        // next login.
        this.mAuthUrl = oauthVendor.getUrl();
    }
}
