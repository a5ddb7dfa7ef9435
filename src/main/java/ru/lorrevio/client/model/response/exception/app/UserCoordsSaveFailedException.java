/*
 * Created by ApiExceptionFactory for "UserCoordsSaveFailed"; handleException takes no action and
 * returns false.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public class UserCoordsSaveFailedException extends AbstractMambaAPIException {

	private static final long serialVersionUID = -5123430507478815182L;

	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
