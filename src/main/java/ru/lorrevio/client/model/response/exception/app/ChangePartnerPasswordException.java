/*
 * Built by ApiExceptionFactory for the "ChangePasswordActivity" name; handleException leaves the
 * activity alone and returns false.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public class ChangePartnerPasswordException extends AbstractMambaAPIException {

	private static final long serialVersionUID = 4623624026717637424L;
	
	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
