package ru.lorrevio.client.v2.domain.initialization.execution.strategy;

import androidx.annotation.Nullable;

import java.util.List;

import ru.lorrevio.client.v2.domain.initialization.command.ICommand;

/**
 * Стратегия, согласно которой команды будут выполняться в том порядке, в котором они были добавлены.
 */
public class SequentialPickCommandStrategy extends BasePickCommandStrategy {

    @Nullable
    @Override
    public ICommand findNext(List<ICommand> leftCommands) {
        // pick never calls this with an empty list, and processCommand then removes this head,
        // giving insertion order.
        return leftCommands.get(0);
    }

}
