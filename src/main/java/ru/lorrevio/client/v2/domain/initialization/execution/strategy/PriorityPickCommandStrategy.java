package ru.lorrevio.client.v2.domain.initialization.execution.strategy;

import androidx.annotation.Nullable;

import java.util.List;

import ru.lorrevio.client.v2.domain.initialization.command.ICommand;

/**
 * Стратегия, согласно которой команды будут вызываться согласно их приоритеты.
 * Те у кого число приоритета больше будут поставлены выше.
 */
public class PriorityPickCommandStrategy extends BasePickCommandStrategy {

    @Nullable
    @Override
    public ICommand findNext(List<ICommand> leftCommands) {
        ICommand next = null;

        // The first element is compared with itself. A later command replaces the pick only when
        // less reports the current pick's priority below it.
        for (ICommand command : leftCommands) {
            if (next == null) {
                next = command;
            }
            if (next.getInfo().getPriority().less(command.getInfo().getPriority())) {
                next = command;
            }
        }
        return next;
    }

}
