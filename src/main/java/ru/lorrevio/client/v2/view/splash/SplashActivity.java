/*
 * Launch screen that shows a progress bar, locks phones to portrait and hands its logic to a
 * SplashActivityMediator built with a restart flag. LauncherScreen writes that flag into the
 * launch Intent, and onCreate reads it back before the base class runs. Intents delivered to a
 * running instance are passed to the mediator.
 */
package ru.lorrevio.client.v2.view.splash;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.progress.BaseProgressBar;
import ru.lorrevio.client.ui.widget.progress.MambaProgressBar;
import ru.lorrevio.client.v2.navigation.ActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;

public class SplashActivity extends BaseActivity<SplashActivityMediator> {
    public static final String TAG = SplashActivity.class.getSimpleName();

    private boolean restartRequested;

    public static String getTag() {
        return TAG;
    }

    @Override
    public SplashActivityMediator createMediator() {
        // Hands over whatever restartRequested holds at call time, so the value depends on
        // loadRestartFlag having run first.
        return new SplashActivityMediator(restartRequested);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the flag is already set if the base class builds the
        // mediator during that call.
        loadRestartFlag();

        super.onCreate(savedInstanceState);

        if (!MambaApplication.isTablet()) {
            //portrait orientation
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_v2_splash);
        BaseProgressBar progressBar = (MambaProgressBar) findViewById(R.id.splash_screen_progress_bar);
        if (progressBar != null)
            progressBar.setVisibility(View.VISIBLE);
    }

    private void loadRestartFlag() {
        Intent intent = getIntent();
        // An intent without the extra yields false, which the mediator treats as a normal first
        // launch.
        restartRequested = intent.getBooleanExtra(LauncherScreen.getRestartExtraKey(), false);
    }

    @Override
    public boolean getCanDisplayNotices() {
        return false;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets the mediator look for a deep link in the newly delivered intent.
        mMediator.onNewIntent(intent);
    }


    public static class LauncherScreen extends ActivityScreen {
        /**
         * The key is derived from the activity's simple class name, and loadRestartFlag reads it
         * through getRestartExtraKey, so writer and reader always use the same key.
         */
        private static final String RESTART_EXTRA_KEY = SplashActivity.getTag() + "_extra_restart_screen";

        private final boolean restart;
        private final boolean clearTask;

        public LauncherScreen(boolean restart) {
            this.restart = restart;
            this.clearTask = false;
        }

        public LauncherScreen(boolean restart, boolean clearTask) {
            this.restart = restart;
            this.clearTask = clearTask;
        }

        public static String getRestartExtraKey() {
            return RESTART_EXTRA_KEY;
        }

        @Override
        public Class<? extends Activity> getActivityClass() {
            return SplashActivity.class;
        }

        @Override
        public void prepareIntent(Intent intent) {
            intent.putExtra(RESTART_EXTRA_KEY, restart);
            // setFlags replaces all flags, so when clearTask is true the next call overrides
            // NEW_TASK and CLEAR_TASK and the intent carries only SINGLE_TOP and CLEAR_TOP.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            if (clearTask) {
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        }
    }
}
