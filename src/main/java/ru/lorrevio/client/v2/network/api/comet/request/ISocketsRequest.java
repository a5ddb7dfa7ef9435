package ru.lorrevio.client.v2.network.api.comet.request;

/**
 * A request that is sent as JSON over the comet socket.
 */
public interface ISocketsRequest {
}
