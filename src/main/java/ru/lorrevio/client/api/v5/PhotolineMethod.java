/*
 * Loads the photoline participants with GET from the photoline path on the v5 API. The reply is
 * parsed into a PhotolineResponse and handed to sendResult.
 */
package ru.lorrevio.client.api.v5;

import android.content.Context;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.PhotolineResponse;

/**
 * Метод для получения участников фотолинии
 */
public class PhotolineMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "ru.lorrevio.client.api.method.photoline.get.action";
    private static final String CONTROLLER_NAME = "photoline";

    public PhotolineMethod() {
        super(HttpMethod.GET, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {
        PhotolineResponse response = new PhotolineResponse();
        response.extract(jsonObject);
        // Logs the participant count at error level on every reply. Because it reads
        // participants.size(), extract must leave that list non-null, or this line throws before
        // sendResult is reached.
        Log.e("PhotolineMethod", "Received: " + response.participants.size() + " participants");
        sendResult(context, response);
    }

    @Override
    protected boolean useV5API() {
        return true;
    }
}
