/*
 * Fetches the photoline/add form with GET on the v5 API and passes the parsed FormBuilder itself,
 * with no response wrapper, to sendResult. PhotolineFormPostMethod submits to the same path with
 * POST_JSON.
 */
package ru.lorrevio.client.api.v5;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.formbuilder.FormBuilder;

public class PhotolineFormGetMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.v5.photoline.get.action";

    public PhotolineFormGetMethod() {
        super(HttpMethod.GET, "photoline/add");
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
