package ru.lorrevio.client.v2.event;

/**
 * Base class of event
 *
 */
public abstract class BaseEvent {

    /**
     * Fixed once constructed. EventMediator.onEvent compares it against each listener's
     * defineSourceCategories.
     */
    public final int mCategory;

    /**
     * Constructor
     *
     * @param category event category
     */
    public BaseEvent(int category) {
        mCategory = category;
    }

    /**
     * Get category code
     *
     * @return category code
     */
    public int getCategory() {
        return mCategory;
    }

    /**
     * Get event type
     *
     * @return event type
     */
    public abstract int getType();
}
