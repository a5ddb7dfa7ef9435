/*
 * Single-choice field value; getLexeme returns the lexeme of the option whose value matches, or
 * null when there is no match or either input is null.
 */
package ru.lorrevio.client.core_module.profile.edit

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.LexicalOption

data class SingleChoiceValue(val value: String?): Value {

    fun getLexeme(lexicalOptions: List<LexicalOption>?): String? {
        return if (value != null) {
            lexicalOptions?.find { it.value == value }?.lexeme
        } else {
            null
        }
    }
}
