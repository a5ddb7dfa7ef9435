/*
 * Not a data class, so two instances are equal only by identity.
 */
package ru.lorrevio.client.model.api.graphql.profile

class TeamoScore(val id: Int, val description: String, val points: Int, val title: String)
