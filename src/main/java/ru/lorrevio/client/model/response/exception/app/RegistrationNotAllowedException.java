/*
 * Created by ApiExceptionFactory for "RegistrationNotAllowed"; handleException does no work on the
 * activity and returns false.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public class RegistrationNotAllowedException extends AbstractMambaAPIException {

	private static final long serialVersionUID = -1227391319091219380L;

	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
