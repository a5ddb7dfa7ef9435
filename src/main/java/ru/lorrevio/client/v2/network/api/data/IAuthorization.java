package ru.lorrevio.client.v2.network.api.data;

/**
 * The data of an answer that signs the user in: the auth secret the session keeps.
 */
public interface IAuthorization extends IApiData {

    String getAuthSecret();
}
