/*
 * Country entry with id, ISO code, name and date; only visible can change.
 */
package ru.lorrevio.client.model.api.graphql.account

data class Country(val id: Int,
                   val isoCode: String,
                   val name: String,
                   val date: String,
                   var visible: Boolean)
