/*
 * Created by ApiExceptionFactory for the "MaxViewLimit" error name; handleException takes no
 * action and returns false.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public class MaxViewLimitException extends AbstractMambaAPIException {

	private static final long serialVersionUID = 6535997153159810714L;

	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
