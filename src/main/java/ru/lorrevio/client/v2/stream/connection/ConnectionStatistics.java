/*
 * Holds mutable connection-quality statistics: a quality grade that starts at HORRID, plus a delay
 * total and counters of lost and received packets.
 */
package ru.lorrevio.client.v2.stream.connection;

public class ConnectionStatistics {

    public Quality quality = Quality.HORRID;
    public long totalDelay;
    public long lostPackets;
    public long receivedPackets;

    public enum Quality {
        GOOD,
        BAD,
        HORRID;

        /**
         * Builds a new array on each call, listing the grades from best to worst.
         */
        public static Quality[] getAll() {
            return new Quality[]{GOOD, BAD, HORRID};
        }
    }
}
