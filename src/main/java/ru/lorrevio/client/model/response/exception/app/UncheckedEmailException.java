/*
 * Created by ApiExceptionFactory for the "UncheckedEmail" error name; handling leaves the activity
 * untouched and returns false.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public class UncheckedEmailException extends AbstractMambaAPIException{

	private static final long serialVersionUID = -575036514866350018L;

	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
