package ru.lorrevio.client.model.api.graphql.account

/**
 * The account's photo verification as VerificationStatusAdapter reads it from the account query:
 * no default photo, photos verified, or not (yet) verified.
 */
enum class PhotoVerificationStatus {
    NO_PHOTO,
    VERIFIED,
    NOT_VERIFIED
}
