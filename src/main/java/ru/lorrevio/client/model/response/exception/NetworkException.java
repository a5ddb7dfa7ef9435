package ru.lorrevio.client.model.response.exception;

import android.app.Activity;

/**
 * The request did not reach the server or got no answer; the screens show the network error text.
 */
public class NetworkException extends AbstractMambaAPIException {

	private static final long serialVersionUID = 1L;

	/**
	 * Returns false; the screen that gets it shows the network error.
	 */
	@Override
	public boolean handleException(Activity activity) {
		return false;
	}

}
