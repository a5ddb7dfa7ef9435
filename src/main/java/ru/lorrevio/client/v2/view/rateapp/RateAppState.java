/*
 * Holds the mutable state of a rate-the-app prompt: its stage, how many times it was put off, when
 * the dialog was last shown, the app version tied to that stage, and a saved time. The methods
 * delay, waitForNewVersion and markRated change fields in place and return the same object, so
 * calls can be chained. Equality ignores savedTime.
 */
package ru.lorrevio.client.v2.view.rateapp;

import android.annotation.SuppressLint;

public class RateAppState {

    public enum State {
        Inited, Rated, Delayed, WaitForNewVersion;

        /**
         * Builds a new array on each call, in declaration order.
         */
        public static State[] getAllStates() {
            return new State[] { Inited, Rated, Delayed, WaitForNewVersion };
        }

    }

    public State state;
    public int delayCount;
    public long lastTimeDialogShown;
    public int version;
    public long savedTime;

    public RateAppState(State state, int delayCount, long lastTimeDialogShown,
            int version, long savedTime) {
        this.state = state;
        this.delayCount = delayCount;
        this.lastTimeDialogShown = lastTimeDialogShown;
        this.version = version;
        this.savedTime = savedTime;
    }

    /**
     * From Delayed or WaitForNewVersion the count goes up by one (2 becomes 3); from Inited or
     * Rated it resets to 0. Either way the stage becomes Delayed and the version is replaced.
     */
    public RateAppState delay(int currentVersion) {
        if (state == State.Delayed || state == State.WaitForNewVersion)
            delayCount++;
        else
            delayCount = 0;
        version = currentVersion;
        state = State.Delayed;
        return this;
    }

    public int getDelayCount() {
        return delayCount;
    }

    public long getSavedTime() {
        return savedTime;
    }

    public long getLastTimeDialogShown() {
        return lastTimeDialogShown;
    }

    public State getState() {
        return state;
    }

    @Override
    public boolean equals(Object object) {
        if (!RateAppState.class.isInstance(object)) {
            return false;
        } else {
            RateAppState cast = (RateAppState)object;
            // savedTime is not compared, so two states that differ only in savedTime are equal.
            return cast.getDelayCount() == this.getDelayCount() && cast.getLastTimeDialogShown() == this.getLastTimeDialogShown() &&
                    cast.getVersion() == this.getVersion() && cast.getState() == this.getState();
        }
    }

    public int getVersion() {
        return version;
    }

    /**
     * delayCount is kept, so a later delay goes on counting from it.
     */
    public RateAppState waitForNewVersion(int version, long lastTimeDialogShown) {
        this.state = State.WaitForNewVersion;
        this.version = version;
        this.lastTimeDialogShown = lastTimeDialogShown;
        return this;
    }

    /**
     * lastTimeDialogShown is left unchanged.
     */
    public RateAppState markRated(int version) {
        this.version = version;
        this.state = State.Rated;
        this.delayCount = 0;
        return this;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public String toString() {
        // savedTime is left out of the text.
        return String.format(
                "RateAppState[state: %s, delayCount: %d, lastTimeDialogShown: %d, version: %d]",
                state.name(), delayCount, lastTimeDialogShown, version);
    }

}
