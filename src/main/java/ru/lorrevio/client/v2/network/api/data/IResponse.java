package ru.lorrevio.client.v2.network.api.data;

/**
 * Any response that the API layer hands on: a Retrofit body or a wrapped GraphQL response.
 */
public interface IResponse {
}
