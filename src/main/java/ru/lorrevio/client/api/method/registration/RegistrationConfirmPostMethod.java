/*
 * Posts confirmation data as JSON to RegistrationConfirm and wraps the reply in a
 * FormBuilderResponse that holds the message and, when present, a new form.
 */
package ru.lorrevio.client.api.method.registration;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.formbuilder.FormBuilder;
import ru.lorrevio.client.model.response.FormBuilderResponse;

public class RegistrationConfirmPostMethod extends AbstractMambaAPIMethod{
	public static final String ACTION = "api.method.registration.confirm.post.action";

	public RegistrationConfirmPostMethod() {
		super(HttpMethod.POST_JSON, "RegistrationConfirm");
	}

	@Override
	protected void processApiResponse(Context c, JSONObject response) throws JSONException {
		FormBuilderResponse result = new FormBuilderResponse();		
		// When message is absent, optString returns an empty string rather than throwing.
		result.message = response.optString("message");
		// The form is built only when a formBuilder key exists, and FormBuilder.extract gets the
		// whole reply, not the nested value; otherwise result.form is left unset.
		if (response.has("formBuilder")) {
			FormBuilder form = new FormBuilder();
			form.extract(response);
			result.form = form;
		}
		sendResult(c, result);
	}
}
