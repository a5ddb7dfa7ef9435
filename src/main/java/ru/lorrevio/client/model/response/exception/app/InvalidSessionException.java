/*
 * Built by ApiExceptionFactory for "InvalidSession"; handling passes the activity to
 * LoginUtils.openSession and reports true whatever that call does.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;
import ru.lorrevio.client.util.LoginUtils;

public class InvalidSessionException extends AbstractMambaAPIException {

	private static final long serialVersionUID = 8464379265568306437L;

	@Override
	public boolean handleException(Activity activity) {		
		LoginUtils.openSession(activity);
		return true;
	}
	
}
