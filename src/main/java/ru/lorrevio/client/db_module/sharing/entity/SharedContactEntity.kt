/*
 * Room-side holder of one shared contact, exposing its type, empty flag, value and URL through the
 * SharedContact interface.
 */
package ru.lorrevio.client.db_module.sharing.entity

import ru.lorrevio.client.core_module.entities.sharing.SharedContact

class SharedContactEntity(
    override val type: SharedContact.Type,

    override val isEmpty: Boolean,

    override val value: String?,

    override val url: String?
) : SharedContact {
    override fun toString(): String = "SharedContactEntity [$type] '$value':$url"
}
