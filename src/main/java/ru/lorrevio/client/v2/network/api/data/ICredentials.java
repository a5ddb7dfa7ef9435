package ru.lorrevio.client.v2.network.api.data;

/**
 * The data that CredentialsResponse carries.
 */
public interface ICredentials extends IApiData {
    long getAnketaId();

    String getIP();

    String getTracker();
}
