/*
 * Holds a non-null list of named locations returned as suggestions.
 */
package ru.lorrevio.client.v2.network.api.data.location

import ru.lorrevio.client.model.api.v6.NamedLocation

interface ISuggestions {

    val suggestions: List<NamedLocation>
}
