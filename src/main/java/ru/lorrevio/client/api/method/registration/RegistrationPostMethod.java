/*
 * Posts registration data as JSON to the Registration controller and wraps the reply in a
 * FormBuilderResponse carrying the message, sid, auth flag and an optional form.
 */
package ru.lorrevio.client.api.method.registration;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.formbuilder.FormBuilder;
import ru.lorrevio.client.model.response.FormBuilderResponse;

public class RegistrationPostMethod extends AbstractMambaAPIMethod {
	private static final String CONTROLLER_NAME = "Registration";
	public static final String ACTION = "api.method.registration.post.action";

	public RegistrationPostMethod() {		
		super(HttpMethod.POST_JSON, CONTROLLER_NAME);
	}

	@Override
	protected void processApiResponse(Context c, JSONObject response) throws JSONException {
		FormBuilderResponse result = new FormBuilderResponse();		
		// Missing keys do not throw: optString gives an empty string for message and sid, and
		// optBoolean gives false for isAuth.
		result.message = response.optString("message");
		result.sid = response.optString("sid");
		result.isAuth = response.optBoolean("isAuth");
		// A form is attached only when formBuilder is present, so a reply without that key carries
		// just the message, sid and flag.
		if (response.has("formBuilder")) {
			FormBuilder form = new FormBuilder();
			form.extract(response);
			result.form = form;
		}
		sendResult(c, result);
	}
	
}
