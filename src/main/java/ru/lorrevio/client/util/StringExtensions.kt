/*
 * Adds case-insensitive string equality and email-format validation using the platform email
 * pattern.
 */
package ru.lorrevio.client.util

import android.util.Patterns

fun String.equalsIgnoreCase(other: String): Boolean = (this as java.lang.String).equalsIgnoreCase(other)

fun String.isValidEmail(): Boolean = isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
