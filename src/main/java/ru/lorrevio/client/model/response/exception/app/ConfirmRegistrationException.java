/*
 * Built by ApiExceptionFactory for "ConfirmRegistration"; handling opens
 * RegistrationConfirmActivity, closes the current screen and reports true.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;
import android.content.Intent;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;
import ru.lorrevio.client.ui.activity.RegistrationConfirmActivity;

public class ConfirmRegistrationException extends AbstractMambaAPIException {

	private static final long serialVersionUID = -856485084724421763L;

	@Override
	public boolean handleException(Activity activity) {		
		activity.startActivity(
				new Intent(
						activity, 
						RegistrationConfirmActivity.class));
		// Finishing after the start removes the current activity, so Back does not return to it.
		activity.finish();			
		return true;
	}
	
}
