/*
 * Created by ApiExceptionFactory for the "AWarn" error name; handleException leaves the activity
 * untouched and reports false.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public class AWarnException extends AbstractMambaAPIException {

	private static final long serialVersionUID = 7517077658112815034L;

	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
