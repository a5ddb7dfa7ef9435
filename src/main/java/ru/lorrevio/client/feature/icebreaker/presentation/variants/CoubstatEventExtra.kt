package ru.lorrevio.client.feature.icebreaker.presentation.variants

import unnamed.CollectorEvent

/**
 * The event collector's events of the icebreaker sheet, one beside each coubstat event that
 * IceBreakerVariantsViewModel sends (named as those events are).
 */
sealed class CoubstatEventExtra(val name: String) : CollectorEvent {
    data object SuggestClicked : CoubstatEventExtra("icebreaker_suggest_clicked")
    data object TextLoaded : CoubstatEventExtra("icebreaker_text_loaded")
    data object TextError : CoubstatEventExtra("icebreaker_text_error")
    data object RetryClicked : CoubstatEventExtra("icebreaker_retry_clicked")
    data object FriendlyTone : CoubstatEventExtra("icebreaker_tone_changed_to_friendly")
    data object RomanticTone : CoubstatEventExtra("icebreaker_tone_changed_to_romantic")
    data object PlayfulTone : CoubstatEventExtra("icebreaker_tone_changed_to_playful")
    data object SuggestionSelected : CoubstatEventExtra("icebreaker_suggestion_selected")
}
