/*
 * Base for initialization commands that need a host activity: each constructor resolves the
 * activity from a NavigationStartPoint and keeps both, so subclasses can read them through the
 * final getters while doExecute runs.
 */
package ru.lorrevio.client.v2.domain.initialization.command;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import ru.lorrevio.client.navigation.NavigationStartPoint;
import ru.lorrevio.client.v2.domain.initialization.command.info.ICommandInfo;

public abstract class ActivityInitCommand extends BaseInitializationCommand {

    public FragmentActivity activity;
    public NavigationStartPoint startPoint;

    public ActivityInitCommand(@NonNull NavigationStartPoint startPoint) {
        setStartPoint(startPoint);
    }

    public ActivityInitCommand(@NonNull ICommandInfo commandInfo, NavigationStartPoint startPoint) {
        super(commandInfo);
        setStartPoint(startPoint);
    }

    /**
     * When the start point yields no activity, neither field is assigned, so both stay null on
     * construction. Only the error log appears then, because the callback is set later by execute.
     */
    public final void setStartPoint(NavigationStartPoint startPoint) {
        FragmentActivity initedActivity = startPoint.asActivity();
        if (initedActivity == null) {
            notifyOnError("Activity is null");
            return;
        }
        this.startPoint = startPoint;
        activity = initedActivity;
    }

    @NonNull
    public final FragmentActivity getActivity() {
        return activity;
    }

    @NonNull
    public final NavigationStartPoint getStartPoint() {
        return startPoint;
    }
}
