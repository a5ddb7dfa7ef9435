package ru.lorrevio.client.v2.domain.initialization.command.info;

/**
 * Priority of an initialization command. Constants are declared from low to high, so a command
 * with a later constant is picked first.
 */
public enum Priority {
    NORMAL,
    HIGH;

    public boolean less(Priority other) {
        return compareTo(other) < 0;
    }
}
