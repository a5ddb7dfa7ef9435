package unnamed

import android.graphics.Typeface
import android.os.Build
import android.text.style.TypefaceSpan
import androidx.annotation.RequiresApi

/** Makes the platform's typeface span, which takes a `Typeface` from API 28 on. */
@RequiresApi(Build.VERSION_CODES.P)
object TypefaceSpanFactory28 {
    @JvmStatic
    fun create(typeface: Typeface): TypefaceSpan = TypefaceSpan(typeface)
}
