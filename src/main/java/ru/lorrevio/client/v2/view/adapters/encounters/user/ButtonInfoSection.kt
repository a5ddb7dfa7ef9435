/*
 * Section view holding one button that runs a given callback when tapped. The layout is inflated
 * in init and the button's listener wraps onClick. Because onClick comes first and has no default,
 * every overload made by JvmOverloads still requires it.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.user

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.inflate

class ButtonInfoSection @JvmOverloads constructor(onClick: () -> Unit,
                                                  context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {

    init {
        inflate(R.layout.encounters_button_info_section)
        val buttonView = findViewById<TextView>(R.id.section_button)
        buttonView.setOnClickListener(ClickListener(onClick))
    }


    /**
     * Adapts the Kotlin lambda to View.OnClickListener; the clicked view is ignored.
     */
    private class ClickListener(private val callback: () -> Unit) : View.OnClickListener {
        override fun onClick(v: View) = callback()
    }
}
