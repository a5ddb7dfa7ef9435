/*
 * Built by ApiExceptionFactory for "NotRealReject"; handling launches GetRealActivity for a result
 * and returns true without finishing the caller.
 */
package ru.lorrevio.client.model.response.exception.app;

import android.app.Activity;
import android.content.Intent;

import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;
import ru.lorrevio.client.ui.activity.GetRealActivity;

public class NotRealRejectException extends AbstractMambaAPIException{

	private static final long serialVersionUID = 809600341886285903L;

	@Override
	public boolean handleException(Activity activity) {		
		Intent intent = new Intent(activity, GetRealActivity.class);	
		// The result returns to this activity's onActivityResult under request code 1009.
		activity.startActivityForResult(intent, 1009);
		return true;
	}
}
