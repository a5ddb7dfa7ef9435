/*
 * Built by ApiExceptionFactory when the error name is "ChangeEmailActivity"; handleException does
 * no work and returns false.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public class ChangePartnerEmailException extends AbstractMambaAPIException {

	private static final long serialVersionUID = -5752979256855670626L;

	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
