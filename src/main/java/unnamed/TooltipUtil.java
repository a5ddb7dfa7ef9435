/*
 * Sets a view's tooltip through View.setTooltipText on API level 26 or higher; on lower levels the
 * call does nothing.
 */
package unnamed;

import android.os.Build;
import android.view.View;

public class TooltipUtil {
    public static void setTooltip(View view, CharSequence charSequence) {
        if (Build.VERSION.SDK_INT >= 26) {
            ApiImpl.setTooltip(view, charSequence);
        }
    }

    public static class ApiImpl {
        public static void setTooltip(View view, CharSequence charSequence) {
            view.setTooltipText(charSequence);
        }
    }
}
