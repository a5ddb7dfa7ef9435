package ru.lorrevio.client.core_module.profile.edit

/**
 * Holds only the flag for whether the birthday may be changed.
 */
interface IChangeBirthdayAllowed {

    /**
     * Allowed to change birthday
     */
    val allowed: Boolean
}
