package ru.lorrevio.client.v2.network.api.retrofit.request.v6;

/**
 * A request body that changes one profile field; changeProfileField picks the API method by the
 * field and the body's class.
 */
public interface ChangeProfileFieldRequest {
}
