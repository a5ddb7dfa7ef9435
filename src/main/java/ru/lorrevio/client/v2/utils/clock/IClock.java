package ru.lorrevio.client.v2.utils.clock;

public interface IClock {

    /**
     * Current system time in milliseconds
     * @return System time
     */
    long nowInMillis();

    /**
     * Current system time in seconds
     * @return System time
     */
    long nowInSeconds();

}
