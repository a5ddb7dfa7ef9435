/*
 * Renders a buttons survey row. bind first clears any buttons left from an earlier bind, then
 * either shows a thank-you line for a completed survey or builds one styled button per answer of
 * the first question. Each button is inflated, added to the root ConstraintLayout, referenced by
 * the Flow helper that lays them out, and tracked in attachedButtons so the next bind can remove
 * it. A click turns the button value into an Int and goes to the ChatAdapter callback when one was
 * passed, otherwise to onValueChanged.
 */
package edna.chatcenter.ui.visual.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout

import edna.chatcenter.core.models.buttonsSurvey.SurveyButton
import edna.chatcenter.core.models.buttonsSurvey.SurveyButtons
import edna.chatcenter.core.models.buttonsSurvey.SurveyQuestion
import edna.chatcenter.ui.R
import edna.chatcenter.ui.visual.adapters.ChatAdapter
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewFabric
import edna.chatcenter.ui.visual.uiStyle.viewFabrics.ViewWorkPiece
import edna.chatcenter.ui.visual.utils.ScreenSizeGetter
import edna.chatcenter.ui.visual.utils.dpToPx
import edna.chatcenter.ui.visual.utils.visible
import edna.chatcenter.ui.visual.widget.CustomFontTextView

/**
 * ViewHolder для вопросов с кнопками
 *
 * @property parent - разметка
 * @property onValueChanged - действия по нажатию на кнопку.
 * Используется, если не передан Callback из ChatAdapter
 */
class SurveyButtonsHolder(
    private val parent: ViewGroup,
    private val onValueChanged: ((SurveyButtons, Int, Boolean) -> Unit)? = null
) : BaseHolder(
    parent,
    LayoutInflater.from(parent.context).inflate(R.layout.ecc_item_buttons_survey, parent, false)
) {
    override val isIncomingMessage: Boolean = true

    private val textView: TextView = itemView.findViewById(R.id.text)
    private val buttonsGroup: Flow = itemView.findViewById(R.id.buttonsGroup)
    private val rootLayout: ConstraintLayout = itemView.findViewById(R.id.surveyButtonsRootLayout)

    /**
     * Measured once when the holder is built; limitButtonWidth compares each button against this
     * width.
     */
    private val screenSize = ScreenSizeGetter().getScreenSize(this.parent.context)
    /**
     * Holds the button views added by the current bind, in creation order. Its size also serves as
     * the insertion index in rootLayout.
     */
    private val attachedButtons = mutableListOf<View>()

    /**
     * Смена стиля кнопки с вариантом ответа.
     */
    private fun applyThemeToButton(button: CustomFontTextView) {
        // Reads boundFlows, so it must run after resolveBindFlows in bind.
        boundFlows.chatFlow.let {
            ViewFabric(parent.context.applicationContext).apply(
                arrayOf(
                    ViewWorkPiece(button, it.buttonSurveyButton)
                )
            )
        }
    }

    /**
     * Смена стиля текста вопроса.
     */
    private fun applyThemeToQuestion() {
        boundFlows.chatFlow.let {
            ViewFabric(parent.context.applicationContext).apply(
                arrayOf(
                    ViewWorkPiece(textView, it.buttonSurveyQuestion)
                )
            )
        }
    }

    /**
     * Функция, которая создает кнопки в зависимости от их количества
     *
     * @param surveyButtons - конкретный экземпляр вопросов связанные с кнопками
     * @param callback - обрабатывает клики по кнопкам, подходит если кнопки находятся в ChatAdapter
     */
    private fun createButtons(surveyButtons: SurveyButtons, callback: ChatAdapter.Callback?) {
        // With no content, no questions or an empty list, the method returns before touching the
        // text or adding buttons. Only the first question is ever shown.
        val question: SurveyQuestion = surveyButtons.content?.questions?.firstOrNull() ?: return

        textView.text = question.text

        applyThemeToQuestion()

        question.buttons?.forEach { buttonData ->
            val buttonLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.ecc_layout_survey_button, null, false)
            val button = buttonLayout.findViewById<CustomFontTextView>(R.id.surveyButton)
            button.text = buttonData.text

            applyThemeToButton(button)

            button.setOnClickListener {
                handleButtonClick(buttonData, callback, surveyButtons, this, it)
            }

            buttonLayout.id = View.generateViewId()
            // Inserted at index attachedButtons.size, so new buttons sit ahead of the layout's own
            // children and keep their order. The generated id set above lets Flow reference the
            // view.
            rootLayout.addView(buttonLayout, attachedButtons.size)

            buttonsGroup.addView(buttonLayout)
            attachedButtons += buttonLayout
            // Posted so the check runs after the view has been measured; before layout its width
            // is zero and never exceeds the limit.
            buttonLayout.post {
                limitButtonWidth(this, buttonLayout)
            }
        }
    }

    /**
     * Функция, которая удаляет все ранее добавленные кнопки
     */
    private fun removeAllButtons() {
        // Each view is removed from whatever parent holds it, then Flow's id list is emptied so it
        // no longer refers to detached views. Without this, a reused holder would stack buttons
        // from earlier binds.
        attachedButtons.forEach {
            (it.parent as? ViewGroup)?.removeView(it)
        }
        buttonsGroup.setReferencedIds(intArrayOf())
        attachedButtons.clear()
    }

    /**
     * Функция, которая выводит текст благодарности за ответы
     */
    private fun showThankYouText() {
        textView.visible()
        textView.text = parent.context.applicationContext
            .getString(R.string.ecc_survey_thanks_for_buttons_survey)
    }

    /**
     * Функция, которая удаляет все кнопки (removeAllButtons()) и, если опрос завершен, выводит
     * текст благодарности, иначе создает кнопки заново.
     */
    fun bind(surveyButtons: SurveyButtons, callback: ChatAdapter.Callback? = null) {
        resolveBindFlows()
        removeAllButtons()
        // A completed survey shows only the thank-you text, since the buttons were already removed
        // above.
        if (surveyButtons.isCompleted) {
            showThankYouText()
            return
        }
        createButtons(surveyButtons, callback)
    }

    companion object {
        /**
         * Функция - проверка, которая в зависимости от экрана ограничивает размеры кнопок
         */
        private fun limitButtonWidth(holder: SurveyButtonsHolder, buttonView: View) {
            // Keeps a 16 dp margin on each side. For example, a 1080 px wide screen at density 3
            // gives a 48 px margin and a 984 px limit, so a 1000 px button is cut to 984.
            val margin = dpToPx(holder.parent.context, 16)
            val maxWidth = holder.screenSize.width - margin * 2f
            if (buttonView.width > maxWidth) {
                buttonView.layoutParams.width = maxWidth.toInt()
                buttonView.requestLayout()
            }
        }

        /**
         * Функция обрабатывающая нажатие на кнопки вопросов
         */
        private fun handleButtonClick(
            buttonData: SurveyButton,
            callback: ChatAdapter.Callback?,
            surveyButtons: SurveyButtons,
            holder: SurveyButtonsHolder,
            it: View
        ) {
            // A null value ignores the click. The callback takes priority over onValueChanged, and
            // the constructor lambda always receives false as its third argument.
            val value = buttonData.value?.toInt() ?: return
            if (callback != null) {
                callback.onButtonsSurveyClick(surveyButtons, value)
            } else {
                holder.onValueChanged?.invoke(surveyButtons, value, false)
            }
        }
    }
}
