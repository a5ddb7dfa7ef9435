/*
 * Shared base for strategies that react to an API error by opening some screen, then report the
 * outcome through an optional callback and the global ErrorResolver. A resolve call records the
 * error and finds a host to navigate from. That host is either the current foreground activity or
 * a given start point, and both are handed to the subclass's doResolve. Later, the subclass, or
 * onActivityResult for screens opened for a result, calls notifyErrorResolved or
 * notifyErrorNotResolved. Those read the stored error, so resolve must come first.
 */
package ru.lorrevio.client.v2.network.api.error.resolve;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.v2.network.api.error.ApiError;

import unnamed.ActivityNavigator;
import unnamed.AppLog;
import unnamed.ErrorResolver;

public abstract class BaseResolveErrorStrategy implements ResolveErrorStrategy {

	private static final String TAG = BaseResolveErrorStrategy.class.getSimpleName();

	private ResolveErrorCallback mCallback;
	private ApiError mError;

	@Override
	public boolean resolve(ApiError error) {
		AppLog.info(TAG, "Resolve v3 error " + error + "...");
		mError = error;
		Activity activity = MambaApplication.getCurrentActivity();
		if (activity == null) {
			AppLog.debug(TAG, "Can't resolve ApiError.v3 with null Activity. Return #resolve=false");
			return false;
		}
		if (activity instanceof ActivityNavigator) {
			AppLog.info(TAG, "Use current app foreground activity: " + activity);
			doResolve((ActivityNavigator) activity, error);
			return true;
		}
		return false;
	}

	@Override
	public boolean resolve(ActivityNavigator startPoint, ApiError error, ResolveErrorCallback callback) {
		AppLog.info(TAG, "Resolve error " + error + "...");
		mError = error;
		@Nullable
		FragmentActivity activity = startPoint.getActivity();
		if (activity == null) {
			AppLog.logException(TAG, new IllegalStateException("Try to resolve ApiError.v2 with null Activity"));
			return false;
		}
		AppLog.info(TAG, "Use start point: " + startPoint);
		mCallback = callback;
		doResolve(startPoint, error);
		return true;
	}

	public abstract void doResolve(ActivityNavigator startPoint, ApiError error);

	public void notifyErrorNotResolved() {
		AppLog.warning(TAG, "notifyErrorNotResolved");
		if (mCallback != null) {
			mCallback.onResolveFailed();
		}
		ErrorResolver.INSTANCE.publishError(mError.getType(), false);
	}

	public void notifyErrorResolved() {
		AppLog.warning(TAG, "notifyErrorResolved");
		if (mCallback != null) {
			mCallback.onResolved();
		}
		ErrorResolver.INSTANCE.publishError(mError.getType(), true);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_OK) {
			notifyErrorResolved();
		} else {
			notifyErrorNotResolved();
		}
	}
}
