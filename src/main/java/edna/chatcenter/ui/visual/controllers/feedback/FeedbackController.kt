/*
 * Drives a feedback screen over survey chat items, mediating between a FeedbackView and a
 * FeedbackSubmitter. init deep-copies the incoming items twice: one copy stays untouched for
 * cancellation, and the other collects the user's ratings. Each rating change updates that working
 * copy by feedback key, re-renders, then recomputes whether Send is enabled and whether the
 * comment field shows. A successful send reports Submitted and closes the view, while a dismissal
 * before that reports Cancelled. init must run first, since both lists are lateinit.
 */
package edna.chatcenter.ui.visual.controllers.feedback

import edna.chatcenter.core.logger.LoggerEdna
import edna.chatcenter.core.models.ChatItem
import edna.chatcenter.core.models.Survey
import edna.chatcenter.core.models.buttonsSurvey.SurveyButtons
import edna.chatcenter.ui.visual.extensions.deepCopyForFeedback
import edna.chatcenter.ui.visual.extensions.feedbackKeyOrNull
import edna.chatcenter.ui.visual.extensions.getClientCommentThresholdOrNull
import edna.chatcenter.ui.visual.extensions.getUiRatingOrNull
import edna.chatcenter.ui.visual.extensions.setUiRating

internal class FeedbackController(
    private val view: FeedbackView,
    private val submitter: FeedbackSubmitter,
    private val onResult: (FeedbackResult) -> Unit,
) {

    /**
     * Receives the preset and every rating change; this is the list that gets submitted.
     */
    private lateinit var working: List<ChatItem>
    /**
     * Never mutated here; it is returned on cancel so callers get the state as it was on open.
     */
    private lateinit var originalCopies: List<ChatItem>

    var submitted: Boolean = false
        private set

    fun init(args: FeedbackArgs) {
        originalCopies = args.originalItems.deepCopyForFeedback()
        working = args.originalItems.deepCopyForFeedback()

        if (args.presetSelection != null) {
            applyPreset(args.presetSelection)
        }

        view.renderItems(working)
        // On open, the comment field is shown regardless of the rating thresholds.
        syncUi(forceCommentVisible = true)
        args.initialComment?.let { view.setCommentText(it) }
    }

    fun onDismissedByUser() {
        // A dismissal after a successful send produces no second result.
        if (submitted) return
        onResult(FeedbackResult.Cancelled(originalItems = originalCopies))
    }

    fun onItemValueChanged(item: ChatItem, value: Int, submit: Boolean) {

        // 1) Обновляем ui-копию
        (view.items.firstOrNull { it.timeStamp == item.timeStamp } as? Survey)?.setUiRating(value)

        val key = item.feedbackKeyOrNull() ?: return

        // 2) Обновление реального состояния в working
        val target = working.firstOrNull { it.feedbackKeyOrNull() == key } ?: return

        if (target is Survey) {
            target.setUiRating(value)
        } else if (target is SurveyButtons) {
            // For button surveys, only the first question carries the selection.
            target.content?.questions?.firstOrNull()?.selectedValue = value
        }

        // перерисовываем элементы, затем обновляем комментарий и кнопку "Отправить"
        view.renderItems(working)

        // Passing null lets the thresholds decide, so the comment field can now hide even though
        // it was forced open in init.
        syncUi(forceCommentVisible = null)
    }


    fun onSendClicked(comment: String) {
        // Without any rating this is a no-op, matching the disabled Send button.
        if (working.none { it.hasAnySelection() }) return

        // Comments shorter than two characters become null; for example, " a " trims to "a" and is
        // dropped, while "ok" is kept.
        val cleanComment = comment
            .trim()
            .let { it.takeIf { s -> s.length > 1 } }

        try {
            submitter.submit(working, cleanComment)
            submitted = true
            onResult(FeedbackResult.Submitted(items = working, comment = cleanComment))
            view.close()
        } catch (t: Throwable) {
            LoggerEdna.error("Не удалось отправить отзыв")
        }
    }

    private fun applyPreset(preset: PresetSelection) {
        val target = working.firstOrNull { it.feedbackKeyOrNull() == preset.key } ?: return

        if (target is Survey) {
            target.setUiRating(preset.value)
        } else if (target is SurveyButtons) {
            target.content?.questions?.firstOrNull()?.selectedValue = preset.value
        }
    }

    private fun syncUi(forceCommentVisible: Boolean?) {

        val sendEnabled = working.any { it.hasAnySelection() }
        view.setSendEnabled(sendEnabled)

        val showComment = forceCommentVisible ?: working.any { it.shouldShowComment() }
        view.setCommentVisible(showComment, animate = true)
    }
}

private fun ChatItem.hasAnySelection(): Boolean =
    when (this) {

        is Survey -> getUiRatingOrNull() != null

        is SurveyButtons -> content?.questions?.firstOrNull()?.selectedValue != null
        else -> false
    }

/**
 * The comment is wanted when the rating is at or below the threshold: with threshold 3, a rating
 * of 2 shows it and 4 does not. A missing threshold or rating means false.
 */
private fun ChatItem.shouldShowComment(): Boolean =
    when (this) {
        is Survey -> {
            val threshold = getClientCommentThresholdOrNull() ?: return false
            val rating = getUiRatingOrNull() ?: return false
            rating <= threshold
        }

        is SurveyButtons -> {
            val question = content?.questions?.firstOrNull()
            val threshold = question?.clientCommentThreshold
            val selected = question?.selectedValue ?: return false
            threshold != null && selected <= threshold
        }

        else -> false
    }
