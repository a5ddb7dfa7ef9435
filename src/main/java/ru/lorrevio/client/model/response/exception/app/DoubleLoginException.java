/*
 * ApiExceptionFactory builds this for the "DoubleLogin" error name; handling leaves the activity
 * untouched and returns false.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public class DoubleLoginException extends AbstractMambaAPIException {

	private static final long serialVersionUID = -6406191370453475544L;

	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
