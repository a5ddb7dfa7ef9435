/*
 * Hosts the GDPR consent screen. onCreate fixes the orientation, sets up a toolbar with a close
 * icon and places GdprActivateFragment in the content container. Closing through the toolbar, or
 * with the back key on an empty back stack, does not leave the screen. Instead it asks the
 * mediator, which shows a delete confirmation dialog whose buttons report the choice back to the
 * mediator. Screen describes how navigation launches this activity.
 */
package ru.lorrevio.client.v2.view.gdpr;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.navigation.ActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.support.dialog.DialogButtonParameters;
import ru.lorrevio.client.v2.view.support.dialog.DialogManager;

public class GdprActivateActivity extends BaseActivity<GdprActivateActivityMediator> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Touches outside the window do not finish the activity, so tapping beside a dialog-styled
        // window cannot dismiss the consent.
        setFinishOnTouchOutside(false);

        // Phones are locked to portrait. Tablets keep their current orientation but may flip
        // between its two sensor variants, such as landscape and reverse landscape.
        if (!MambaApplication.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }
        setContentView(R.layout.activity_v2_gdpr_activate);
        initToolbar();

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Runs only on the first onCreate; on recreation the restored fragment in the container
        // is kept.
        if (savedInstanceState == null) {
            fragmentManager.beginTransaction().replace(R.id.content_fragment_container, GdprActivateFragment.newInstance()).commit();
        }
    }

    @Override
    public GdprActivateActivityMediator createMediator() {
        return new GdprActivateActivityMediator();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // Replaces any icon and click handler left by the base setup; a click runs the same path
        // as the back key.
        mToolbar.setNavigationIcon(R.drawable.universal_ic_close_blue);
        mToolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onBackPressed();
                    }
                }
        );
    }

    @Override
    public void onBackPressed() {
        // Fragments pushed on top are popped normally; only at the root screen does back turn into
        // the delete confirmation.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            mMediator.onCloseClick();
        }
    }

    public void showDeleteDialog() {
        // The positive button carries the cancel label and keeps the consent flow; the negative,
        // black button confirms deletion and starts the rejection.
        DialogButtonParameters positiveButton = new DialogButtonParameters(
                R.string.gdpr_anketa_delete_cancel,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMediator.onDisagreeNotConfirmed();
                    }
                },
                getResources().getColor(R.color.cerulean)
        );
        DialogButtonParameters negativeButton = new DialogButtonParameters(
                R.string.gdpr_anketa_delete_ok,
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMediator.onDisagreeConfirmed();
                    }
                },
                Color.BLACK
        );

        DialogManager.showAlertDialog(
                this,
                getSupportFragmentManager(),
                R.string.gdpr_anketa_delete_title,
                R.string.gdpr_anketa_delete_description,
                positiveButton,
                negativeButton
        );
    }

    /**
     * The mediator sends this text along with the rejection request.
     */
    public String getDeleteDescription() {
        return getString(R.string.gdpr_anketa_delete_description);
    }

    public static class Screen extends ActivityScreen {
        @Override
        public Class<? extends Activity> getActivityClass() {
            return GdprActivateActivity.class;
        }

        @Override
        public void prepareIntent(Intent intent) {
            // CLEAR_TOP drops the activities above an existing instance of this screen, and
            // EXCLUDE_FROM_RECENTS keeps it out of the recent tasks list.
            int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS;
            intent.addFlags(flags);
        }
    }

}
