package ru.lorrevio.client.v2.view.profile.indicator

import androidx.annotation.DrawableRes
import ru.lorrevio.client.R

/**
 * A mark shown after a profile's name, with the icon that stands for it.
 */
enum class ProfileIndicatorType(@DrawableRes val iconRes: Int) {
    ONLINE(R.drawable.ic_online),
    PHOTO_VERIFIED(R.drawable.ic_verification)
}
