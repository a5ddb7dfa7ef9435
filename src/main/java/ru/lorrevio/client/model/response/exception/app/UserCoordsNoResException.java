/*
 * ApiExceptionFactory builds this for the "UserCoordsNoRes" name; its handler does nothing with
 * the activity and returns false.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public class UserCoordsNoResException extends AbstractMambaAPIException {

	private static final long serialVersionUID = -1004449886870819201L;

	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
