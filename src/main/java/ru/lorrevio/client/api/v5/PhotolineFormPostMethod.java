/*
 * Submits the photoline/add form as a JSON POST on the v5 API, the same path
 * PhotolineFormGetMethod reads with GET. The reply is parsed into a RidePhotolineResponse that
 * goes to sendResult.
 */
package ru.lorrevio.client.api.v5;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.v5.RidePhotolineResponse;

public class PhotolineFormPostMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.v5.photoline.form.post.action";

    public PhotolineFormPostMethod() {
        super(HttpMethod.POST_JSON, "photoline/add");
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {
        RidePhotolineResponse response = new RidePhotolineResponse();
        response.extract(jsonObject);
        sendResult(context, response);
    }

    @Override
    protected boolean useV5API() {
        return true;
    }
}
