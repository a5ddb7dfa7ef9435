package ru.lorrevio.client.v2.domain.initialization.execution.strategy;

import androidx.annotation.Nullable;

import java.util.List;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.initialization.command.ICommand;

/**
 * Базовый класс для стратегий, который обеспечивает вывод для каждой стратегии.
 */
public abstract class BasePickCommandStrategy implements IPickCommandStrategy {

    public final void log(String text) {
        LogHelper.d(getLogTag(), text);
    }

    public String getLogTag() {
        return getClass().getSimpleName();
    }


    /**
     * {@inheritDoc}.
     */
    @Nullable
    @Override
    public final ICommand pick(List<ICommand> leftCommands) {
        log("Start searching for the next command...");
        // Null and empty lists return here, so findNext implementations may assume the list has at
        // least one element.
        if (leftCommands == null || leftCommands.isEmpty()) {
            log("There is nothing to search because commands list is empty");
            return null;
        }
        ICommand next = findNext(leftCommands);
        if (next == null) {
            log("Next command was not found!");
            return null;
        }

        // Runs only for a found command. By default it removes that command, so the caller's list
        // must be mutable and shrinks by one per pick.
        processCommand(leftCommands, next);
        log("Next command is " + next.getInfo());
        return next;
    }

    /**
     * Удаляет команду. Если удаление команды не нужно, то этот метод можно переопределить.
     *
     * @param leftCommands оставшиеся команды
     * @param next         выбранная команда
     */
    public void processCommand(List<ICommand> leftCommands, ICommand next) {
        // Removes only the first element equal to next.
        leftCommands.remove(next);
    }

    /**
     * Находит следующую комманду по определенной стратегии.
     *
     * @param leftCommands оставшиеся команды
     * @return выбранная команда
     */
    @Nullable
    public abstract ICommand findNext(List<ICommand> leftCommands);

}
