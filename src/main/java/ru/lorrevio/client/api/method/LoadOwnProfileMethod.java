/*
 * Loads the signed-in user's own profile from the Profile controller with GET and parses it into a
 * MambaProfile. It copies the profile's VIP flag into the application settings, then passes the
 * profile to sendResult.
 */
package ru.lorrevio.client.api.method;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.api.AbstractMambaAPIMethod;
import ru.lorrevio.client.model.MambaProfile;
import ru.lorrevio.client.util.SettingsManager;

/**
 * Запрос собственной анкеты пользователя
 */
public class LoadOwnProfileMethod extends AbstractMambaAPIMethod {
	public final static String ACTION = "api.method.profile.get.action";
    private static final String CONTROLLER_NAME = "Profile";

	public LoadOwnProfileMethod() {
		super(HttpMethod.GET, CONTROLLER_NAME);
	}

    @Override
    protected void processApiResponse(Context context, JSONObject json) throws JSONException {
        MambaProfile response = new MambaProfile();
        response.extract(json);

        // The flag is stored and committed before sendResult, so the settings change is made
        // before the result is handed on.
        SettingsManager sm = MambaApplication.getSettings();
        sm.setUserIsVIP(response.isVip);
        sm.commitUpdates();

        sendResult(context, response);
    }
}
