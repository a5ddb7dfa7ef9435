/*
 * Decides when to offer the app-rating dialog from three stored values: the last vote state, the
 * time it was recorded and the app build at that time. isShowVoteDialog reads them through the
 * application's shared SettingsManager, and updateVoteState records a new choice with the current
 * build and time. Both commit their writes immediately.
 */
package ru.lorrevio.client.util;

import android.content.Context;

import java.util.Calendar;

import ru.lorrevio.client.MambaApplication;

public class VoteUtils {

    public static boolean isShowVoteDialog(Context context) {
        SettingsManager settingsManager = MambaApplication.getSettings();
        long lastVoteDate = settingsManager.getLastVoteDate();
        int lastAppVersion = settingsManager.getLastVoteAppVersion();
        VoteState mVoteState = settingsManager.getVoteState();
        int curAppVersion = MambaUtils.getAppBuild(context);

        // RATE waits five days and needs a newer build. LATER waits five days only. NOT_WANT asks
        // again on any build change, up or down, with no wait.
        switch (mVoteState) {
            case RATE:
                return nextVoteDayExpire(lastVoteDate) && lastAppVersion < curAppVersion;
            case LATER:
                return nextVoteDayExpire(lastVoteDate);
            case NOT_WANT:
                return lastAppVersion != curAppVersion;
            // Reached for NONE, which is the value when nothing is stored. The first check records
            // the current build and time as LATER and returns false, so the dialog can first
            // appear five days later.
            default:
                settingsManager.setLastVoteAppVersion(curAppVersion);
                settingsManager.setLastVoteDate(System.currentTimeMillis());
                settingsManager.setVoteState(VoteState.LATER);
                settingsManager.commitUpdates();
                return false;
        }
    }

    public static void updateVoteState(Context context, VoteState newState) {
        SettingsManager settingsManager = MambaApplication.getSettings();
        int curAppVersion = MambaUtils.getAppBuild(context);
        settingsManager.setLastVoteAppVersion(curAppVersion);
        settingsManager.setLastVoteDate(System.currentTimeMillis());
        settingsManager.setVoteState(newState);
        settingsManager.commitUpdates();
    }

    /**
     * True once more than five days have passed since lastVoteDate; for example, a vote at noon on
     * day 0 expires just after noon on day 5. add carries over month and year ends.
     */
    public static boolean nextVoteDayExpire(long lastVoteDate) {
        Calendar currTime = Calendar.getInstance();
        Calendar nextVoteDate = Calendar.getInstance();
        nextVoteDate.setTimeInMillis(lastVoteDate);
        nextVoteDate.add(Calendar.DAY_OF_YEAR, 5);
        return currTime.after(nextVoteDate);
    }

    public static enum VoteState {
        RATE,
        LATER,
        NOT_WANT,
        NONE
    }
}
