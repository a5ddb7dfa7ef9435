/*
 * Loads the registration form with a GET on the Registration controller and sends the extracted
 * FormBuilder to sendResult.
 */
package ru.lorrevio.client.api.method.registration;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.formbuilder.FormBuilder;

public class RegistrationGetMethod extends AbstractMambaAPIMethod {
	private static final String CONTROLLER_NAME = "Registration";
	public static final String ACTION = "api.method.registration.get.action";

	public RegistrationGetMethod() {		
		super(HttpMethod.GET, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context c, JSONObject response) throws JSONException {
		// Unlike RegistrationPostMethod, this method treats the reply as a form unconditionally,
		// without checking for a formBuilder key.
		FormBuilder result = new FormBuilder();
		result.extract(response);
		sendResult(c, result);
	}
	
}
