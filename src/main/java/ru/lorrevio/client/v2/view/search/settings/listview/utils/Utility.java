package ru.lorrevio.client.v2.view.search.settings.listview.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.IVariant;

/**
 * Списко утилит для работы с фреймворком адаптера для листвью полей для формы (фильтра)
 */
public class Utility {

    public static final String TAG = "Utility";

    /**
     * Adding 0.5 before truncation rounds to nearest for non-negative values: 3 dip at density 1.5
     * is 4.5 px, returned as 5.
     */
    public static int dipToPixel(Context context, float dipValue) {
        float px = dipValue * context.getResources().getDisplayMetrics().density;
        // Округление до 0,5
        return (int) (px + 0.5f);
    }

    /**
     * @param context context
     * @param pxValue px value
     * @return convert px to dips for scaling
     */
    public static int pixelToDip(Context context, float pxValue) {
        // Округление до 0,5
        float dip = pxValue / context.getResources().getDisplayMetrics().density + 0.5f;
        // Adding 0.5 before truncation rounds to nearest: 4 px at density 2.0 gives 2.5, returned as 2.
        return (int) dip;
    }

    /**
     * @param context context
     * @param dpValue sp value
     * @return convert sp to px for fonts
     */
    public static int spToPixel(Context context, float dpValue) {
        // scaledDensity includes the user's font size setting, so the result follows it: 10 sp at
        // scaledDensity 2.0 gives 20 px.
        float scaledPx = dpValue * context.getResources().getDisplayMetrics().scaledDensity;
        // Округление до 0,5
        return (int) (scaledPx + 0.5f);
    }

    /**
     * @param context context
     * @param pxValue px value
     * @return convert px to sp for fonts
     */
    public static int pixelToSp(Context context, float pxValue) {
        // Округление до 0,5
        float sp = pxValue / context.getResources().getDisplayMetrics().scaledDensity + 0.5f;
        // Same arithmetic as pixelToDip, but with the font-scaled density.
        return (int) sp;
    }

    /**
     * Метод устанавливает паддинг, т.к. у чекбоксов сдвиг кнопки появляется в зависимости от размера текста
     *
     * @param checkBox  бокс, у которого надо установить паддинг
     * @param padding   желаемый паддинг в dpi
     */
    public static void adjustCheckboxPadding(Resources resources, CheckBox checkBox, int padding) {
        float scale = resources.getDisplayMetrics().density;
        // padding is in dp: 8 at density 2.0 becomes 16 px. Only the left padding changes.
        int dpAsPixels = (int) (padding * scale + 0.5f);

        checkBox.setPadding(dpAsPixels, checkBox.getPaddingTop(), checkBox.getPaddingRight(), checkBox.getPaddingBottom());
    }

    /**
     * Builds a "from - to suffix" range string.
     */
    public static String toRangeString(int from, int to, @Nullable String suffix) {
        // A null suffix becomes empty but the trailing space remains: 18, 30, null gives "18 - 30
        // ".
        suffix = suffix == null ? "" : suffix;

        return new StringBuilder()
                .append(Integer.toString(from))
                .append(" - ")
                .append(to)
                .append(" ")
                .append(suffix)
                .toString();
    }

    /**
     * Для получения списка выбранных вариантов у поля-мульти -выбора
     *
     * @param field мульти-поле
     * @return список выбранных пользователем вариантов
     */
    @NonNull
    public static List<IVariant> getSelectedVariants(@NonNull IField field) {
        // Capacity is the variant count as an upper bound; the result keeps the field's order.
        List<IVariant> ret = new ArrayList<>(field.getVariants().size());

        for (IVariant variant : field.getVariants()) {
            if (variant.isSelected()) {
                ret.add(variant);
            }
        }

        return ret;
    }

    /**
     * Сосчитать число выбранных вариантов
     * @param field поле-subject с вариантами выбора
     * @return число выбранных вариантов
     */
    public static int countSelectedVariants(@NonNull IField field) {
        int count = 0;
        for (IVariant variant : field.getVariants()) {
            if (variant.isSelected()) {
                count++;
            }
        }

        return count;
    }

