/*
 * Request with two Integer lists, joiningEvents and leavingEvents, either of which stays null
 * unless assigned.
 */
package ru.lorrevio.client.v2.network.api.retrofit.request.v5;

import java.util.List;

public class ChangeEventsRequest extends RetrofitRequestApi5 {
    public List<Integer> joiningEvents;

    public List<Integer> leavingEvents;
}
