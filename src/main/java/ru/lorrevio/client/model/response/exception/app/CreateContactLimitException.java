/*
 * Created by ApiExceptionFactory for the "CreateContactLimit" name; handleException takes no
 * action and returns false.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public class CreateContactLimitException extends AbstractMambaAPIException {

	private static final long serialVersionUID = -8802819657265421398L;

	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
