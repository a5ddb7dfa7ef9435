package ru.lorrevio.client.model.event;

/**
 * One event of an events list (`EventsResponse.events`, `IEventsHolder.getEvents()`). Nothing
 * reads an event's fields, so it holds none.
 */
public class Event {
}
