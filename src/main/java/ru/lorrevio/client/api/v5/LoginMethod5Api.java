/*
 * Posts a JSON login request to login/builder on the v5 API and maps the reply into a
 * FormBuilderResponse. That response carries the message, the sid, the auth flag and an error
 * code, and may also carry a form and a short own profile; it then goes to sendResult.
 */
package ru.lorrevio.client.api.v5;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.MambaShortOwnAnketa;
import ru.lorrevio.client.model.formbuilder.FormBuilder;
import ru.lorrevio.client.model.response.FormBuilderResponse;

public class LoginMethod5Api extends AbstractMambaAPIMethod {
     public static final String ACTION = "api.v5.method.login.post.action";
     private static final String CONTROLLER_NAME = "login/builder";

    public LoginMethod5Api() {
        super(HttpMethod.POST_JSON, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {
        FormBuilderResponse response = new FormBuilderResponse();
        response.message = jsonObject.optString("message");
        response.sid = jsonObject.optString("sid");
        response.isAuth = jsonObject.optBoolean("isAuth");
        // When the errorCode key is absent it falls back to -1, so -1 marks a reply without a
        // code. A missing message or sid becomes an empty string, and a missing isAuth becomes
        // false.
        response.errorCode = jsonObject.optInt("errorCode", -1);
        if(jsonObject.has("formBuilder")) {
            FormBuilder form = new FormBuilder();
            // The form parser receives the whole reply rather than the nested formBuilder value.
            // The profile below, by contrast, is parsed from its own nested object, and
            // getJSONObject throws JSONException if that value is not an object.
            form.extract(jsonObject);
            response.form = form;
        }
        if(jsonObject.has("profile")) {
            MambaShortOwnAnketa mambaShortOwnAnketa = new MambaShortOwnAnketa();
            mambaShortOwnAnketa.extract(jsonObject.getJSONObject("profile"));
            response.mambaShortOwnAnketa = mambaShortOwnAnketa;
        }
        sendResult(context, response);
    }

    @Override
    protected boolean useV5API() {
        return true;
    }

}
