/*
 * Posts a comment on one photo as a JSON body to the same user/photo comments path that
 * LoadPhotoCommentsMethod reads, and sends the parsed PhotoPostCommentResponse to sendResult.
 */
package ru.lorrevio.client.api.method.photo;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.response.PhotoPostCommentResponse;

public class PostPhotoCommentMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.method.photo.comment.post_json.action";

    private static final String CONTROLLER_NAME ="users/{0}/photos/{1}/comments";

    public PostPhotoCommentMethod() {
        super(HttpMethod.POST_JSON, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context c, JSONObject response) throws JSONException {
        PhotoPostCommentResponse result = new PhotoPostCommentResponse();
        result.extract(response);
        sendResult(c, result);
    }

    @Override
    protected boolean useV5API() {
        return true;
    }
}
