package ru.lorrevio.client.v2.domain.initialization.command;

import androidx.annotation.Nullable;

import ru.lorrevio.client.v2.domain.initialization.command.info.ICommandInfo;

/**
 * Commands report their outcome through OnCommandExecuteCallback: onFinish on success, onError
 * with a message otherwise.
 */
public interface ICommand {
    /**
     * Запустить выполнение команды.
     *
     * @param callback Если передан, то будет выполнен после окончания выполнения команды
     */
    void execute(@Nullable OnCommandExecuteCallback callback);

    /**
     * Получить информацию о команде
     */
    ICommandInfo getInfo();

    /**
     * Callback выполнения команды
     */
    interface OnCommandExecuteCallback {

        /**
         * Успешное окончание работы
         */
        void onFinish();

        /**
         * Произошла ошибка
         */
        void onError(String errorMessage);
    }

}
