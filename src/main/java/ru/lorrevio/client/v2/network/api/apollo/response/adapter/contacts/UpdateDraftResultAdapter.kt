/*
 * Maps the contact returned by a SaveDraftMutation with the same toDbo conversion used for the
 * contacts list.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.contacts

import ru.lorrevio.client.db_module.contacts.ContactFromContactListApiDBO

import unnamed.SaveDraftMutation

class UpdateDraftResultAdapter(data: SaveDraftMutation.Data) {

    val contact: ContactFromContactListApiDBO = data.draft.result.contact.toDbo()

}
