package edna.chatcenter.ui.visual.utils

import android.graphics.BlendMode
import android.graphics.PorterDuff

/** How a colour filter blends: as a BlendMode from API 29, as a PorterDuff mode before. */
enum class ColorFilterMode(val porterDuffMode: PorterDuff.Mode) {
    SRC_ATOP(PorterDuff.Mode.SRC_ATOP);

    /** Read only on API 29 and above, where BlendMode exists. */
    val blendMode: BlendMode
        get() = BlendMode.valueOf(name)
}
