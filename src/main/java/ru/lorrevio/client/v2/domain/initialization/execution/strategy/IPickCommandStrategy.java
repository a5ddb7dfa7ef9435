package ru.lorrevio.client.v2.domain.initialization.execution.strategy;

import java.util.List;

import ru.lorrevio.client.v2.domain.initialization.command.ICommand;

/**
 * Интерфейс, определяющий поиск следующей команды для выполнения.
 * Если необходимо реализовать самостоятельный алгоритм поиска следующей команды, то
 * его необходимо реализовать в классе, который имплементирует данный интерфейс.
 */
public interface IPickCommandStrategy {

    /**
     * Осуществляет поиск следующей команды для выполнения.
     *
     * @param commands все команды, которые не выполнены.
     * @return команда для выполнения или <code>null</code>, если команда не была найдена
     * или список команд пуст.
     */
    ICommand pick(List<ICommand> commands);

}
