/*
 * Sends a GET to the HitList controller and sends back a HitListResponse parsed from the whole
 * reply.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.HitListResponse;

public class HitListMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.method.hitlist.get.action";
    private static final String CONTROLLER_NAME = "HitList";

    public HitListMethod() {
        super(HttpMethod.GET, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {
        HitListResponse response = new HitListResponse();

        // The top-level object goes to extract unchanged, so HitListResponse decides which fields
        // to read, and any exception it throws propagates.
        response.extract(jsonObject);

        sendResult(context, response);
    }
}
