package edna.chatcenter.ui.visual.controllers.feedback

import edna.chatcenter.ui.visual.extensions.FeedbackKey

/**
 * Preset для автоматического выставления оценки при открытии.
 * [key] задаёт какой вопрос выбрать, [value] — какую оценку поставить.
 */
data class PresetSelection(
    val key: FeedbackKey,
    val value: Int,
)
