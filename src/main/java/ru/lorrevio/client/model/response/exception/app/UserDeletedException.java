package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

/**
 * The profile that the action concerns has been deleted.
 */
public class UserDeletedException extends AbstractMambaAPIException {

	private static final long serialVersionUID = 2810240086312467903L;

	/**
	 * Returns false; no action on the activity for this error.
	 */
	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
