/*
 * Describes a command by a string id and a Priority value.
 */
package ru.lorrevio.client.v2.domain.initialization.command.info;

public interface ICommandInfo {
    String getId();
    Priority getPriority();
}
