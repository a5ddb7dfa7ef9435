package ru.lorrevio.client.v2.event;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Navigation event
 *
 */
public class NavigationEvent extends BaseEvent {

    public int action;
    public Bundle arguments;


    /**
     * Constructor
     *
     * @param category navigation category
     * @param action   action code. @see EventConfig
     */
    public NavigationEvent(int category, int action) {
        this(category, action, null);
    }

    /**
     * Constructor with arguments
     *
     * @param category  navigation category
     * @param action    action code. @see EventConfig
     * @param arguments additional arguments (Optional)
     */
    public NavigationEvent(int category, int action, @Nullable Bundle arguments) {
        super(category);
        this.action = action;
        // Keeps the same reference that was passed in; it may be null.
        this.arguments = arguments;
    }

    /**
     * Get action code
     *
     * @return action code from {@link EventConfig.NavigationAction}
     */
    public int getAction() {
        return action;
    }

    /**
     * Get arguments of navigation event
     *
     * @return null or {@link Bundle}
     */
    @Nullable
    public Bundle getArguments() {
        return arguments;
    }

    /**
     * @return true if navigation has additional arguments
     */
    public boolean hasArguments() {
        // Decides whether EventMediator calls the Bundle overload of EventListenerEx. An empty but
        // non-null Bundle still counts as having arguments.
        return arguments != null;
    }

    @Override
    public String toString() {
        // Leaves out action and arguments, unlike DataEvent.toString.
        return "Event[Category=" + mCategory + "]";
    }

    @Override
    public int getType() {
        return EventConfig.NAVIGATION;
    }
}
