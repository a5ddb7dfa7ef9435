package unnamed

import androidx.compose.ui.unit.Dp

/** A size in dp as DimensionTokens writes its tokens: a Float's value in dp; a Dp stays itself. */
fun Float.dpFloat(): Dp = Dp(this)

fun Dp.dpFloat(): Dp = this
