package ru.lorrevio.client.v2.view.wamba2mamba;

import android.app.Activity;
import android.content.Intent;

import ru.lorrevio.client.v2.navigation.ActivityScreen;

/**
 * The move to the sister app offered right after a registration: the offer screen of
 * {@link Wamba2MambaActivity} (its mediator starts the migration of the new profile), opened by
 * its own screen with no choice of step.
 */
public class Wamba2MambaRegistrationActivity extends Wamba2MambaActivity {

    public static class Screen extends ActivityScreen {

        @Override
        public Class<? extends Activity> getActivityClass() {
            return Wamba2MambaRegistrationActivity.class;
        }

        @Override
        public void prepareIntent(Intent intent) {
            intent.putExtra(Wamba2MambaActivity.Screen.EXTRA_SCREEN_ID, SCREEN_OFFER);
        }
    }
}
