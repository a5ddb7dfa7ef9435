/*
 * Builds an explicit Intent for a screen's activity: the base class sets the screen level, then
 * subclasses supply the activity class and add their own extras.
 */
package ru.lorrevio.client.v2.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import ru.lorrevio.client.navigation.IntentExtensionsKt;

public abstract class ActivityScreen {

    @NonNull
    public final Intent getIntent(@NonNull Context context, int screenLevel) {
        Intent intent = new Intent(context, getActivityClass());
        IntentExtensionsKt.setScreenLevel(intent, screenLevel);
        prepareIntent(intent);
        return intent;
    }

    @NonNull
    public final Intent getIntent(@NonNull Context context) {
        // When no level is given, the screen opens at level 1.
        return getIntent(context, 1);
    }

    @NonNull
    public abstract Class<? extends Activity> getActivityClass();

    public abstract void prepareIntent(@NonNull Intent intent);
}
