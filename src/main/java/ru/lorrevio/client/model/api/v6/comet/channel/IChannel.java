package ru.lorrevio.client.model.api.v6.comet.channel;

/**
 * A comet channel that the app subscribes to or unsubscribes from, known by its name.
 */
public interface IChannel {
    String getName();
}
