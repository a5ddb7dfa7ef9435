/*
 * Base for screens whose intent needs only the activity class and the screen level.
 */
package ru.lorrevio.client.v2.navigation;

import android.content.Intent;

public abstract class NoParamsActivityScreen extends ActivityScreen {

    @Override
    public final void prepareIntent(Intent intent) {

    }
}
