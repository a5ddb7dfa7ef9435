/*
 * Template for obtaining a push token: the public retrieveToken marks the fetch as in progress,
 * stores the caller's callback and asks the subclass to fetch. The subclass reports through
 * proprietaryCallback, which clears the flag, passes any non-null token to AppsFlyer for uninstall
 * tracking, and then forwards the token, possibly null, to the caller.
 */
package ru.lorrevio.client.gcm;

import com.appsflyer.AppsFlyerLib;

import org.jetbrains.annotations.Nullable;

import ru.lorrevio.client.MambaApplication;

public abstract class PushTokenRetrieveStrategy {
    public abstract void retrieveToken(ProprietaryTokenCallback callback);

    public interface PushTokenCallback {
        void onTokenRetrieved(String token);
    }

    public interface ProprietaryTokenCallback {
        void onTokenRetrieved(@Nullable String token);
    }

    public final boolean isRegistrationInProgress() {
        return registrationInProgress;
    }

    public final void retrieveToken(@Nullable PushTokenCallback callback) {
        this.registrationInProgress = true;
        // Replaces any earlier callback, so only the latest caller hears about a result.
        this.pushCallback = callback;
        retrieveToken(proprietaryCallback);
    }

    public PushTokenCallback pushCallback;
    public ProprietaryTokenCallback proprietaryCallback = new ProprietaryTokenCallback() {
        @Override
        public void onTokenRetrieved(@Nullable String token) {
            // Cleared before anything else, so the caller's callback already sees no fetch in
            // progress.
            registrationInProgress = false;
            if (token != null) {
                AppsFlyerLib.getInstance().updateServerUninstallToken(MambaApplication.getContext(), token);
            }
            if (pushCallback != null) {
                pushCallback.onTokenRetrieved(token);
            }
        }
    };
    public boolean registrationInProgress;
}
