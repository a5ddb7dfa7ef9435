/*
 * Implements IClock with one shared static instance, reading milliseconds from TimeUtility's
 * Moscow time-zone helper and deriving seconds from that value.
 */
package ru.lorrevio.client.v2.utils.clock;

import ru.lorrevio.client.v2.view.support.utility.TimeUtility;

public class RealtimeClock implements IClock {

    public static IClock instance = new RealtimeClock();

    public static IClock getInstance() {
        return instance;
    }

    @Override
    public long nowInMillis() {
        return TimeUtility.getNowInMoscowTimeZone();
    }

    @Override
    public long nowInSeconds() {
       // Integer division truncates, so 1999 ms gives 1 s.
       return nowInMillis() / 1000;
    }

}
