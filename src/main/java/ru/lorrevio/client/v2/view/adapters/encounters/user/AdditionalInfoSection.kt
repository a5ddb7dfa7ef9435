/*
 * Base view for encounter profile sections: it inflates the shared section layout into itself when
 * constructed and offers setTitle for the title view. initialize is left empty for subclasses to
 * fill from a PhotoCardItem.
 */
package ru.lorrevio.client.v2.view.adapters.encounters.user

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import ru.lorrevio.client.R
import ru.lorrevio.client.v2.view.adapters.encounters.item.PhotoCardItem
import ru.lorrevio.client.v2.view.inflate

open class AdditionalInfoSection @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    init {
        inflate(R.layout.encounters_user_info_section)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.title).text = title
    }

    open fun initialize(photo: PhotoCardItem) {
    }

}
