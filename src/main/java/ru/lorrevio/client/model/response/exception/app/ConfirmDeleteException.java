/*
 * ApiExceptionFactory creates this for the "ConfirmDelete" error name; its handler does nothing
 * and returns false.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;

public class ConfirmDeleteException extends AbstractMambaAPIException {

	private static final long serialVersionUID = 1713267531981641064L;

	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
