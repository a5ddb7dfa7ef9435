package ru.lorrevio.client.v3.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ru.lorrevio.client.R
import ru.lorrevio.client.databinding.GdprStatusWidgetBinding

class GdprStatusWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated layout directly to this widget.
     */
    private val binding = GdprStatusWidgetBinding.inflate(LayoutInflater.from(context), this)

    // String resource of the reject lexeme (the first commit's literal is of another numbering)
    private val rejectLexemeRes = R.string.gdpr_reject_lexeme_23
    /**
     * Resolved once at construction, so it needs rejectLexemeRes declared above it and keeps the
     * first locale's text.
     */
    val rejectLexeme: String = getResources().getString(rejectLexemeRes)

    // No listener is kept: reads always give null and writes are ignored
    var decisionListener: DecisionListener?
        get() = null
        set(value) {}

    interface DecisionListener {
    }
}
