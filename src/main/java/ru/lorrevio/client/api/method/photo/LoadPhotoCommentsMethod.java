/*
 * Fetches the comments of one photo with a GET on a path built per user and per photo, parses the
 * reply into a PhotoCommentsResponse and passes it to sendResult.
 */
package ru.lorrevio.client.api.method.photo;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.PhotoCommentsResponse;

public class LoadPhotoCommentsMethod extends AbstractMambaAPIMethod {
    public static final String ACTION = "api.method.photo.photocomments.get.action";
    /**
     * This is a path template with placeholders {0} and {1}, not a fixed controller name, and
     * PostPhotoCommentMethod uses the same template.
     */
    private static final String CONTROLLER_NAME ="users/{0}/photos/{1}/comments";

    public LoadPhotoCommentsMethod() {
        super(HttpMethod.GET, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context c, JSONObject response) throws JSONException {
        PhotoCommentsResponse result = new PhotoCommentsResponse();
        result.extract(response);
        sendResult(c, result);
    }

    @Override
    protected boolean useV5API() {
        return true;
    }
}
