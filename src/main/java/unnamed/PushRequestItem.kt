package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One row of the push request sheet (RequestPushContent): an icon and its line of text. */
data class PushRequestItem(@DrawableRes val drawableResId: Int, @StringRes val stringResId: Int)
