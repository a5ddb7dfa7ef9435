package ru.lorrevio.client.v2.network.api.error.resolve;

import android.content.Intent;

import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.view.activities.LifecycleProxy;

import unnamed.ActivityNavigator;
import unnamed.ActivityResultListener;

public interface ResolveErrorStrategy extends ActivityResultListener, LifecycleProxy {

	@Override
	void onActivityResult(int requestCode, int resultCode, Intent data);

	/**
	 * Resolves an ApiError.v2 that occurred on a request sent from the given start point.
	 * @param startPoint - start point the request was sent from
	 * @param error - the error to resolve
	 * @param callback - use it to return result
	 * @return - when false error can't be resolved for some reason
	 */
	boolean resolve(ActivityNavigator startPoint, ApiError error, ResolveErrorCallback callback);

	/**
	 * Resolves without a start point or callback. Returns false when the strategy cannot begin,
	 * for example when there is no usable activity.
	 */
	boolean resolve(ApiError error);

}
