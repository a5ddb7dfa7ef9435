/*
 * Exposes an email address together with its verified flag.
 */
package ru.lorrevio.client.model.api.graphql.settings

interface IMyEmailVerified {
    val email: String
    val emailVerified: Boolean
}
