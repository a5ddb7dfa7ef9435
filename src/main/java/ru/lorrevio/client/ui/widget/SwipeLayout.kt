package ru.lorrevio.client.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Holder of a contact row and the actions that lie under it. */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
