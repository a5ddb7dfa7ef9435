/*
 * Fetches a Firebase push token off the main thread with an AsyncTask and passes the result, or
 * null on an IOException, to the callback on the main thread. Each retrieveToken call starts a
 * fresh task.
 */
package ru.lorrevio.client.gcm;

import android.os.AsyncTask;

import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import ru.lorrevio.client.util.LogHelper;

public class FcmTokenRetrieveStrategy extends PushTokenRetrieveStrategy {
    public static final String TAG = "FcmTokenRetrieveStrategy";

    public static String getTag() {
        return TAG;
    }

    public static class TokenRequestTask extends AsyncTask<Void,Void,String> {

        /**
         * Called from onPostExecute, so a null callback throws when the task finishes.
         */
        public ProprietaryTokenCallback callback;

        public TokenRequestTask(ProprietaryTokenCallback callback) {
            this.callback = callback;
        }

        @Override
        public String doInBackground(Void... voids) {
            try {
// gcm sender id
                final String SENDER_ID = "YOUR_FCM_SENDER_ID";
                final String scope = "GCM";
                LogHelper.d(getTag(), "Register client with sender id = " + SENDER_ID);

                String token = FirebaseInstanceId.getInstance().getToken(SENDER_ID, scope);
                LogHelper.d(getTag(), "Device generated and registered token: " + token);

                return token;
            } catch (IOException ex) {
                LogHelper.e(getTag(), "Registering GCM error:", ex);
                // Null signals failure to the callback; the error itself is only logged.
                return null;
            }
        }

        @Override
        public void onPostExecute(String token) {
            // Runs on the main thread after doInBackground, so callbacks may touch the UI.
            callback.onTokenRetrieved(token);
        }
    }

    @Override
    public void retrieveToken(ProprietaryTokenCallback callback) {
        // A new task is created on every call because an AsyncTask instance can run only once.
        new TokenRequestTask(callback).execute();
    }


}
