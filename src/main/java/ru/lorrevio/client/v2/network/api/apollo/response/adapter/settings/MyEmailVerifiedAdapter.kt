/*
 * Exposes a query result as IMyEmailVerified, reading the profile email and the verification flag
 * once at construction.
 */
package ru.lorrevio.client.v2.network.api.apollo.response.adapter.settings

import ru.lorrevio.client.model.api.graphql.settings.IMyEmailVerified

import unnamed.MyEmailVerifiedQuery

class MyEmailVerifiedAdapter internal constructor(
    data: MyEmailVerifiedQuery.Data
) : IMyEmailVerified {

    /**
     * The email field is converted with toString, so this property holds its text form.
     */
    override val email: String = data.my.profile.email.toString()
    override val emailVerified: Boolean = data.my.verification.emailVerified
}
