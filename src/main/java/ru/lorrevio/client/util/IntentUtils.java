package ru.lorrevio.client.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import ru.lorrevio.client.v2.view.support.utility.PlaceCode;
import ru.lorrevio.client.v3.ui.profile.ProfileActivity;

/**
 * Intents the old screens start: a link in the browser, another user's profile.
 */
public class IntentUtils {

    public static Intent openLink(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }

    /** The profile screen of the user with this id, opened directly (no list position). */
    public static Intent openAlienProfileIntent(Context context, int anketaId) {
        return new ProfileActivity.Screen(anketaId, PlaceCode.DIRECT.getPlaceCodeValue(), null, -1, false)
                .getIntent(context);
    }
}
