/*
 * Accessor contract exposing IV, key, finished key, traffic secret and master secret bytes.
 */
package one.video.calls.sdk_private;

public interface TrafficKeys {

    byte[] getIv();

    byte[] getKey();

    byte[] getFinishedKey();

    byte[] getTrafficSecret();

    byte[] getMasterSecret();
}
