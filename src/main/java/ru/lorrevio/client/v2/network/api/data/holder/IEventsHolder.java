/*
 * API data object that exposes a list of events taken from a response.
 */
package ru.lorrevio.client.v2.network.api.data.holder;

import java.util.List;

import ru.lorrevio.client.model.event.Event;
import ru.lorrevio.client.v2.network.api.data.IApiData;

public interface IEventsHolder extends IApiData {

    List<Event> getEvents();
}
