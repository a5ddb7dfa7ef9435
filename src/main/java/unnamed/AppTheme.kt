/*
 * The Compose theme. AppColors.create picks one of two ARGB values for each colour role, by
 * whether the theme type is light. The AppTheme composable provides that palette through
 * LocalAppColors, and the type through LocalMambaTheme, to its content. AppTheme.colors and
 * AppTheme.style read back the palette of the nearest provider. LocalAppColors is a static local,
 * so providing a different palette recomposes all of the content below, not only the places that
 * read it. Content with no provider above it gets the light palette.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import ru.lorrevio.client.v3.ui.common.compose.theme.LocalMambaTheme
import ru.lorrevio.client.v3.ui.common.compose.theme.MambaThemeType

/**
 * The Compose screens' theme: `AppTheme { ... }` wraps a screen's content and provides its palette,
 * `AppTheme.colors.<group>.<colour>` reads the palette of the nearest wrapper.
 */
object AppTheme {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppColors.current

    /**
     * Each read builds a new AppStyles from the current palette, so styles follow the nearest
     * provider's light or dark choice.
     */
    val style: AppStyles
        @Composable
        @ReadOnlyComposable
        get() = AppStyles(LocalAppColors.current)
}

/** Colours of single elements, from the palette, as ARGB longs: a chosen interest's (the accent). */
class AppStyles(colors: AppColors) {
    /**
     * toArgb gives a signed Int. For an opaque colour the alpha byte FF sets the sign bit, and
     * plain toLong would sign-extend it. The mask keeps only the low 32 bits. In light mode
     * accent.primary is 0xFFC2185B: toLong alone would give 0xFFFFFFFFFFC2185B, and the mask gives
     * 0x00000000FFC2185B.
     */
    val interestsChosenItem = ItemStyle(colors.accent.primary.toArgb().toLong() and 0xFFFFFFFFL)

    /**
     * color holds an unsigned 32-bit ARGB value in a Long, built as above.
     */
    class ItemStyle(val color: Long)
}

/** Provides the palette of [theme] (by default the system's light or dark mode) to [content]. */
@Composable
fun AppTheme(
    theme: MambaThemeType? = null,
    content: @Composable () -> Unit,
) {
    // An explicit theme wins. Only a null theme falls back to the system dark-mode setting, which
    // is read during composition.
    val type = theme ?: if (isSystemInDarkTheme()) MambaThemeType.DARK else MambaThemeType.LIGHT
    // Each time this function recomposes, create builds a new AppColors. AppColors has no equals
    // of its own, so the new palette differs from the old one by identity.
    CompositionLocalProvider(
        LocalAppColors provides AppColors.create(type),
        LocalMambaTheme provides ThemeOptions(type),
        content = content,
    )
}

/** Content outside any AppTheme gets the light palette. */
val LocalAppColors = staticCompositionLocalOf { AppColors.create(MambaThemeType.LIGHT) }

