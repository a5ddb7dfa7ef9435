/*
 * Holds a country's ISO code together with its name.
 */
package ru.lorrevio.client.model.api.graphql.profile

data class Country(val isoCode: String, val name: String)
