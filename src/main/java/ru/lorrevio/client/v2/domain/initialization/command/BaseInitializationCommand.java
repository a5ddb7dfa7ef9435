/*
 * Base for startup steps run through ICommand: execute stores the caller's callback and calls
 * doExecute. Subclasses report back through notifyOnFinish or notifyOnError, which forward to that
 * callback when it is not null.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.domain.initialization.command.info.BaseCommandInfo;
import ru.lorrevio.client.v2.domain.initialization.command.info.ICommandInfo;
import ru.lorrevio.client.v2.domain.initialization.command.info.Priority;

public abstract class BaseInitializationCommand implements ICommand {

    public ICommandInfo info;
    public OnCommandExecuteCallback callback;

    public BaseInitializationCommand() {
        // getLogTag is called during construction, so a subclass override runs before that
        // subclass's fields are initialized.
        this.info = new BaseCommandInfo(getLogTag(), Priority.NORMAL);
    }

    public BaseInitializationCommand(@NonNull ICommandInfo commandInfo) {
        this.info = commandInfo;
    }

    @Override
    public final void execute(@Nullable OnCommandExecuteCallback callback) {
        // The callback is stored before doExecute so that notifications raised synchronously
        // inside doExecute reach it. A null callback reduces notifyOnError to logging and
        // notifyOnFinish to nothing.
        this.callback = callback;
        doExecute();
    }

    public abstract void doExecute();

    @Override
    public ICommandInfo getInfo() {
        return info;
    }

    public String getLogTag() {
        return this.getClass().getSimpleName();
    }

    public void notifyOnError(String cause) {
        writeError("Command execution error: " + cause);
        if (callback != null) {
            callback.onError(cause);
        }
    }

    public void notifyOnFinish() {
        if (callback != null) {
            callback.onFinish();
        }
    }

    public void writeError(String error) {
        LogHelper.e(getLogTag(), error);
    }

    public void writeLog(String message) {
        LogHelper.d(getLogTag(), message);
    }
}
