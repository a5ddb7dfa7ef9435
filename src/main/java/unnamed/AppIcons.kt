package unnamed

import androidx.annotation.DrawableRes
import ru.lorrevio.client.R

/** Icons the app's toolbars share. */
object AppIcons {
    @DrawableRes
    val back: Int = R.drawable.ic_back_24

    @DrawableRes
    val filters: Int = R.drawable.ic_encounters_filters
}
