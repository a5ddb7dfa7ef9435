/*
 * Limits an action to at most maxActions calls within a sliding window of timeWindowMillis, using
 * a fixed array of call times kept oldest first, with zeros marking free slots at the tail. Each
 * doIt call reads the clock, drops times that fell out of the window, then records the call in the
 * first free slot or refuses it when every slot is full.
 */
package ru.lorrevio.client.v2.utils.throttler;

import java.util.Arrays;

import ru.lorrevio.client.v2.utils.clock.IClock;

public class ActionsPerTimeThrottler {

    public final int timeWindowMillis;
    public final long[] timestamps;

    public final int maxActions;

    public final IClock clock;

    public ActionsPerTimeThrottler(IClock clock, int maxActions, int timeWindow) {
        this.maxActions = maxActions;
        this.timeWindowMillis = timeWindow;
        timestamps = new long[maxActions];
        this.clock = clock;
    }

    /**
     * Counts the leading entries older than bound and shifts the rest to the front. For example,
     * [5,8,12,0] with bound 10 gives boundI 2 and ends as [12,0,0,0].
     */
    public final void dropOlderThan(long bound) {
        int boundI = 0;
        for (long ts : timestamps) {
            // A zero ends the scan because zeros only ever sit in the tail.
            if (ts == 0 || ts >= bound) {
                break;
            } else {
                ++boundI;
            }
        }

        if (boundI == 0) { // Nothing to clean
            return;
        }

        // Left shift array items
        System.arraycopy(timestamps, boundI, timestamps, 0, timestamps.length - boundI);
        // And filling tail with zeroes
        Arrays.fill(timestamps, timestamps.length - boundI, timestamps.length, 0);
    }

    /**
     * Do the action.
     *
     * @return true if the rate limit is not exceeded
     */
    public boolean doIt() {
        long currentMillisTs = clock.nowInMillis();
        dropOlderThan(currentMillisTs - this.timeWindowMillis);

        int numOfActions = 0;
        for (long ts : timestamps ) {
            if (ts != 0) {
                ++numOfActions;
            } else {
                break;
            }
        }

        // A refused call is not recorded, so refusals do not push back the time when a slot frees
        // up.
        if (numOfActions == this.maxActions) {
            return false;
        }

        timestamps[numOfActions] = currentMillisTs;
        return true;
    }
}
