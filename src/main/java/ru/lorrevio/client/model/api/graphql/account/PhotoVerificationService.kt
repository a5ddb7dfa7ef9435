/*
 * Premium service entry that carries a photo verification status.
 */
package ru.lorrevio.client.model.api.graphql.account

import ru.lorrevio.client.v3.ui.verification.PhotoVerification

data class PhotoVerificationService(
    val photoVerificationStatus: PhotoVerification,
) : PremiumService()
