/*
 * Sends a GET to the Gifts controller and sends back a GiftsResponse parsed from the whole reply.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.GiftsResponse;

public class GiftsMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.method.gifts.get.action";
    private static final String CONTROLLER_NAME = "Gifts";

    public GiftsMethod() {
        super(HttpMethod.GET, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {
        GiftsResponse response = new GiftsResponse();

        // The top-level object goes to extract unchanged, so the choice of which fields to read
        // belongs to GiftsResponse, and any exception it throws propagates.
        response.extract(jsonObject);

        sendResult(context, response);
    }
}
