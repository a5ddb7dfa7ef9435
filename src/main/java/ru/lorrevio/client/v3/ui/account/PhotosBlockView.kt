package ru.lorrevio.client.v3.ui.account

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The account screen's block of the user's photos. */
class PhotosBlockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
