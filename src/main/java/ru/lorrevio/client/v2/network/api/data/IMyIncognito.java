package ru.lorrevio.client.v2.network.api.data;

/**
 * The data that MyIncognito carries.
 */
public interface IMyIncognito extends IApiData {
    boolean isOn();
}
