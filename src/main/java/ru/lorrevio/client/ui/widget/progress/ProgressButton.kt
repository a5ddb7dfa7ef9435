/*
 * Provides a button that can swap its label for a centered progress indicator without changing its
 * size. A FrameLayout holds an inner Button that fills the width, with a progress bar laid over
 * it. The constructor reads the style, text, enabled state and a start icon from the
 * ProgressButton styleable attributes. The text, progressVisible and btnStyle setters push their
 * values straight into the child views, and enabled state and click listeners are passed on to the
 * inner button.
 */
package ru.lorrevio.client.ui.widget.progress

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import ru.lorrevio.client.R
import androidx.core.content.ContextCompat
import unnamed.setTextColorFromRes

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val button : Button
    private val progressBar : MambaButtonProgressBar
    /**
     * Holds only the value read from the attributes in init; later setEnabled calls go straight to
     * the button and leave this unchanged.
     */
    private var enabled = false
    private var iconResourceId = 0

    /**
     * The label is kept here even while progress is shown, so hiding the progress restores it.
     */
    var text: String = ""
        set(value) {
            field = value
            if (!progressVisible) button.text = value
        }
    var progressVisible = false
        set(value) {
            field = value
            button.text = if (field) "" else text
            // INVISIBLE rather than GONE keeps the progress bar's layout slot, so toggling does
            // not remeasure the button.
            progressBar.visibility = if (field) View.VISIBLE else View.INVISIBLE
        }
    var btnStyle: BtnStyle? = null
        set(value) {
            // The style is reapplied only when it really changes to a non-null value; setting null
            // keeps the current look.
            val changed = field != value
            field = value
            field?.let {
                if(changed) {
                    applyStyle(newStyle = field!!)
                }
            }
        }

    init {
        val metrics = context.resources.displayMetrics
        val dp = metrics.density
        // For example, at density 2.0 this gives 16 px of padding and a 48 px progress icon.
        val padding = (SIZE * dp).toInt() //8 dp
        val iconSize = (SIZE * 3 * dp).toInt() //24 dp
        //create button
        button = Button(context).apply {
            this.textSize = 15f
            // Clears any text transformation, such as a theme's all-caps, so the label shows as
            // given.
            this.transformationMethod = null
            this.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
            // Removes the press elevation animation, so the button's elevation does not draw it
            // above the progress bar added after it.
            this.stateListAnimator = null
            ViewCompat.setPaddingRelative(this,padding, paddingTop, padding, paddingBottom)
        }
        //create progress
        progressBar = MambaButtonProgressBar(context).apply {
            this.layoutParams = LayoutParams(iconSize,iconSize).apply {
                this.gravity = Gravity.CENTER
            }
        }

        //handle attr
        context.obtainStyledAttributes(attrs, R.styleable.ProgressButton, defStyleAttr, 0).apply {
            // The stored integer indexes BtnStyle directly, so it must be 0 to 2; the default 0
            // gives LIGHT_BLUE. Because the field starts as null, this assignment always runs
            // applyStyle.
            btnStyle = BtnStyle.values()[this.getInt(2, 0)]
            text = this.getString(3) ?: ""
            enabled = this.getBoolean(1, true)
            // A result of 0 means no icon is set, and the check below then skips the drawable.
            iconResourceId = this.getResourceId(0, 0)
            recycle()
        }

        //apply settings
        progressVisible = false
        progressBar.style = btnStyle
        button.isEnabled = enabled
        if(iconResourceId != 0) {
            button.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(context, iconResourceId), null, null, null)
        }

        //add button and progress to view group
        addView(button)
        // Added last so it draws over the button.
        addView(progressBar)
    }

    /**
     * Calling this directly restyles the views but does not update btnStyle.
     */
    fun applyStyle(newStyle: BtnStyle) {
        when (newStyle) {
            BtnStyle.LIGHT_BLUE -> {
                button.setBackgroundResource(R.drawable.rounded_button)
                button.setTextColorFromRes(R.color.white_0)
            }
            BtnStyle.ORANGE -> {
                button.setBackgroundResource(R.drawable.rounded_button_orange)
                button.setTextColorFromRes(R.color.white_0)
            }
            BtnStyle.LINK -> {
                val outValue = TypedValue()
                // LINK uses the theme's selectable background instead of a rounded drawable.
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                button.setBackgroundResource(outValue.resourceId)
                button.setTextColorFromRes(R.color.grey_75)
            }
        }
        progressBar.style = newStyle
    }

    override fun setEnabled(enabled: Boolean) {
        button.isEnabled = enabled
    }

    /**
     * The inner button takes the touches, so the listener has to sit on it rather than on this
     * layout.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        button.setOnClickListener(l)
    }

    enum class BtnStyle {
        LIGHT_BLUE, ORANGE, LINK
    }

    companion object {
        private const val SIZE = 8
    }
}
