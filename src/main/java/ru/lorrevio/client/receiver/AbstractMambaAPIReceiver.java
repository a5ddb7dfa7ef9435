/*
 * Base broadcast receiver that sorts API result intents by their extras and either handles them
 * itself or hands them to subclass hooks. hideProgress runs first on every broadcast. A data
 * response, a blocking network exception and tips go to the subclass. An API exception handles
 * itself against the activity. Internal errors and form errors become toasts, or start manual
 * login. The branches are checked in a fixed order and only the first matching extra is acted on.
 */
package ru.lorrevio.client.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import ru.lorrevio.client.model.response.ApiFormErrorsResponse;
import ru.lorrevio.client.model.response.TipsMessage;
import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;
import ru.lorrevio.client.ui.activity.LoginActivity;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.LoginUtils;

/**
 * Base MambaAPIReceiver to handle exceptions
 *
 */
public abstract class AbstractMambaAPIReceiver extends BroadcastReceiver {

    /**
     * Used as the context for toasts, manual login and exception handling, and kept for the
     * receiver's whole lifetime.
     */
    private Activity mActivity;

    /**
     * Built from the runtime class, so log lines name the concrete subclass.
     */
    private final String TAG = getClass().getSimpleName();

    public AbstractMambaAPIReceiver(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void onReceive(Context ctx, Intent intent) {
        hideProgress();

        LogHelper.i(TAG, String.format("onReceive action=%s; extra=%s ", intent.getAction(), intent.getExtras()));

        // The response flag is checked before any error extra, so an intent carrying both is
        // treated only as a response.
        final boolean isReponse = intent.getBooleanExtra("EXTRA_IS_DATA_RESPONSE", false);
        if (isReponse) {
            onResponseReceive(intent);
        } else if (intent.hasExtra("api.abstractmambaapimethod.apiexception")) {
            final AbstractMambaAPIException exception = (AbstractMambaAPIException) intent.getSerializableExtra("api.abstractmambaapimethod.apiexception");
            handleSystemException(exception);
        } else if (intent.hasExtra("api.abstractmambaapimethod.internalerror")) {
            final String errorMsg = intent.getStringExtra("api.abstractmambaapimethod.internalerror");
            final int errorCode = intent.getIntExtra("errorCode", -1);
            LogHelper.e(TAG, "Internal Error: " + errorMsg + " CODE=" + errorCode);

            // Code 0 means a login problem here. A missing code defaults to -1 and falls to the
            // toast branch. On LoginActivity itself the message is shown instead of starting
            // manual login again.
            if(errorCode == 0){
                if(mActivity instanceof LoginActivity) {
                    Toast.makeText(mActivity, errorMsg, Toast.LENGTH_SHORT).show();
                } else {
                    LoginUtils.doManualLogin(mActivity);
                }
            } else {
                if(!TextUtils.isEmpty(errorMsg)) {
                    Toast.makeText(mActivity, errorMsg, Toast.LENGTH_SHORT).show();
                }
            }
        } else if (intent.hasExtra("api.abstractmambaapimethod.networkexception")) {
            onBlockingExceptionReceive((AbstractMambaAPIException) intent.getSerializableExtra("api.abstractmambaapimethod.networkexception"));
        } else if (intent.hasExtra("api.abstractmambaapimethod.formerror")) {
            ApiFormErrorsResponse response = intent.getParcelableExtra("api.abstractmambaapimethod.formerror");
            // Each form error value becomes its own short toast. The field keys are not shown.
            for (String msg : response.errors.values()) {
                Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
            }
        } else if (intent.hasExtra("api.abstractmambaapimethod.tips")) {
            final TipsMessage tipsMessage = intent.getParcelableExtra("api.abstractmambaapimethod.tips");
            onTipsMessagesReceive(tipsMessage);
        }
    }

    /**
     * Logs the concrete exception class, then lets the exception decide how to react using the
     * held activity.
     */
    private boolean handleSystemException(AbstractMambaAPIException e) {
        LogHelper.d(TAG, e.getClass().getSimpleName());
        return e.handleException(mActivity);
    }

    protected abstract void hideProgress();

    protected abstract void onResponseReceive(Intent intent);

    protected abstract void onBlockingExceptionReceive(AbstractMambaAPIException e);

    protected abstract void onTipsMessagesReceive(TipsMessage tipsMessage);
}
