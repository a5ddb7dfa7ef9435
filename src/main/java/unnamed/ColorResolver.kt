package unnamed

import android.widget.TextView
import androidx.annotation.AttrRes
import com.vk.core.extensions.resolveColor

/** Colours of the theme's attributes for the kit's views. */
object ColorResolver {
    fun setTextColorAttr(view: TextView?, @AttrRes attr: Int) {
        view ?: return
        view.setTextColor(view.context.resolveColor(attr))
    }
}
