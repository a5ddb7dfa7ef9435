/*
 * Fetches notifications with a GET to the Notifications controller: processApiResponse builds a
 * new MambaSysNotifications, fills it from the response JSON through extract and passes it to
 * sendResult.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.notification.MambaSysNotifications;

/**
 * GETs the Notifications controller and sends the parsed MambaSysNotifications (its sections and
 * notifications) as the result.
 */
public class NotificationsMethod extends AbstractMambaAPIMethod {

    public static final String ACTION = "api.method.notifications.get.action";
    private static final String CONTROLLER_NAME = "Notifications";

    public NotificationsMethod() {
        super(HttpMethod.GET, CONTROLLER_NAME);
    }

    @Override
    protected void processApiResponse(Context context, JSONObject jsonObject) throws JSONException {
        MambaSysNotifications response = new MambaSysNotifications();

        // If extract throws JSONException, the exception leaves processApiResponse and sendResult
        // is never reached.
        response.extract(jsonObject);

        sendResult(context, response);
    }
}
