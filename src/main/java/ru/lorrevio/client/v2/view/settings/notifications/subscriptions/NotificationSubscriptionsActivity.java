/*
 * Shows the notification subscriptions screen as a toolbar over a frame holding a single fragment.
 * On phones it locks the screen to portrait, and on tablets it leaves the orientation alone. Both
 * the toolbar's navigation button and the system back key go through onBackPressed, which first
 * reports the exit to the mediator. The nested Screen lets navigation open this activity without
 * parameters.
 */
package ru.lorrevio.client.v2.view.settings.notifications.subscriptions;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.navigation.FragmentNavigator;
import ru.lorrevio.client.v2.navigation.NoParamsActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;

/**
 * Имеет Toolbar и содержит NotificationSubscriptionsFragment.
 */
public class NotificationSubscriptionsActivity
        extends BaseActivity<NotificationSubscriptionsActivityMediator> {

    @Override
    public void initToolbar() {
        super.initToolbar();
        // An empty title leaves the toolbar with only its navigation button.
        mToolbar.setTitle("");
        mToolbar.setNavigationOnClickListener((view) -> onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // The mediator is told about the exit before the default back handling runs, so the report
        // goes out while the activity still exists.
        mMediator.onExitRequest();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!MambaApplication.isTablet()) {
            // The orientation request is made before super.onCreate and before the layout is set.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empty_toolbar_and_frame);
        // This runs after setContentView, once the toolbar layout is in place.
        initToolbar();

        FragmentNavigator fragmentNavigator = new FragmentNavigator(getSupportFragmentManager(), getScreenLevel());
        // The fragment is passed as a factory method reference together with its tag, so the
        // navigator decides when to create it.
        fragmentNavigator.addFragment(NotificationSubscriptionsFragment.TAG, NotificationSubscriptionsFragment::newInstance);
    }

    @Override
    public NotificationSubscriptionsActivityMediator createMediator() {
        return new NotificationSubscriptionsActivityMediator();
    }

    public static class Screen extends NoParamsActivityScreen {
        @Override
        public Class<? extends Activity> getActivityClass() {
            return NotificationSubscriptionsActivity.class;
        }
    }
}
