/*
 * ApiExceptionFactory creates this for the "VipOnly" error name; its handler does no work and
 * returns false.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public class VipOnlyException extends AbstractMambaAPIException {

	private static final long serialVersionUID = -4410885392862235855L;

	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
