package ru.lorrevio.client.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.api.ApiMethodFactory;
import ru.lorrevio.client.util.LogHelper;

/**
 * Runs the old API methods off the main thread. The intent's action names the method
 * ({@link ApiMethodFactory}), or extends it with a screen's suffix; its extras give the query
 * ("bundle_get"), the body ("bundle_post") and whether the secure address is used ("is_secure").
 * The method broadcasts its response or error under the same action.
 */
public class DataService extends IntentService {

    private static final String TAG = DataService.class.getSimpleName();

    public DataService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        final String action = intent.getAction();
        // A screen's own action (MambaUtils.appendActionSuffix) runs the method of the action it
        // extends; the answer goes out under the screen's action.
        String methodAction = action;
        while (methodAction != null && !ApiMethodFactory.hasMethod(methodAction) && methodAction.lastIndexOf('.') > 0) {
            methodAction = methodAction.substring(0, methodAction.lastIndexOf('.'));
        }
        if (methodAction == null || !ApiMethodFactory.hasMethod(methodAction)) {
            LogHelper.e(TAG, "No API method for action " + action);
            return;
        }
        final AbstractMambaAPIMethod method = ApiMethodFactory.getMethodByAction(methodAction);
        if (method == null) {
            return;
        }
        final boolean isSecure = intent.getBooleanExtra(AbstractMambaAPIMethod.IS_SECURE, false);
        final Bundle bundleGet = intent.getBundleExtra(AbstractMambaAPIMethod.BUNDLE_GET);
        final Bundle bundlePost = intent.getBundleExtra(AbstractMambaAPIMethod.BUNDLE_POST);
        method.execute(this, action, isSecure, bundleGet, bundlePost);
    }
}
