package ru.lorrevio.client.core_module.profile.edit

/**
 * A value that the user enters for one field of the profile editor: a number, one choice or
 * several choices.
 */
interface Value
