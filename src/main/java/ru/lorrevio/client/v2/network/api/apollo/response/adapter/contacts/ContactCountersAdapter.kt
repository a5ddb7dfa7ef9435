/*
 * Copies the four counter values, first to fourth in that order, into a ContactCounters when the
 * adapter is constructed.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.contacts

import unnamed.ContactCounters
import unnamed.ContactCountersData

class ContactCountersAdapter(val data: ContactCountersData) {

    val counters: ContactCounters = ContactCounters(
        data.first.value,
        data.second.value,
        data.third.value,
        data.fourth.value,
    )

}
