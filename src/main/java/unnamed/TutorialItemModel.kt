package unnamed

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One row of the events tutorial (AccountEventsTutorialScreen): an icon, a title and its subtitle. */
data class TutorialItemModel(
    @DrawableRes val image: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
)
