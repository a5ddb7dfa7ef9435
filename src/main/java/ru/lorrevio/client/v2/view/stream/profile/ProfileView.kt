package ru.lorrevio.client.v2.view.stream.profile

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The stream viewer's block with the streamer's profile. */
class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
