/*
 * Fluent builder for one Event: the constructor gets the event from the subclass's getNewInstance,
 * the add methods write into it and return this, and build returns it without copying.
 */
package ru.lorrevio.client.v2.analytics;

public abstract class EventBuilder {

    public Event event;

    public EventBuilder(String eventName) {
        event = getNewInstance(eventName);
    }

    public abstract Event getNewInstance(String eventName);

    /**
     * Add brand param
     */
    public EventBuilder addBrand(int brandId) {
        event.addBrand(brandId);
        return this;
    }

    /**
     * Add event param
     */
    public EventBuilder addParam(@IParamName.Complex String name, Object value) {
        event.addParam(name, value);
        return this;
    }

    /**
     * Build event
     */
    public Event build() {
        // Later add calls still change an event that was already returned.
        return event;
    }

}
