package ru.lorrevio.client.model.api.v6.comet.channel;

/**
 * A comet channel that the socket subscribes to or leaves, named by its full name.
 */
public interface IChannel {

    String getName();
}
