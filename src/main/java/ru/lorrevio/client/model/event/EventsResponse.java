/*
 * Events response: the list of events plus the fields that MambaResponseApi5 carries.
 */
package ru.lorrevio.client.model.event;

import java.util.List;

import ru.lorrevio.client.model.response.MambaResponseApi5;

/**
 * Api5 get events response
 */
public class EventsResponse extends MambaResponseApi5 {

    public List<Event> events;

}
