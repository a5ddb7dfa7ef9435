package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.util.TypedValue;
import android.widget.CheckBox;

import androidx.core.widget.CompoundButtonCompat;

import ru.lorrevio.client.R;

/**
 * Gives a form builder check box (MultiSelectDialog's tiles) the app's accent colour for its box and
 * a gap, in dp, between the box and its text.
 */
public final class CheckBoxTinter {

    private CheckBoxTinter() {
    }

    public static void tint(Resources resources, CheckBox checkBox, int textGapDp) {
        int accent = resources.getColor(R.color.accent, checkBox.getContext().getTheme());
        CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(accent));
        int gap = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textGapDp, resources.getDisplayMetrics()));
        checkBox.setPadding(gap, checkBox.getPaddingTop(), checkBox.getPaddingRight(), checkBox.getPaddingBottom());
    }
}
