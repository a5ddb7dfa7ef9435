package com.vk.core.snackbar

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The snackbar's row of icon or avatar, message and action button. */
class VkSnackbarContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var hasImage = false
    private var maxLines = 0

    /** With an icon or avatar the row is centred on it. */
    fun setHasImage(hasImage: Boolean) {
        this.hasImage = hasImage
        gravity = if (hasImage) android.view.Gravity.CENTER_VERTICAL else gravity
    }

    /** The message's line limit; more than one line stacks the action button under the message. */
    fun setMaxLines(maxLines: Int) {
        this.maxLines = maxLines
        orientation = if (maxLines > 1 && !hasImage) VERTICAL else HORIZONTAL
    }
}
