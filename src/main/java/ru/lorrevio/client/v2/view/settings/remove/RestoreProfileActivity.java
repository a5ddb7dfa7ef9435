/*
 * Hosts the restore-profile screen. onCreate sets the layout (locked to portrait on phones), sets
 * up the toolbar and adds RestoreProfileFragment through FragmentNavigator. A back press, from the
 * system key or from the toolbar's navigation icon, goes to the mediator, and the mediator answers
 * by calling openLogOutDialog. Confirming the dialog asks the mediator to log out, and cancelling
 * dismisses the dialog. The nested Screen tells the navigation layer which activity class to start
 * and which intent flags to add.
 */
package ru.lorrevio.client.v2.view.settings.remove;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.jetbrains.annotations.NotNull;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.R;
import ru.lorrevio.client.navigation.FragmentNavigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.navigation.ActivityScreen;
import ru.lorrevio.client.v2.view.activities.BaseActivity;
import ru.lorrevio.client.v2.view.mediators.ActivityMediator;

public class RestoreProfileActivity extends BaseActivity<RestoreProfileActivityMediator> {

    public static final String TAG = RestoreProfileActivity.class.getSimpleName();
    public AlertDialog logOutDialog;

    /**
     * prepareIntent adds CLEAR_TOP, so if an instance of this activity already exists in the task,
     * the activities above it are finished and navigation lands on it.
     */
    public static class Screen extends ActivityScreen {
        @Override
        public Class<? extends Activity> getActivityClass() {
            return RestoreProfileActivity.class;
        }

        @Override
        public void prepareIntent(@NotNull Intent intent) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
    }

    @Override
    public RestoreProfileActivityMediator createMediator() {
        return new RestoreProfileActivityMediator();
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        // The navigation icon goes through onBackPressed, so it takes the same logout-confirmation
        // path as the system back key.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        setTitle(getString(R.string.restore_profile_activity_title));
    }

    public final void initView() {
        // Orientation is locked to portrait only when isTablet returns false. Tablets keep the
        // default behaviour.
        if (!MambaApplication.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setContentView(R.layout.activity_restore_profile);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes this activity directly. The mediator decides
        // what happens, and its onBackPressed opens the logout dialog.
        mMediator.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initToolbar();
        // Adds the fragment under its TAG. The factory is passed as a method reference, so
        // FragmentNavigator creates the instance itself.
        new FragmentNavigator(getSupportFragmentManager(), getScreenLevel())
                .addFragment(RestoreProfileFragment.TAG, RestoreProfileFragment::newInstance);
    }

    /**
     * Each call builds a new dialog and stores it in logOutDialog, which is the only reference
     * dismissDialog uses.
     */
    public void openLogOutDialog() {
        LogHelper.v(TAG, "Build logout dialog");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.logout_confirm_dialog_title))
                .setMessage(getString(R.string.logout_confirm_dialog_message))
                .setPositiveButton(getString(R.string.logout_confirm_positive_dialog_btn),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A cast is needed because getActivityMediator returns the general
                                // ActivityMediator type, and onLogoutRequest exists only on the
                                // concrete mediator.
                                RestoreProfileActivityMediator mediator = (RestoreProfileActivityMediator) getActivityMediator(RestoreProfileActivity.this);
                                mediator.onLogoutRequest();
                            }
                        }
                )
                .setNegativeButton(R.string.logout_confirm_negative_dialog_btn,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                onLogOutCancel(RestoreProfileActivity.this);
                            }
                        })
                .setCancelable(true);
        logOutDialog = builder.create();
        logOutDialog.show();
    }

    public static void onLogOutCancel(RestoreProfileActivity activity) {
        activity.dismissDialog();
    }

    /**
     * Does nothing when no dialog has been built or the dialog is already hidden. Otherwise it
     * dismisses the dialog and drops the reference.
     */
    public final void dismissDialog() {
        if (logOutDialog != null && logOutDialog.isShowing()) {
            logOutDialog.dismiss();
            logOutDialog = null;
        }
    }

    public static ActivityMediator getActivityMediator(RestoreProfileActivity activity) {
        return activity.mMediator;
    }
}
