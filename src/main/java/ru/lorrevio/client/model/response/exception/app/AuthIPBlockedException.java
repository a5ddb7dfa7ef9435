/*
 * ApiExceptionFactory builds this for the "AuthIpBlocked" name; handling does nothing with the
 * activity and returns false.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public class AuthIPBlockedException extends AbstractMambaAPIException {

	private static final long serialVersionUID = -1286285071216956265L;

	@Override
	public boolean handleException(Activity activity) {
		return false;
	}
}
