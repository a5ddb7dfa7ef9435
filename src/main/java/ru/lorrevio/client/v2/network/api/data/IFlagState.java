package ru.lorrevio.client.v2.network.api.data;

/**
 * A flag the server reports as on or off (for example the availability of ads).
 */
public interface IFlagState extends IApiData {
    boolean isEnabled();
}
