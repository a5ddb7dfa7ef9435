/*
 * Turns a UserIdData response into one contact record and its counters; contact is null when the
 * node or its user is absent.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.contacts

import ru.lorrevio.client.db_module.contacts.ContactFromContactListApiDBO

import unnamed.UserIdData

class ContactAdapter(data: UserIdData.Data) {

    val contact: ContactFromContactListApiDBO? =
        data.my.contacts.node?.user?.toDbo()

    val countersAdapter: ContactCountersAdapter =
        ContactCountersAdapter(data.my.contacts.counters.data)

}
