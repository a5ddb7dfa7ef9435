/*
 * Fetches the registration form with GET from the registration path on the v5 API and sends the
 * parsed FormBuilder straight to sendResult. RegistrationPostMethod posts the filled form back to
 * the same path.
 */
package ru.lorrevio.client.api.v5;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.formbuilder.FormBuilder;

public class RegistrationGetMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.v5.registration.get.action";
    private static final String CONTROLLER_NAME = "registration";

    public RegistrationGetMethod() {
        super(HttpMethod.GET, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {
        FormBuilder formBuilder = new FormBuilder();
        formBuilder.extract(jsonObject);
        sendResult(context, formBuilder);
    }

    @Override
    protected boolean useV5API() {
        return true;
    }
}
