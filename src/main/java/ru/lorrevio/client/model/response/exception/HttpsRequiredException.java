/*
 * Exception built by ApiExceptionFactory for the "Https" error name; its handler takes no action
 * and returns false.
 */
package ru.lorrevio.client.model.response.exception;

import android.app.Activity;

public class HttpsRequiredException extends AbstractMambaAPIException {

	private static final long serialVersionUID = 4449433560037618384L;
	
	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
