package ru.lorrevio.client.v2.event;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Data event
 *
 */
public class DataEvent extends BaseEvent {

    public int action;

    /**
     * May be null. It is stored as passed, not copied, so later changes to the Bundle are visible
     * to every receiver.
     */
    public Bundle arguments;

    /**
     * Create Data event
     *
     * @param category category code
     * @param action   action code
     */
    public DataEvent(int category, int action) {
        this(category, action, null);
    }

    /**
     * Get action of event
     *
     * @return action of event
     */
    public int getAction() {
        return action;
    }


    /**
     * Get event arguments
     *
     * @return arguments bundle
     */
    @Nullable
    public Bundle getEventArguments() {
        return arguments;
    }

    @Override
    public String toString() {
        // Leaves out arguments, so log lines show only category and action.
        return "Event. Category=" + mCategory + "; Action=" + action;
    }

    /**
     * Create Data event with additional argument bundle
     *
     * @param category  category code
     * @param action    action code
     * @param arguments optional items
     */
    public DataEvent(int category, int action, @Nullable Bundle arguments) {
        super(category);
        this.action = action;
        this.arguments = arguments;
    }

    @Override
    public int getType() {
        // EventMediator routes on this value and then casts the event to DataEvent.
        return EventConfig.DATA;
    }
}
