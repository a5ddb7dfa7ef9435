package unnamed

import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing

/** Easing of a promo carousel's automatic scroll to its next page: Compose's standard curve. */
val CarouselScrollEasing: Easing = FastOutSlowInEasing
