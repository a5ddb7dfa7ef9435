/*
 * Built by ApiExceptionFactory for "UnauthorizedSession"; handling calls
 * LoginUtils.loginWithExistingAccount with the activity and always reports true.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;
import ru.lorrevio.client.util.LoginUtils;

public class UnauthorizedSessionException extends AbstractMambaAPIException {

	private static final long serialVersionUID = -5718007235077610738L;

	@Override
	public boolean handleException(Activity activity) {	
		LoginUtils.loginWithExistingAccount(activity);
		return true;
	}
	
}
