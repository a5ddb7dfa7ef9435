@file:JvmName("FlagResKt")

package unnamed

import androidx.annotation.DrawableRes
import ru.lorrevio.client.util.FlagsStorage

/** A country's small flag drawable by its lowercase country code; 0 when there is none. */
@DrawableRes
fun flagResId(countryCode: String): Int = FlagsStorage.getSmallFlagIdByCountryCode(countryCode)
