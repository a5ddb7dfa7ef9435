/*
 * Groups every named colour palette into one immutable value, with one property per palette. Being
 * a data class, it has value equality and a copy method, so a variant can replace single palettes
 * and keep the rest.
 */
package unnamed

data class MambaColors(
    val foreground: ForegroundColors,
    val rose: RoseColors,
    val pearl: PearlColors,
    val purpur: PurpurColors,
    val splash: SplashColors,
    val grass: GrassColors,
    val sunshine: SunshineColors,
    val mamba: MambaBrandColors,
    val warm: WarmColors,
    val cold: ColdColors,
    val background: BackgroundColors,
    val shadow: ShadowColors,
    val success: SuccessColors,
    val warning: WarningColors,
    val error: ErrorColors,
    val elevated: ElevatedColors,
    val border: BorderColors,
    val accentPrimary: AccentPrimaryColors,
    val accentSecondary: AccentSecondaryColors,
    val info: InfoColors,
    val `static`: StaticColors
)
