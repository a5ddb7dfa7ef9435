/*
 * ApiExceptionFactory creates this for the "TotalMaxViewLimit" name; handleException takes no
 * action and returns false.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public class TotalMaxViewLimitException extends AbstractMambaAPIException {

	private static final long serialVersionUID = 8495443300527158061L;

	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
