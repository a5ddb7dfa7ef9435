package ru.lorrevio.client.v2.network.api.data;

/**
 * The data that EroticPhotosEnabled carries.
 */
public interface IEroticPhotosEnabled extends IApiData {
    boolean isEnabled();
}
