/*
 * Handles a deep link whose goto query value carries an account-deletion confirmation of the form
 * deleteConfirmation_mb followed by digits. The constructor injects its dependencies and then
 * parses the profile id from the link. redirect deletes the account only when that id matches the
 * signed-in user's id, and in every case it ends by opening a profile screen through the
 * navigator.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink;

import android.net.Uri;
import android.util.Log;

import androidx.annotation.Nullable;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.v2.controlles.callbacks.Callbacks;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v3.domain.controller.ProfileController;

public class DeleteProfileRedirection extends BaseRedirection {

    public static final String TAG = DeleteProfileRedirection.class.getSimpleName();
    @Inject
    public IAccountGateway accountGateway;
    @Inject
    public ProfileController profileController;
    @Inject
    public Navigator navigator;
    /**
     * Used by isDeleteConfirmationUrl; find lets the prefix appear anywhere in the goto value.
     */
    public static final Pattern DELETE_CONFIRMATION_PATTERN
            = Pattern.compile("deleteConfirmation_" + PROFILE_PREFIX + "(\\d+)");

    public int linkProfileId = BAD_ID;
    public boolean validLink;

    public DeleteProfileRedirection(Uri link) {
        super(link);
        // Fields are filled from the app component here, so each instance is ready for redirect
        // straight after construction.
        Injector.getAppComponent().inject(this);
        validLink = parseDeleteLink();
    }

    @Override
    public void redirect(final NavigationStartPoint startPoint, OnRedirectionListener listener) {
        // When the ids differ, including when parsing left BAD_ID, deletion is skipped and the
        // signed-in user's own profile opens instead.
        if(linkProfileId != accountGateway.getUserId()) {
            Log.d(TAG, "Delete Id from link != ProfileId");
            openProfile(startPoint, accountGateway.getUserId());
            return;
        }

        // Both callbacks open the profile named by the link, so navigation continues whether the
        // delete succeeds or fails.
        profileController.deleteAccount(new Callbacks.ApiSuccessCallback() {
            @Override
            public void onError(@Nullable ProcessErrorInfo error) {
                Log.d(TAG, "Removing profile error");
                openProfile(startPoint, linkProfileId);
            }

            @Override
            public void onSuccess() {
                Log.d(TAG, "Removing profile success");
                openProfile(startPoint, linkProfileId);
            }
        });
    }

    public final void openProfile(NavigationStartPoint startPoint, int profileId) {
        navigator.openProfile(startPoint, profileId);
    }

    /**
     * Example: goto "deleteConfirmation_mb123" sets linkProfileId to 123 and returns true; a
     * missing goto passes null to exportIdFromString, which returns BAD_ID, so the result is
     * false.
     */
    public final boolean parseDeleteLink() {
        Map<String, String> urlParams = getUrlParams(getLink().toString());
        if (urlParams == null || urlParams.isEmpty()) {
            return false;
        }
        String delete = urlParams.get("goto");
        linkProfileId = exportIdFromString(delete, "deleteConfirmation_" + PROFILE_PREFIX);
        return linkProfileId != BAD_ID;
    }

    @Override
    public boolean isValid() {
        // Both a non-empty first path segment and a parsed id are required.
        if(!super.isValid()) {
            return false;
        }
        return validLink;
    }

    /**
     * Checks a raw URL string without building an instance. Because it uses the regex, it needs
     * digits immediately after the prefix, whereas parseDeleteLink accepts the first digit run
     * anywhere after it.
     */
    public static boolean isDeleteConfirmationUrl(String data) {
        Map<String, String> urlParams = getUrlParams(data);
        if (urlParams == null || urlParams.isEmpty()) {
            return false;
        }

        String goUrl = urlParams.get("goto");
        if (goUrl == null || goUrl.isEmpty()) {
            return false;
        }

        Matcher matcher = DELETE_CONFIRMATION_PATTERN.matcher(goUrl);
        return matcher.find();
    }
}
