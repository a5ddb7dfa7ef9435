package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

val boundedInset = 10.dp

// Half of the diagonal of the given size, enlarged by the inset when bounded
fun Density.boundedRadius(bounded: Boolean, size: Size): Float {
    // For a 30×40 px size: diagonal 50, radius 25, plus 10dp's pixels when bounded.
    val distance = Offset(size.width, size.height).getDistance() / 2.0f
    return if (bounded) distance + boundedInset.toPx() else distance
}
