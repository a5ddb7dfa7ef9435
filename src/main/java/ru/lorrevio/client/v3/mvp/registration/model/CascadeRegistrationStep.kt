package ru.lorrevio.client.v3.mvp.registration.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The steps of the registration cascade, in the order they are shown: the user's gender, name and
 * birth date, then the search parameters (partner, goal, height, weight), then the final
 * registration screen. EMAIL is the email screen asked for when the final screen has no email.
 * Parcelable, as the search parameters screen takes its step as an argument.
 */
@Parcelize
enum class CascadeRegistrationStep : Parcelable {
    GENDER,
    NAME,
    BIRTH,
    PARTNER,
    GOAL,
    HEIGHT,
    WEIGHT,
    REGISTRATION,
    EMAIL
}
