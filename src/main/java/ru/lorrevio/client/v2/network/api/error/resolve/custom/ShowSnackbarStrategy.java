/*
 * Shows an API error's text in a snackbar on the current activity and reports whether that worked.
 * If there is no activity or no text, the error is reported as not resolved.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;
import ru.lorrevio.client.v2.view.support.utility.ViewUtility;

import unnamed.ActivityNavigator;

@Deprecated
public class ShowSnackbarStrategy extends BaseResolveErrorStrategy {

    private final String INTERNAL_TAG = "internal";

    /**
     * Picks the first non-empty text from three sources: the extra message under the internal key,
     * then the first extra message, then the error's own message. For example, with an empty
     * internal extra and a first extra of "Try again", the result is "Try again".
     * TextUtils.isEmpty treats null and an empty string alike, so the result can still be null or
     * empty if all three sources are.
     */
    @Nullable
    private String getErrorMessage(ApiError error) {
        String errorMessage = error.getExtraMessage(INTERNAL_TAG);
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = error.getFirstExtraMessage();
        }
        if (TextUtils.isEmpty(errorMessage)) {
            errorMessage = error.getMessage();
        }
        return errorMessage;
    }

    @Override
    public void doResolve(ActivityNavigator activityNavigator, ApiError error) {
        FragmentActivity activity = activityNavigator.getActivity();
        String errorMessage = getErrorMessage(error);
        if (activity != null && !TextUtils.isEmpty(errorMessage)) {
            // The activity is passed as the callback only if it implements
            // ViewUtility.OnSnackbarAppeared; otherwise null.
            ViewUtility.showSnackbar(activity, errorMessage, (activity instanceof ViewUtility.OnSnackbarAppeared ?
                    (ViewUtility.OnSnackbarAppeared) activity : null));
            notifyErrorResolved();
        } else {
            notifyErrorNotResolved();
        }
    }
}
