/*
 * Multiple-choice field value, stored as the raw option values.
 */
package ru.lorrevio.client.core_module.profile.edit

import ru.lorrevio.client.v2.network.api.retrofit.response.v6.LexicalOption

data class MultipleChoiceValue(val values: List<String>): Value {

    fun getLexemes(lexicalOptions: List<LexicalOption>?): List<String> {
        val lexemes = mutableListOf<String>()
        values.forEach {
            // Values with no matching option, or a null option list, are dropped, so the result
            // can be shorter than values or empty.
            val valueToLexeme = lexicalOptions?.find { v -> v.value == it }?.lexeme
            if (valueToLexeme != null) {
                lexemes.add(valueToLexeme)
            }
        }
        return lexemes
    }
}
