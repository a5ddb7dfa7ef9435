package com.vk.api.generated.translations.dto

import unnamed.JsonFieldName

/**
 * The answer of the translation method: the translated texts, in the order asked, and the language
 * they were translated from.
 */
public data class TranslationsTranslateResponseDto(
    @JsonFieldName("texts")
    val texts: List<String>? = null,
    @JsonFieldName("source_lang")
    val sourceLang: String? = null,
)
