/*
 * Holds a fixed id and a priority for a command and returns them through ICommandInfo; the
 * no-argument form uses the class's simple name, "BaseCommandInfo", with NORMAL priority, so all
 * such instances share one id.
 */
package ru.lorrevio.client.v2.domain.initialization.command.info;

public class BaseCommandInfo implements ICommandInfo {

    public final String mId;
    public Priority mPriority;

    public BaseCommandInfo(String id, Priority priority) {
        mId = id;
        mPriority = priority;
    }

    public BaseCommandInfo() {
        mId = BaseCommandInfo.class.getSimpleName();
        mPriority = Priority.NORMAL;
    }

    @Override
    public String getId() {
        return mId;
    }

    @Override
    public Priority getPriority() {
        return mPriority;
    }

    @Override
    public String toString() {
        return "BaseCommandInfo{" +
                "mId='" + mId + '\'' +
                ", mPriority=" + mPriority +
                '}';
    }
}
