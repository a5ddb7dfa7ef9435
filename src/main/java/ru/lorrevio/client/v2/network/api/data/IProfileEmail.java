package ru.lorrevio.client.v2.network.api.data;

/**
 * The data that ProfileEmailResponse carries.
 */
public interface IProfileEmail extends IApiData {
    String getDomain();

    String getEmail();
}