/** The palette: one group of colours per part of the screens. */
@Immutable
class AppColors(
    val text: Text,
    val background: Background,
    val accent: Accent,
    val accentPrimary: AccentPrimary,
    val active: Active,
    val backgroundPrimary: BackgroundPrimary,
    val base: Base,
    val boostGift: BoostGift,
    val border: Border,
    val button: Button,
    val buttonPrimary: ButtonPrimary,
    val content: Content,
    val controls: Controls,
    val control: Control,
    val constantLight: ConstantLight,
    val states: States,
    val textTertiary: TextTertiary,
    val delight: Delight,
    val dislike: Dislike,
    val divider: Divider,
    val elegance: Elegance,
    val error: Error,
    val featured: Featured,
    val gift: Gift,
    val grace: Grace,
    val icon: Icon,
    val input: Input,
    val like: Like,
    val link: Link,
    val mainBackground: MainBackground,
    val negative: Negative,
    val neutral: Neutral,
    val onSurface: OnSurface,
    val onboarding: Onboarding,
    val overlay: Overlay,
    val pearl: Pearl,
    val primary: Primary,
    val progress: Progress,
    val purpur: Purpur,
    val rose: Rose,
    val scrollbar: Scrollbar,
    val seashell: Seashell,
    val secondary: Secondary,
    val struct: Struct,
    val suggestion: Suggestion,
    val surface: Surface,
    val textAccent: TextAccent,
    val textColors: TextColors,
    val vip: Vip,
    val warning: Warning,
    val winter: Winter,
    val warm: Warm,
    val brand: Brand,
    val tabBar: TabBar,
    val white: White,
    val stroke: Stroke,
    val foreground: Foreground,
    val bg: Bg,
    val photo: Photo,
    val onOverlay: OnOverlay,
    val status: Status,
    val chip: Chip,
    val contactIcon: ContactIcon,
    val tooltip: Tooltip,
    val shadow: Shadow,
    val badge: Badge,
    val card: Card,
    val textPrimary: Color,
    val textSecondary: Color,
    val primaryBackground: Color,
    val iconPrimary: Color,
) {
    // Every colour group is @Immutable, which tells Compose its values never change after
    // construction, so a composable that receives the same instance again can be skipped. All
    // their fields are vals, so that promise holds.
    @Immutable
    class Text(val primary: Color, val secondary: Color, val tertiary: Color, val disabled: Color, val hint: Color, val onCard: Color, val baseFgPrimary: Color, val accent: Color, val aux2: Color, val auxLight: Color)
    /** [background]: the card behind a contact's row in its menu, in the rows' fill ([Primary.primaryBg]). */
    @Immutable
    class Background(val primary: Color, val secondary: Color, val surface: Color, val screen: Color, val main: Color, val placeholder: Color, val neutral: Color, val input: Color, val flat: Color, val elevated: Color, val card: Color, val background: Color, val disabled: Color, val neutral100: Color, val overlay: Color, val accentStatic: Color) {
        /** The container behind a focused input screen (the code entry screens): the screen colour. */
        val focus: Color get() = screen
    }
    // AppStyles turns primary into interestsChosenItem. In light mode primary (0xFFC2185B) is
    // darker than main (0xFFE91E63); in dark mode both are 0xFFF06292.
    @Immutable
    class Accent(val primary: Color, val main: Color, val secondary: Color, val onPrimary: Color, val progress: Color, val defaultColor: Color)
    @Immutable
    class AccentPrimary(val main: Color)
    @Immutable
    class Active(val muted: Color)
    @Immutable
    class BackgroundPrimary(val inverse: Color, val blue: Color)
    @Immutable
    class Base(val surfaceBackground: Color)
    @Immutable
    class BoostGift(val background: Color, val selected: Color)
    @Immutable
    class Border(val primary: Color, val normal: Color, val focused: Color, val disabled: Color)
    @Immutable
    class Button(val background: Color, val pressed: Color)
    @Immutable
    class ButtonPrimary(val main: Color)
    @Immutable
    class Content(val primary: Color, val secondary: Color, val accent: Color, val placeholder: Color)
    // Both colours are the same in the light and dark palettes: a black frame and a white icon.
    @Immutable
    class Controls(val frame: Color, val icon: Color)
    /** Controls drawn on a surface: round icon buttons, sheet handles and the progress button. */
    @Immutable
    class ConstantLight(val white: Color)
    /** Named hues of a state layer; [white] gives its see-through shades. */
    @Immutable
    class States(val default: StatesDefault)
    // silver is 0x1FFFFFFF in both modes, and create builds white.alpha40 with Color directly
    // rather than with c, so neither follows the theme.
    @Immutable
    class StatesDefault(val silver: Color, val white: AlphaShades)
    // The alpha byte 0x66 is 102, and 102 / 255 = 0.40, hence the name.
    @Immutable
    class AlphaShades(val alpha40: Color)
    @Immutable
    class TextTertiary(val indigo: Color)
    // primaryFill equals Accent.main in both modes, and primaryTrack equals Active.muted, so a
    // progress control's fill and track match those groups.
    @Immutable
    class Control(val background: Color, val content: Color, val secondary: Color, val primaryFill: Color, val primaryProgress: Color, val primaryTrack: Color, val secondaryIdleIcon: Color)
    @Immutable
    class Delight(val tone: Color)
    @Immutable
    class Dislike(val overlay: Color)
    // create gives line and dividerBottomSheet the same values in both modes, so they only diverge
    // if create changes.
    @Immutable
    class Divider(val line: Color, val dividerBottomSheet: Color)
    @Immutable
    class Elegance(val tone: Color, val primaryDefault: Color)
    // Error.main, Negative.primary and Status.error get identical values in create.
    @Immutable
    class Error(val main: Color)
    @Immutable
    class Featured(val primary: Color)
    @Immutable
    class Gift(val background: Color, val selected: Color)
    @Immutable
    class Grace(val tone: Color)
    // onOverlay and inverseStatic are white in both modes, so they stay readable on dark overlays
    // whatever the theme.
    @Immutable
    class Icon(val primary: Color, val default: Color, val accent: Color, val onOverlay: Color, val secondary: Color, val tint: Color, val inverseStatic: Color)
    @Immutable
    class Input(val background: Color)
    @Immutable
    class Like(val highlight: Color)
    // primary and primary2 hold the same values in create.
    @Immutable
    class Link(val primary: Color, val primary2: Color)
    @Immutable
    class MainBackground(val color: Color)
    @Immutable
    class Negative(val primary: Color)
    @Immutable
    class Neutral(val inactive: Color, val secondary: Color)
    @Immutable
    class OnSurface(val primary: Color)
    // background and screenBackground are identical in both modes.
    @Immutable
    class Onboarding(val background: Color, val screenBackground: Color, val primary: Color)
    // dim and primary are equal. scrim is darker: black at alpha 0x99, about 60%, in light mode,
    // against 0x66, 40%, for dim.
    @Immutable
    class Overlay(val dim: Color, val scrim: Color, val primary: Color)
    // The selected colours swap text and background. In light mode a selected card is filled
    // 0xFF5D5750 with text in 0xFFEFEBE6, and the reverse of an unselected card.
    @Immutable
    class Pearl(val background: Color, val backgroundMuted: Color, val text: Color) {
        /** A selected product card: the group's colours inverted. */
        val selectedBackground: Color get() = text
        val selectedText: Color get() = background
    }
    // Only text and background take part in the swap. In light mode a selected card is filled
    // 0xFF6A1B9A with text in 0xFFF3E5F5; backgroundAccent and backgroundMuted are not used.
    @Immutable
    class Purpur(val background: Color, val backgroundAccent: Color, val backgroundMuted: Color, val text: Color) {
        /** A selected product card: the group's colours inverted. */
        val selectedBackground: Color get() = text
        val selectedText: Color get() = background
    }
    // Unlike Pearl and Purpur, this group has only a selected text colour, white in both modes,
    // and no selectedBackground.
    @Immutable
    class Rose(val background: Color, val backgroundMuted: Color, val text: Color) {
        /** Text of a selected product card, which ProductColors fills with ColorPalette.blue(). */
        val selectedText: Color get() = Color.White
    }
    // focus and onPrimaryBg are aliases, not extra palette entries. create gives background and
    // secondaryBg the same values, so both aliases resolve to 0xFFFCE4EC in light mode and
    // 0xFF3A1A26 in dark.
    @Immutable
    class Primary(val primaryBg: Color, val secondaryBg: Color, val secondary: Color, val background: Color, val backgroundHover: Color) {
        /** The container behind a focused input screen in the onboarding design: this group's background. */
        val focus: Color get() = background
        /** Text on a [primaryBg] fill (a contact's row): the group's secondary background. */
        val onPrimaryBg: Color get() = secondaryBg
    }
    @Immutable
    class Progress(val indicator: Color)
    // Both colours are see-through: black in light mode, white in dark. The thumb's alpha is 0x33,
    // 51/255 = 20%, and the track's is 0x0F, 15/255 ≈ 6%.
    @Immutable
    class Scrollbar(val thumb: Color, val track: Color)
    @Immutable
    class Seashell(val tone: Color)
    @Immutable
    class Secondary(val color: Color, val text: Color, val iconTint: Color, val accent: Color)
    @Immutable
    class Struct(val backgroundPrimary: Color)
    @Immutable
    class Suggestion(val background: Color, val content: Color)
    @Immutable
    class Surface(val primary: Color, val secondary: Color, val background: Color, val placeholder: Color)
    @Immutable
    class TextAccent(val main: Color)
    // textColors.primary, textPrimary, text.primary, onSurface.primary and foreground.primary all
    // get the same values in create.
    @Immutable
    class TextColors(val primary: Color)
    @Immutable
    class Vip(val primary: Color)
    @Immutable
    class Warning(val primary: Color)
    @Immutable
    class Winter(val tone: Color)

    // opacityHard is hard's hue at alpha 0x33, 20%: 0x33FF9800 against 0xFFFF9800 in light mode.
    @Immutable
    class Warm(val default: Color, val hard: Color, val opacityHard: Color)
    @Immutable
    class Brand(val background: Color, val light: Color, val primary: Color)
    @Immutable
    class TabBar(val primary: Color, val secondary: Color)
    // holder is white in both modes.
    @Immutable
    class White(val holder: Color)
    // In light mode divider and secondary are both 0xFFEEEEEE, but in dark mode secondary is
    // 0xFF2A2A2A against divider's 0xFF2E2E2E.
    @Immutable
    class Stroke(val divider: Color, val primary: Color, val secondary: Color)
    @Immutable
    class Foreground(val primary: Color)
    @Immutable
    class Bg(val bgMain: Color)
    /** A teaser card's name row, below its photo on the list's background. */
    @Immutable
    class Photo(val text: Color)
    // White in both modes, like Icon.onOverlay.
    @Immutable
    class OnOverlay(val primary: Color)
    // positive shares Like.highlight's values, 0xFF43A047 light and 0xFF66BB6A dark, and error
    // shares Error.main's.
    @Immutable
    class Status(val error: Color, val positive: Color)
    /** The chat's shared-contact chips: their fill and their touch ripple. */
    @Immutable
    class Chip(val background: Color, val ripple: Color)
    /** The round badge behind a shared contact's icon, and the icon's tint. */
    @Immutable
    class ContactIcon(val background: Color, val tint: Color)
    /** A tooltip's bubble and its text. */
    @Immutable
    class Tooltip(val background: Color, val text: Color)
    /** Drop shadows: the default (ShadowsKt) and the tooltip's. */
    @Immutable
    class Shadow(val primary: Color, val regular: Color)
    /** Counter and status badges: fill, content on it, and the status badge's fill. */
    @Immutable
    class Badge(val background: Color, val content: Color, val primary: Color)
    /** The product card's highlighted (popular) backdrop. */
    @Immutable
    class Card(val highlight: Color)

    companion object {
        // Only LIGHT gets the light values, since the test is type == LIGHT. Any other
        // MambaThemeType, not just DARK, gets the dark palette.
        fun create(type: MambaThemeType): AppColors {
            val light = type == MambaThemeType.LIGHT
            // The Long form of Color reads each literal as 0xAARRGGBB. So 0xFF1A1A1A is opaque
            // near-black, and 0x99000000 is black at 60% alpha (0x99 = 153, 153/255 = 0.6).
            fun c(onLight: Long, onDark: Long) = Color(if (light) onLight else onDark)
            // The arguments are named, so each group reaches its parameter whatever the order.
            // constantLight and the states' white shade call Color directly and ignore the mode.
            return AppColors(
                text = Text(c(0xFF1A1A1A, 0xFFFFFFFF), c(0xFF616161, 0xFF9E9E9E), c(0xFFB3B3B3, 0xFF6E6E6E), c(0xFFC4C4C4, 0xFF5C5C5C), c(0xFFB3B3B3, 0xFF6E6E6E), c(0xFF1A1A1A, 0xFFFFFFFF), c(0xFF1A1A1A, 0xFFFFFFFF), c(0xFFE91E63, 0xFFF06292), c(0xFF8C8C8C, 0xFF9E9E9E), c(0xFFB3B3B3, 0xFF6E6E6E)),
                background = Background(c(0xFFFFFFFF, 0xFF121212), c(0xFFF5F5F5, 0xFF1E1E1E), c(0xFFFFFFFF, 0xFF1E1E1E), c(0xFFFFFFFF, 0xFF121212), c(0xFFFFFFFF, 0xFF121212), c(0xFFEDEDED, 0xFF2A2A2A), c(0xFFF5F5F5, 0xFF1E1E1E), c(0xFFF2F2F2, 0xFF2A2A2A), c(0xFFF7F7F7, 0xFF1A1A1A), c(0xFFFFFFFF, 0xFF242424), c(0xFFFFFFFF, 0xFF1E1E1E), c(0xFFAD1457, 0xFFF06292), c(0xFFF2F2F2, 0xFF2A2A2A), c(0xFFF5F5F5, 0xFF1E1E1E), c(0x99000000, 0x99000000), c(0xFFE91E63, 0xFFE91E63)),
                accent = Accent(c(0xFFC2185B, 0xFFF06292), c(0xFFE91E63, 0xFFF06292), c(0xFFFCE4EC, 0xFF4A1A2C), c(0xFFFFFFFF, 0xFFFFFFFF), c(0xFFE91E63, 0xFFF06292), c(0xFFE91E63, 0xFFF06292)),
                accentPrimary = AccentPrimary(c(0xFFE91E63, 0xFFF06292)),
                active = Active(c(0xFFF8BBD0, 0xFF6A2C44)),
                backgroundPrimary = BackgroundPrimary(c(0xFF1A1A1A, 0xFFFFFFFF), c(0xFF1E88E5, 0xFF0D47A1)),
                base = Base(c(0xFFF5F5F5, 0xFF1E1E1E)),
                boostGift = BoostGift(c(0xFFFFF3E0, 0xFF3A2A14), c(0xFFFF9800, 0xFFFFB74D)),
                border = Border(c(0xFFE0E0E0, 0xFF3A3A3A), c(0xFFE0E0E0, 0xFF3A3A3A), c(0xFFE91E63, 0xFFF06292), c(0xFFEEEEEE, 0xFF2A2A2A)),
                button = Button(c(0xFFE91E63, 0xFFF06292), c(0xFFC2185B, 0xFFEC407A)),
                buttonPrimary = ButtonPrimary(c(0xFFE91E63, 0xFFF06292)),
                content = Content(c(0xFF1A1A1A, 0xFFFFFFFF), c(0xFF8C8C8C, 0xFF9E9E9E), c(0xFFE91E63, 0xFFF06292), c(0xFFEDEDED, 0xFF2A2A2A)),
                controls = Controls(c(0xFF000000, 0xFF000000), c(0xFFFFFFFF, 0xFFFFFFFF)),
                constantLight = ConstantLight(Color(0xFFFFFFFF)),
                states = States(StatesDefault(c(0x1FFFFFFF, 0x1FFFFFFF), AlphaShades(Color(0x66FFFFFF)))),
                textTertiary = TextTertiary(c(0xFF3F51B5, 0xFF9FA8DA)),
                control = Control(c(0xFFF2F2F2, 0xFF2A2A2A), c(0xFF1A1A1A, 0xFFFFFFFF), c(0xFFBDBDBD, 0xFF616161), c(0xFFE91E63, 0xFFF06292), c(0xFFC2185B, 0xFFEC407A), c(0xFFF8BBD0, 0xFF6A2C44), c(0xFF8C8C8C, 0xFF9E9E9E)),
                delight = Delight(c(0xFFFFE0B2, 0xFF5D4037)),
                dislike = Dislike(c(0x99424242, 0x99000000)),
                divider = Divider(c(0xFFEEEEEE, 0xFF2E2E2E), c(0xFFEEEEEE, 0xFF2E2E2E)),
                elegance = Elegance(c(0xFFE1BEE7, 0xFF4A148C), c(0xFFF3E5F5, 0xFF2A1A2E)),
                error = Error(c(0xFFE53935, 0xFFEF5350)),
                featured = Featured(c(0xFFFFC107, 0xFFFFD54F)),
                gift = Gift(c(0xFFFCE4EC, 0xFF3A1A26), c(0xFFE91E63, 0xFFF06292)),
                grace = Grace(c(0xFFB2DFDB, 0xFF004D40)),
                icon = Icon(c(0xFF1A1A1A, 0xFFFFFFFF), c(0xFF8C8C8C, 0xFF9E9E9E), c(0xFFE91E63, 0xFFF06292), c(0xFFFFFFFF, 0xFFFFFFFF), c(0xFF8C8C8C, 0xFF9E9E9E), c(0xFF1A1A1A, 0xFFFFFFFF), c(0xFFFFFFFF, 0xFFFFFFFF)),
                input = Input(c(0xFFF2F2F2, 0xFF2A2A2A)),
                like = Like(c(0xFF43A047, 0xFF66BB6A)),
                link = Link(c(0xFF1E88E5, 0xFF64B5F6), c(0xFF1E88E5, 0xFF64B5F6)),
                mainBackground = MainBackground(c(0xFFFFFFFF, 0xFF121212)),
                negative = Negative(c(0xFFE53935, 0xFFEF5350)),
                neutral = Neutral(c(0xFFBDBDBD, 0xFF616161), c(0xFF9E9E9E, 0xFF757575)),
                onSurface = OnSurface(c(0xFF1A1A1A, 0xFFFFFFFF)),
                onboarding = Onboarding(c(0xFFFFFFFF, 0xFF121212), c(0xFFFFFFFF, 0xFF121212), c(0xFFE91E63, 0xFFF06292)),
                overlay = Overlay(c(0x66000000, 0x99000000), c(0x99000000, 0xCC000000), c(0x66000000, 0x99000000)),
                pearl = Pearl(c(0xFFEFEBE6, 0xFF3A3631), c(0xFFF7F5F2, 0xFF2A2724), c(0xFF5D5750, 0xFFE0DAD3)),
                primary = Primary(c(0xFFAD1457, 0xFFF06292), c(0xFFFCE4EC, 0xFF3A1A26), c(0xFFC2185B, 0xFFEC407A), c(0xFFFCE4EC, 0xFF3A1A26), c(0xFFF8BBD0, 0xFF4A1A2C)),
                progress = Progress(c(0xFFE91E63, 0xFFF06292)),
                purpur = Purpur(c(0xFFF3E5F5, 0xFF3A1F40), c(0xFF9C27B0, 0xFFBA68C8), c(0xFFF9F0FA, 0xFF2A1A2E), c(0xFF6A1B9A, 0xFFE1BEE7)),
                rose = Rose(c(0xFFFCE4EC, 0xFF3A1A26), c(0xFFFEF1F5, 0xFF2A141C), c(0xFFC2185B, 0xFFF8BBD0)),
                scrollbar = Scrollbar(c(0x33000000, 0x33FFFFFF), c(0x0F000000, 0x0FFFFFFF)),
                seashell = Seashell(c(0xFFFFF5EE, 0xFF3E2723)),
                secondary = Secondary(c(0xFFF5F5F5, 0xFF2A2A2A), c(0xFF1A1A1A, 0xFFFFFFFF), c(0xFF1A1A1A, 0xFFFFFFFF), c(0xFFE91E63, 0xFFF06292)),
                struct = Struct(c(0xFFFFFFFF, 0xFF121212)),
                suggestion = Suggestion(c(0xFFF5F5F5, 0xFF2A2A2A), c(0xFF1A1A1A, 0xFFFFFFFF)),
                surface = Surface(c(0xFFFFFFFF, 0xFF1E1E1E), c(0xFFF5F5F5, 0xFF2A2A2A), c(0xFFFFFFFF, 0xFF121212), c(0xFFEDEDED, 0xFF2A2A2A)),
                textAccent = TextAccent(c(0xFFE91E63, 0xFFF06292)),
                textColors = TextColors(c(0xFF1A1A1A, 0xFFFFFFFF)),
                vip = Vip(c(0xFFFFB300, 0xFFFFCA28)),
                warning = Warning(c(0xFFFB8C00, 0xFFFFA726)),
                winter = Winter(c(0xFFE3F2FD, 0xFF0D47A1)),
                warm = Warm(c(0xFFFFF3E0, 0xFF3A2A14), c(0xFFFF9800, 0xFFFFB74D), c(0x33FF9800, 0x33FFB74D)),
                brand = Brand(c(0xFFFCE4EC, 0xFF3A1A26), c(0xFFF8BBD0, 0xFF6A2C44), c(0xFFE91E63, 0xFFF06292)),
                tabBar = TabBar(c(0xFFE91E63, 0xFFF06292), c(0xFF8C8C8C, 0xFF9E9E9E)),
                white = White(c(0xFFFFFFFF, 0xFFFFFFFF)),
                stroke = Stroke(c(0xFFEEEEEE, 0xFF2E2E2E), c(0xFFE0E0E0, 0xFF3A3A3A), c(0xFFEEEEEE, 0xFF2A2A2A)),
                foreground = Foreground(c(0xFF1A1A1A, 0xFFFFFFFF)),
                bg = Bg(c(0xFFFFFFFF, 0xFF121212)),
                photo = Photo(c(0xFF1A1A1A, 0xFFFFFFFF)),
                onOverlay = OnOverlay(c(0xFFFFFFFF, 0xFFFFFFFF)),
                status = Status(c(0xFFE53935, 0xFFEF5350), c(0xFF43A047, 0xFF66BB6A)),
                chip = Chip(c(0xFFF5F5F5, 0xFF1E1E1E), c(0xFFE91E63, 0xFFF06292)),
                contactIcon = ContactIcon(c(0xFFFCE4EC, 0xFF4A1A2C), c(0xFFE91E63, 0xFFF06292)),
                tooltip = Tooltip(c(0xFF1A1A1A, 0xFFFFFFFF), c(0xFFFFFFFF, 0xFF1A1A1A)),
                shadow = Shadow(c(0x1F000000, 0x3D000000), c(0x29000000, 0x52000000)),
                badge = Badge(c(0xFFE91E63, 0xFFF06292), c(0xFFFFFFFF, 0xFFFFFFFF), c(0xFFE91E63, 0xFFF06292)),
                card = Card(c(0xFFFCE4EC, 0xFF4A1A2C)),
                textPrimary = c(0xFF1A1A1A, 0xFFFFFFFF),
                textSecondary = c(0xFF8C8C8C, 0xFF9E9E9E),
                primaryBackground = c(0xFFFFFFFF, 0xFF121212),
                iconPrimary = c(0xFF1A1A1A, 0xFFFFFFFF),
            )
        }
    }
}
