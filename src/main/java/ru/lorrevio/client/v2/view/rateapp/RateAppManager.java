/*
 * Decides when to show the rate-app popup and stores the result. Callers fetch a per-type trigger
 * through get, and the trigger decides which in-app events count before calling trigger here.
 * trigger checks the saved vote state through shouldShowDialog, asks the navigator for the popup
 * and then saves an updated state. The state is read from and written to the settings gateway on
 * each call, and all times are in seconds.
 */
package ru.lorrevio.client.v2.view.rateapp;

import android.annotation.SuppressLint;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.navigation.Navigator;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.MambaUtils;
import ru.lorrevio.client.v2.domain.gateway.IAppSettingsGateway;
import ru.lorrevio.client.v2.injection.Injector;
import ru.lorrevio.client.v2.view.rateapp.trigger.BaseTrigger;
import ru.lorrevio.client.v2.view.rateapp.trigger.ChatLastMessageTrigger;
import ru.lorrevio.client.v2.view.rateapp.trigger.ChatTrigger;
import ru.lorrevio.client.v2.view.rateapp.trigger.ProfileTrigger;
import ru.lorrevio.client.v2.view.rateapp.trigger.RateTrigger;
import ru.lorrevio.client.v3.ui.popup.PopupType;

public class RateAppManager {
    /**
     * SOURCE retention means this annotation exists only for lint checks of int trigger arguments
     * and has no runtime presence.
     */
    @IntDef({
            CHAT_TRIGGER,
            RATE_TRIGGER,
            MUTUAL_TRIGGER,
            CHAT_LAST_MESSAGE_TRIGGER,
            FAVORITES_CHAT_TRIGGER,
            FAVORITES_CONTACTS_TRIGGER,
            GIFT_TRIGGER,
            PROFILE_TRIGGER
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface TriggerType {
    }

    /**
     * 1) Добавить сообщение
     * 2) Добавить вызов RateAppManager.getInstance().trigger()<br/>
     * 3) Добавить тип триггера в @IntDef
     */
    public static final int CHAT_TRIGGER = 0;
    public static final int RATE_TRIGGER = 1;
    public static final int MUTUAL_TRIGGER = 2;
    public static final int CHAT_LAST_MESSAGE_TRIGGER = 3;
    public static final int FAVORITES_CHAT_TRIGGER = 4;
    public static final int FAVORITES_CONTACTS_TRIGGER = 5;
    public static final int GIFT_TRIGGER = 6;
    public static final int PROFILE_TRIGGER = 7;

    public static final String logTag = RateAppManager.class.getSimpleName();
    /**
     * Created lazily by getInstance on first use, with the app build and with the settings gateway
     * and navigator taken from the injector.
     */
    public static RateAppManager instance;
    public final int appBuild;
    @SuppressLint("UseSparseArrays")
    public Map<Integer, BaseTrigger> triggers = new HashMap<>();
    public IAppSettingsGateway settingsGateway;
    public Navigator navigator;

    public RateAppManager(int appBuild, IAppSettingsGateway settingsGateway, Navigator navigator) {
        this.appBuild = appBuild;
        this.settingsGateway = settingsGateway;
        this.navigator = navigator;
    }

    public static RateAppManager getInstance() {
        if (instance == null) {
            instance = new RateAppManager(MambaUtils.getAppBuild(MambaApplication.getContext()),
                    Injector.getAppComponent().getAppSettingsGateway(),
                    Injector.getAppComponent().getNavigator());
        }
        return instance;
    }

    public static BaseTrigger get(@TriggerType int trigger) {
        // For an unknown type, createTrigger returns null. That null is stored as well, so later
        // calls for the same type also return null.
        if (!getInstance().triggers.containsKey(trigger)) {
            getInstance().triggers.put(trigger, getInstance().createTrigger(trigger));
        }

        return getInstance().triggers.get(trigger);
    }

    public void recordVote() {
        RateAppState state = settingsGateway.getVoteState();
        // Passes the current build and the epoch time in seconds, the same units that
        // shouldShowDialog compares against.
        state.waitForNewVersion(appBuild, System.currentTimeMillis() / 1000);
        saveState(state);
    }

    public final BaseTrigger createTrigger(@TriggerType int trigger) {
        switch (trigger) {
            case CHAT_TRIGGER:
                return new ChatTrigger(this);
            case RATE_TRIGGER:
                return new RateTrigger(this);
            case MUTUAL_TRIGGER:
                return new BaseTrigger(this);
            case CHAT_LAST_MESSAGE_TRIGGER:
                return new ChatLastMessageTrigger(this);
            case FAVORITES_CONTACTS_TRIGGER:
                return new BaseTrigger(this);
            case FAVORITES_CHAT_TRIGGER:
                return new BaseTrigger(this);
            case GIFT_TRIGGER:
                return new BaseTrigger(this);
            case PROFILE_TRIGGER:
                return new ProfileTrigger(this);
        }
        return null;
    }

    /**
     * Попытка пригласить к открытию диалога
     */
    public void trigger(NavigationStartPoint startPoint) {
        LogHelper.d(logTag, "Triggered");
        if (!shouldShowDialog()) {
            LogHelper.d(logTag, "don't show dialog");
            return;
        }
        navigator.showPopup(startPoint, PopupType.RATE_APP);
        // The state is updated only after the popup request, so a call that fails the check leaves
        // the saved state untouched.
        recordVote();
    }

    public final boolean isNewVersion(RateAppState state) {
        // Only a stored build strictly lower than the running one counts as new; an equal or
        // higher one does not.
        return state.getVersion() < appBuild;
    }

    public boolean shouldShowDialog() {
        RateAppState state = settingsGateway.getVoteState();
        final boolean isNewVersion = isNewVersion(state);
        final long currentTime = System.currentTimeMillis() / 1000;
        final long oneDay = 60 * 60 * 24;

        LogHelper.d(logTag, "State: " + state + ", isNewVersion: " + String.valueOf(isNewVersion));
        // The checks run in order. Rated always blocks. Next, a one-day cooldown since the saved
        // time blocks even a new build. After that, a new build allows the popup.
        if (state.getState().equals(RateAppState.State.Rated)) {
            return false;
        }

        if (state.getSavedTime() + oneDay > currentTime) {
            return false;
        }

        if (isNewVersion) {
            return true;
        }

        // On the same build, WaitForNewVersion blocks; otherwise the delay for the current delay
        // count applies.
        if (state.getState().equals(RateAppState.State.WaitForNewVersion)) {
            return false;
        }

        long whenCanShowDialog = state.getLastTimeDialogShown() + getDelaySeconds(state.getDelayCount());
        LogHelper.d(logTag, "Current time: " + currentTime + ", whenCanShowDialog: " + whenCanShowDialog);

        // Example: last shown at 1000 with delay count 2 gives 1000 + 172800 = 173800, so the
        // popup is allowed from that second on.
        return whenCanShowDialog <= currentTime;
    }

    public final void saveState(RateAppState state) {
        settingsGateway.setVoteState(state);
    }

    public final int getDelaySeconds(int delayedCount) {
        // A delay count of 0 means no wait, and 1 to 4 mean that many days. Any other value,
        // including 5 or more or a negative count, means six days (518400 seconds).
        switch (delayedCount) {
            case 0:
                return 0;
            case 1:
                return 60 * 60 * 24;
            case 2:
                return 60 * 60 * 24 * 2;
            case 3:
                return 60 * 60 * 24 * 3;
            case 4:
                return 60 * 60 * 24 * 4;
            default:
                return 60 * 60 * 24 * 6;
        }
    }
}
