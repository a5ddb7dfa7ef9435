package ru.lorrevio.client.model.response.exception;

import android.app.Activity;

/**
 * An API error that no typed exception stands for, or an answer that could not be read; the
 * screens show its message (or a general one when it has none).
 */
public class BaseException extends AbstractMambaAPIException {

	private static final long serialVersionUID = 1L;

	/**
	 * Returns false; the screen that gets it shows the message.
	 */
	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
