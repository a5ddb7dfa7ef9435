package ru.lorrevio.client.v3.ui.call.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.TextureView

/** The call screen's surface for one video stream. */
class TextureViewRenderer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : TextureView(context, attrs, defStyle)
