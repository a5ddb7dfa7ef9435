/*
 * Built by ApiExceptionFactory for the "TotalCreateContactLimit" error name; its handler does
 * nothing and returns false.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public class TotalCreateLimitException extends AbstractMambaAPIException {

	private static final long serialVersionUID = -5260086984942771148L;

	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
