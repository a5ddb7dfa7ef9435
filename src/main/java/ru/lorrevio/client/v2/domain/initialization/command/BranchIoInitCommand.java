/*
 * Starts a Branch session for the host activity and stores invitation data from the referral
 * parameters: the link id goes to the session settings gateway and the inviter id to
 * InvitationUtils. doExecute registers lifecycle callbacks and starts the session. When the
 * listener runs, it unregisters the callbacks and either finishes the command after saving params
 * or fails with Branch's error message.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import io.branch.referral.Branch;

import javax.inject.Inject;

import org.json.JSONObject;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.gateway.ISessionSettingsGateway;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.utils.InvitationUtils;
import ru.lorrevio.client.v2.view.splash.SplashActivity;

public class BranchIoInitCommand extends ActivityInitCommand {

    @Inject
    public ISessionSettingsGateway sessionSettingsGateway;

    /**
     * While registered, each start of a SplashActivity starts another Branch session with that
     * activity's intent data and the same listener; all other lifecycle events are ignored.
     */
    public final Application.ActivityLifecycleCallbacks lifecycleCallbacks =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
                @Override public void onActivityStarted(Activity activity) {
                    if (activity instanceof SplashActivity) {
                        Branch branch = Branch.getInstance();
                        branch.initSession(referralInitListener, activity.getIntent().getData(), activity);
                    }
                }
                @Override public void onActivityResumed(Activity activity) {}
                @Override public void onActivityPaused(Activity activity) {}
                @Override public void onActivityStopped(Activity activity) {}
                @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
                @Override public void onActivityDestroyed(Activity activity) {

                }
            };

    /**
     * Unregistering comes first, so once a session answer arrives, later splash starts no longer
     * trigger new sessions.
     */
    public final Branch.BranchReferralInitListener referralInitListener = (referringParams, error) -> {
        getActivity().getApplication().unregisterActivityLifecycleCallbacks(
                lifecycleCallbacks);
        if (error == null) {
            writeLog("jsonParams=" + String.valueOf(referringParams));
            saveInvitationParams(referringParams);
        } else {
            writeError("error: errorMessage = " + error.getMessage());
            // Branch's message becomes the failure cause passed to the callback; notifyOnError
            // also logs it again under the command's tag.
            notifyOnError(error.getMessage());
        }
    };

    public BranchIoInitCommand(@NonNull NavigationStartPoint startPoint) {
        super(startPoint);
        // Injection uses the initialization component built for this start point, not the app
        // component.
        Injector.getInitializationComponent(startPoint).inject(this);
    }

    @Override
    public void doExecute() {
        Branch branch = Branch.getInstance();
        writeLog("BranchIO create instance");
        getActivity().getApplication().registerActivityLifecycleCallbacks(
                lifecycleCallbacks);
        // Uses the activity resolved in the constructor; its intent data, which may be null, is
        // passed as the link to open.
        branch.initSession(referralInitListener, getActivity().getIntent().getData(), getActivity());
    }

    /**
     * Each key is read only when present, so a response without linkId or inviterId leaves the
     * gateway or InvitationUtils uncalled. The command finishes once both checks have run, whether
     * or not either key was found.
     */
    public final void saveInvitationParams(JSONObject params) {
        LogHelper.d(InvitationUtils.TAG, "BranchIoInitCommand. ");
        if (params.has("linkId")) {
            String linkId = params.optString("linkId");
            sessionSettingsGateway.setInstallLinkId(linkId);
            writeLog("Has link=" + linkId);
        }
        LogHelper.d(InvitationUtils.TAG, "BranchIoInitCommand. Has inviter id: " + params.has("inviterId"));
        if (params.has("inviterId")) {
            String id = params.optString("inviterId");
            LogHelper.d(InvitationUtils.TAG, "BranchIoInitCommand. Save id=" + id);
            InvitationUtils.saveInviterId(id);
            writeLog("Has inviterId=" + id);
        }
        notifyOnFinish();
    }
}
