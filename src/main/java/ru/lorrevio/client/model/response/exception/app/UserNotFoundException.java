/*
 * Built by ApiExceptionFactory for the "UserNotFound" error name; handling leaves the activity
 * alone and returns false.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public class UserNotFoundException extends AbstractMambaAPIException {

	private static final long serialVersionUID = -7537057097992718811L;

	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
