/*
 * Copies an app locale list onto an input editor's hint locales, and clears the hint when the list
 * equals the shared empty value.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.LocaleList
import android.view.inputmethod.EditorInfo

@SuppressLint("NewApi")
internal object LocaleHintApplier {

    fun applyHintLocales(editorInfo: EditorInfo, localeList: AppLocaleList) {
        if (localeList == AppLocaleList.Companion.empty) {
            editorInfo.hintLocales = null
        } else {
            editorInfo.hintLocales = LocaleList(
                *localeList.map { it.toJavaLocale() }.toTypedArray()
            )
        }
    }
}
