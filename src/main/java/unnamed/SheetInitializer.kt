package unnamed

import androidx.fragment.app.DialogFragment
import com.vk.core.ui.bottomsheet.ModalBottomSheet

/** Gives a mini app's sheet the host app's theme, before the sheet makes its dialog. */
class SheetInitializer(sheet: ModalBottomSheet) {
    init {
        val themeProvider = ServiceLocator.getThemeProvider()
        sheet.setStyle(DialogFragment.STYLE_NORMAL, themeProvider.getThemeResId(ServiceLocator.getCurrentTheme()))
    }
}
