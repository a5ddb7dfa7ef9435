package ru.lorrevio.client.model.api;

/**
 * The state of a stream: on air, taken off the air by its author, or deleted.
 */
public enum StreamStatus {
    PUBLISHED,
    UNPUBLISHED,
    DELETED;

    public boolean isLive() {
        return this == PUBLISHED;
    }
}
