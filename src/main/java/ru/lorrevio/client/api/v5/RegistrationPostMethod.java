/*
 * Posts the registration form as JSON to the registration path on the v5 API, wraps the reply in a
 * FormBuilderResponse and hands it to sendResult.
 */
package ru.lorrevio.client.api.v5;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.formbuilder.FormBuilder;
import ru.lorrevio.client.model.response.FormBuilderResponse;

public class RegistrationPostMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.v5.registration.post.action";
    private static final String CONTROLLER_NAME = "registration";

    public RegistrationPostMethod() {
        super(HttpMethod.POST_JSON, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {
        FormBuilderResponse response = new FormBuilderResponse();
        response.message = jsonObject.optString("message");
        response.sid = jsonObject.optString("sid");
        response.isAuth = jsonObject.optBoolean("isAuth");
        // When the reply has a formBuilder key, the form is parsed from the whole reply object.
        // Unlike LoginMethod5Api, this method never reads errorCode or profile, so those fields
        // keep whatever FormBuilderResponse gives them. A missing message or sid becomes an empty
        // string, and a missing isAuth becomes false.
        if(jsonObject.has("formBuilder")) {
            FormBuilder form = new FormBuilder();
            form.extract(jsonObject);
            response.form = form;
        }
        sendResult(context, response);
    }

    @Override
    protected boolean useV5API() {
        return true;
    }

}
