package unnamed

import androidx.compose.ui.graphics.Color
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 *  Таблица цветов для теплых элементов UI.
 *  Используются для доп. эмоцианального фона
 *
 *  @property default Используется для обычного состояния компонента
 *  @property hard Используется для пежкә акцентных элементов
 *  @property hover Используется для состояния компонента по ховеру
 *  @property press Используется для состояния компонента по длинному нажатию
 *  @property onWarm Используется для отображения контента на теплом фоне компонента (текст заголовков у индикатора, у теплого попапа и т.д,)
 *
 *  @property opacityDefault Используется для фона попапов в обычном состоянии
 *  @property opacityHard Используется для фона акцентных элементов в обычном состоянии
 *  @property opacityHover Используется для фона компонента на ховер/фокус клавиатурой
 *  @property opacityPress Используется для фона компонента по длинному нажатию
 *  @property opacityOnWarm Используется для отображения контента (текст вообщем) на теплом фоне компонента (текст заголовков у индикатора, у теплого попапа и т.д,)
 *  @property opacityHoverListItemBg Используется для фона листа айтемом на ховер/фокус клавиатурой
 *  @property opacityPressListItemBg Используется для фона листа айтемом на лонг тап
 *  @property active Активный цвет для случаев с активированным тумблером Common/Toggler
 */
data class Warm(
    val default: Color,
    val soft: Color,
    val hard: Color,
    val hover: Color,
    val press: Color,
    val onWarm: Color,
    val opacityDefault: Color,
    val opacityHard: Color,
    val opacityHover: Color,
    val opacityPress: Color,
    val opacityOnWarm: Color,
    val opacityHoverListItemBg: Color,
    val opacityPressListItemBg: Color,
    val active: Color
) {

    companion object {

        /**
         * opacityHard is built from the hard colour, not warmBase like the other opacity values;
         * the list item backgrounds stay at 0.08 and 0.24 in both themes.
         */
        fun ofTheme(themeOptions: ThemeOptions): Warm {
            return when (themeOptions.getThemeType()) {
                // In LIGHT the opacity rises with interaction: default 0.48, hover 0.64, press
                // 0.80.
                MambaThemeType.LIGHT -> Warm(
                    default = ColorPalette.warmBase(),
                    soft = ColorPalette.warmSoft(),
                    hard = ColorPalette.warmHard(),
                    hover = ColorPalette.warmHover(),
                    press = ColorPalette.warmPress(),
                    onWarm = ColorPalette.onWarm(),
                    opacityDefault = ColorPalette.warmBase().copy(alpha = 0.48f),
                    opacityHard = ColorPalette.warmHard().copy(alpha = 0.64f),
                    opacityHover = ColorPalette.warmBase().copy(alpha = 0.64f),
                    opacityPress = ColorPalette.warmBase().copy(alpha = 0.80f),
                    opacityOnWarm = ColorPalette.warmHard(),
                    opacityHoverListItemBg = ColorPalette.warmBase().copy(alpha = 0.08f),
                    opacityPressListItemBg = ColorPalette.warmBase().copy(alpha = 0.24f),
                    active = ColorPalette.warmActive()
                )
                // In DARK the opacity falls with interaction (default 0.16, hover 0.12, press
                // 0.08), and roles shift: default uses warmSoft, hover warmBase, press warmHover,
                // and onWarm and opacityOnWarm swap their colours.
                MambaThemeType.DARK -> Warm(
                    default = ColorPalette.warmSoft(),
                    soft = ColorPalette.warmSoftDark(),
                    hard = ColorPalette.warmHardDark(),
                    hover = ColorPalette.warmBase(),
                    press = ColorPalette.warmHover(),
                    onWarm = ColorPalette.warmHard(),
                    opacityDefault = ColorPalette.warmBase().copy(alpha = 0.16f),
                    opacityHard = ColorPalette.warmHardDark().copy(alpha = 0.20f),
                    opacityHover = ColorPalette.warmBase().copy(alpha = 0.12f),
                    opacityPress = ColorPalette.warmBase().copy(alpha = 0.08f),
                    opacityOnWarm = ColorPalette.onWarm(),
                    opacityHoverListItemBg = ColorPalette.warmBase().copy(alpha = 0.08f),
                    opacityPressListItemBg = ColorPalette.warmBase().copy(alpha = 0.24f),
                    active = ColorPalette.warmActiveDark()
                )
            }
        }
    }
}