    /**
     * Для получения единственного значения у поля с простым выбором
     *
     * @param field поле с простым выбором
     * @return единственное значение у поля с простым выбором
     */
    @Nullable
    public static IVariant getSelectedVariant(@Nullable IField field) {
        if (field == null) {
            return null;
        }

        // The first selected variant wins; later selected ones are ignored, and null means none is
        // selected.
        for (IVariant variant : field.getVariants()) {
            if (variant.isSelected()) {
                return variant;
            }
        }

        return null;
    }

    /**
     * Получить значение Drawable с подсветкой для разных версий Android
     */
    public static Drawable getHighlightDrawable(@NonNull Context context, @ColorInt int color) {
        Drawable drawable;
        // Before Lollipop there is no RippleDrawable, so the color shows only while the view is
        // pressed.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(color));

            drawable = stateListDrawable;
        } else {
            ColorDrawable contentDrawable = new ColorDrawable(context.getResources().getColor(android.R.color.white));

            // With a null mask the ripple is masked by the white content.
            drawable = new RippleDrawable(ColorStateList.valueOf(color), null, contentDrawable);
        }

        return drawable;
    }

    /**
     * Получить значение color из theme по аттрибуту
     */
    public static int getAttributeColor(@NonNull Context context, int id) {
        final TypedValue value = new TypedValue();
        // Only resourceId is read, so the attribute must point to a color resource, not an inline
        // color value.
        context.getTheme().resolveAttribute(id, value, true);
        return context.getResources().getColor(value.resourceId);
    }

    /**
     * Sets the given drawable as the view's background.
     */
    public static void setBackgroundToView(@NonNull final View view, @NonNull final Drawable drawable) {
        view.setBackground(drawable);
    }

    @Nullable
    public static IVariant getVariantByKey(List<IVariant> field, String key) {
        if (field != null) {
            for (IVariant variant : field) {
                // Case-insensitive match on the variant value; the first match wins. Each variant
                // value must be non-null.
                if (variant.getValue().equalsIgnoreCase(key)) {
                    return variant;
                }
            }
        }
        return null;
    }

    @Nullable
    public static IVariant getIntrinsicVariant(@Nullable IField field) {
        if (field == null) {
            return null;
        } else {
            LogHelper.v(TAG, "Get intrinsic variant of Field: " + field.getName() + ", by stringValue key = " + field.getStringValue());
            // The lookup is done by the field itself, keyed by its string value.
            return field.getVariantByKey(field.getStringValue());
        }
    }

    @NonNull
    public static List<IVariant> getIntrinsicVariants(@NonNull IField field) {
        List<IVariant> variants = new ArrayList<>();
        // A null array value gives an empty list; keys with no matching variant are skipped and
        // key order is kept.
        if (field.getStringArrayValue() != null) {
            for (String key : field.getStringArrayValue()) {
                IVariant variant = field.getVariantByKey(key);
                if (variant != null) {
                    variants.add(variant);
                }
            }
        }
        return variants;
    }

    /**
     * Class for convert variants to strings for draw
     */
    public static class Joiner {
        public static final String semicolonDelimeter = "; ";
        public static final String commaDelimeter = ", ";

        @NonNull
        public static List<String> getKeys(List<IVariant> variants) {
            // Keys are the variants' values, in list order.
            List<String> ret = new ArrayList<>(variants.size());

            for (IVariant variant : variants) {
                ret.add(variant.getValue());
            }

            return ret;
        }

        @NonNull
        public static List<String> getNames(List<IVariant> variants) {
            List<String> ret = new ArrayList<>();

            for (IVariant variant : variants) {
                ret.add(variant.getName());
            }

            return ret;
        }

        public static String join(List<String> list, String delimeter) {
            StringBuilder b = new StringBuilder();

            // The delimiter goes before every item but the first: [a, b, c] with ", " gives "a, b,
            // c"; an empty list gives "".
            String d = "";
            for (String s : list) {
                b.append(d);
                b.append(s);
                d = delimeter;
            }

            return b.toString();
        }
    }

}
