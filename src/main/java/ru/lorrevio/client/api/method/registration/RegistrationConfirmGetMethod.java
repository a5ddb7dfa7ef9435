/*
 * Fetches the registration confirmation form with a GET on RegistrationConfirm and sends the
 * extracted FormBuilder itself, not a wrapper, to sendResult.
 */
package ru.lorrevio.client.api.method.registration;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.formbuilder.FormBuilder;

public class RegistrationConfirmGetMethod extends AbstractMambaAPIMethod {
	public static final String ACTION = "api.method.registration.confirm.get.action";

	public RegistrationConfirmGetMethod() {
		// The controller name is written inline here instead of in a constant;
		// RegistrationConfirmPostMethod uses the same string.
		super(HttpMethod.GET, "RegistrationConfirm");
	}

	@Override
	protected void processApiResponse(Context c, JSONObject response) throws JSONException {
		FormBuilder result = new FormBuilder();
		result.extract(response);
		sendResult(c, result);
	}

}
