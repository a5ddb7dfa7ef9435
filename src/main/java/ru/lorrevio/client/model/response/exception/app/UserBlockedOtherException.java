package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

/**
 * The other user has blocked this one, so the action on them is refused.
 */
public class UserBlockedOtherException extends AbstractMambaAPIException {

	private static final long serialVersionUID = -3530278858910406930L;

	/**
	 * Returns false; no action on the activity for this error.
	 */
	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
