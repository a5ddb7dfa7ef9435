/*
 * A caption is either plain text or a named user whose age is null and whose flags are false
 * unless given.
 */
package ru.lorrevio.client.v3.ui.common.compose.ui.component

sealed class Caption {
        data class Text(val text: String) : Caption()

        data class User(
            val name: String,
            val age: Int? = null,
            val verified: Boolean = false,
            val online: Boolean = false,
        ) : Caption()
    }
