/*
 * ApiExceptionFactory builds this for the "PhotoNotFound" name; handling leaves the activity alone
 * and returns false.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public class PhotoNotFoundException extends AbstractMambaAPIException {

	private static final long serialVersionUID = -1815747564753917277L;

	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
