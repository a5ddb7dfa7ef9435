/*
 * Built by ApiExceptionFactory for "UserBlocked"; handling shows UserBlockedActivity and finishes
 * the current activity so Back cannot reach it, then returns true.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;
import android.content.Intent;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;
import ru.lorrevio.client.ui.activity.UserBlockedActivity;

public class UserBlockedException extends AbstractMambaAPIException {

	private static final long serialVersionUID = 7641362132804730157L;

	@Override
	public boolean handleException(Activity activity) {
		activity.startActivity(
				new Intent(
						activity, 
						UserBlockedActivity.class));
		activity.finish();			
		return true;
	}
	
}
