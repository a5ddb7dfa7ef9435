package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.lorrevio.client.v3.ui.common.compose.ui.component.ds.button.CircleButtonSize

/**
 * The round button's diameter and its icon's size for each [CircleButtonSize]; the icon is half
 * the button, so it sits centred with a quarter of the button as padding on each side.
 */
object CircleButtonDimens {

    fun buttonSize(size: CircleButtonSize): Dp = when (size) {
        CircleButtonSize.XS -> 32.dp
        CircleButtonSize.S -> 40.dp
        CircleButtonSize.M -> 48.dp
        CircleButtonSize.L -> 56.dp
        CircleButtonSize.XL -> 64.dp
    }

    fun iconSize(size: CircleButtonSize): Dp = buttonSize(size) / 2
}
