package unnamed

import android.content.Context
import android.view.ContextThemeWrapper

/** This context in the theme that the host gives the sign-in kit's screens. */
val Context.themedContext: Context
    get() = ContextThemeWrapper(this, ServiceLocator.getThemeProvider().getThemeResId(ServiceLocator.getCurrentTheme()))
