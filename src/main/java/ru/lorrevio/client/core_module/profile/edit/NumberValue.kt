/*
 * Numeric field value whose number may be null.
 */
package ru.lorrevio.client.core_module.profile.edit

data class NumberValue(val value: Int?): Value
