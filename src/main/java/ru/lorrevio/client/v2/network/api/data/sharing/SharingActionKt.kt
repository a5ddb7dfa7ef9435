/*
 * Maps each SharedContact.Action to the SharingAction with the same name; because there is no else
 * branch, a new action needs a branch here.
 */
@file:JvmName("SharingActionKt")

package ru.lorrevio.client.v2.network.api.data.sharing

import ru.lorrevio.client.core_module.entities.sharing.SharedContact

/** Translate action from [SharedContact.Action] to a [SharingAction]. */
fun SharedContact.Action.toApiValue(): SharingAction = when (this) {
    SharedContact.Action.ADD -> SharingAction.ADD
    SharedContact.Action.EDIT -> SharingAction.EDIT
    SharedContact.Action.SEND -> SharingAction.SEND
}
