/*
 * Static helpers for Android views, themes, the soft keyboard and activities. The two side-padding
 * methods size a container's left and right padding from a screen-width factor resource.
 * setScreenSidePadding and doAfterLayout wait for the first layout pass so that measured widths
 * are known. The Snackbar builders take their action color from getAttributeColor, which resolves
 * a theme attribute and falls back to a fixed color. The remaining methods set focus, enabled,
 * clickable or visibility state, set backgrounds, show or hide the keyboard, and put a
 * name-and-age view in the action bar.
 */
package ru.lorrevio.client.util;

import ru.lorrevio.client.android.SystemCalls;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Shader.TileMode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import ru.lorrevio.client.R;
import ru.lorrevio.client.ui.widget.NameWithAgeTextView;

public final class MambaUiUtils {

    public static final String TAG = MambaUiUtils.class.getSimpleName();

    public static void setPercentWidthPadding(final ViewGroup parent, final int pxScreenWidth, int basePadding) {
        applyPercentWidthPadding(parent, pxScreenWidth, basePadding);
    }

    /**
     * Adds padding to each side so the content keeps the width_percentage_factor share of
     * pxScreenWidth. The padding is added to whatever padding is already there, so every call
     * widens the sides again.
     */
    public static void applyPercentWidthPadding(final ViewGroup parent, final int pxScreenWidth, int basePadding) {
        Context appContext = parent.getContext();
        TypedValue outValue = new TypedValue();
        appContext.getResources().getValue(R.dimen.width_percentage_factor, outValue, true);

        float widthPercentFactor = outValue.getFloat();

        // The width left outside the content. For example, 1080 px with a factor of 0.85 leaves
        // 162.0 px.
        float width = (pxScreenWidth - widthPercentFactor * pxScreenWidth);
        // The cast applies before the division, so 162.0 becomes 162 and then 81, plus
        // basePadding, on each side.
        int padding = (int) width / 2 + basePadding;

        parent.setPadding(parent.getPaddingLeft() + padding, parent.getPaddingTop(),
                parent.getPaddingRight() + padding, parent.getPaddingBottom());
    }

    public static Snackbar createSnackBar(View root, String message) {
        return createSnackBar(root, message, false);
    }

    public static Snackbar createSnackBar(View root, String message, boolean addOkButton) {
        return createSnackBar(root, message, addOkButton, Snackbar.LENGTH_LONG);
    }

    public static Snackbar createSnackBar(View root, String message, boolean addOkButton, final int duration) {
        final Snackbar snackbar = Snackbar.make(root, message, duration);
        TextView snackbarText = snackbar.getView().findViewById(R.id.snackbar_text);
        // Removes the line limit on the message so a long text wraps fully instead of being cut
        // off.
        snackbarText.setMaxLines(Integer.MAX_VALUE);
        if (addOkButton) {
            // The OK action only dismisses the bar. Its text takes the theme's
            // refControlActivatedColor.
            snackbar.setAction(R.string.ok, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    snackbar.dismiss();
                }
            }).setActionTextColor(getAttributeColor(root.getContext(), R.attr.refControlActivatedColor));
        }
        return snackbar;
    }

    /**
     * Same as the overload above, but with a caller-supplied action label and listener instead of
     * the dismissing OK button.
     */
    public static Snackbar createSnackBar(View root, String message, String actionLabel,
                                          View.OnClickListener actionListener, @BaseTransientBottomBar.Duration final int duration) {
        final Snackbar snackbar = Snackbar.make(root, message, duration);
        TextView snackbarText = snackbar.getView().findViewById(R.id.snackbar_text);
        snackbarText.setMaxLines(Integer.MAX_VALUE);
        snackbar.setAction(actionLabel, actionListener)
                .setActionTextColor(getAttributeColor(root.getContext(), R.attr.refControlActivatedColor));
        return snackbar;
    }

    /**
     * True only in portrait on screens at least 360 dp wide, as the boolean resources report.
     */
    public static boolean isMiniPhotolineShown(Context context) {
        return !context.getResources().getBoolean(R.bool.is_land)
                && context.getResources().getBoolean(R.bool.is_sw360_and_more);
    }

    public static boolean isSW360(Context context) {
        return context.getResources().getBoolean(R.bool.is_sw360_and_more);
    }

    public static boolean isTablet(Context context) {
        return context.getResources().getBoolean(R.bool.is_tablet);
    }

    /**
     * Fits as many columns as possible, with the spacing counted between them. For example, width
     * 100, spacing 10 and parent 340 give 350 / 110 = 3 columns. A column width of 0 or less keeps
     * the default of 2. A result of 0 becomes 1, so at least one column is always returned.
     */
    public static int determineGridColumnCount(int colWidth, int colSpacing, int parentWidth) {
        int newNumCol = 2;

        if (colWidth > 0) {
            newNumCol = (parentWidth + colSpacing) / (colWidth + colSpacing);
        }
        if (newNumCol <= 0) {
            newNumCol = 1;
        }
        return newNumCol;
    }

    public static void doAfterLayout(View target, Runnable callable) {
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself before running, so callable runs once, on the next
                // global layout only.
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                callable.run();
            }
        };
        target.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Resolves the theme attribute to a color resource id and reads that color. When the id does
     * not name a color resource, getColor throws and default_snackbar is used instead.
     */
    public static int getAttributeColor(Context context, int attributeId) {
        TypedValue resolvedAttr = new TypedValue();
        context.getTheme().resolveAttribute(attributeId, resolvedAttr, true);
        int colorRes = resolvedAttr.resourceId;
        int color;
        try {
            color = context.getResources().getColor(colorRes);
        } catch (Resources.NotFoundException e) {
            color = context.getResources().getColor(R.color.default_snackbar);
        }
        return color;
    }

    public static int getAttributeDimension(Context context, int attributeId) {
        TypedValue resolvedAttr = new TypedValue();
        context.getTheme().resolveAttribute(attributeId, resolvedAttr, true);
        int dimensionRes = resolvedAttr.resourceId;
        // -1 is returned when the resolved id names no dimension resource.
        int dimension = -1;
        try {
            dimension = context.getResources().getDimensionPixelSize(
                    dimensionRes);
        } catch (Resources.NotFoundException e) {
        }
        return dimension;
    }

    @Nullable
    public static Drawable getAttributeDrawable(Context context, int attributeId) {
        TypedValue resolvedAttr = new TypedValue();
        context.getTheme().resolveAttribute(attributeId, resolvedAttr, true);
        int drawableRes = resolvedAttr.resourceId;
        Drawable drawable = null;
        try {
            // When the resource is missing, the error is logged and null is returned.
            drawable = context.getResources().getDrawable(drawableRes);
        } catch (Resources.NotFoundException e) {
            LogHelper.e(TAG, "Not found drawable resource by id: " + drawableRes + ", exception: " + e);
        }
        return drawable;
    }

    /**
     * Returns a press highlight in focusedColor. Below Lollipop this is a state list with only a
     * pressed state, so nothing is drawn otherwise. From Lollipop on it is a ripple, and the
     * opaque mask limits the ripple to the view's bounds.
     */
    public static Drawable getHighlightDrawable(Context context, int focusedColor) {
        Drawable dr;

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            StateListDrawable sLD = new StateListDrawable();
            sLD.addState(new int[]{android.R.attr.state_pressed},
                    new ColorDrawable(focusedColor));
            dr = sLD;
        } else {
            ColorDrawable mask = new ColorDrawable(context.getResources().getColor(android.R.color.white));
            dr = new RippleDrawable(ColorStateList.valueOf(focusedColor), null, mask);
        }
        return dr;
    }

    public static void hideSoftKeyboard(Context activity, IBinder windowToken) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(windowToken, 0);
    }

    public static boolean isActivityFinished(Activity activity) {
        // A null activity counts as finished. isDestroyed is checked only on API 17 and above,
        // where it exists.
        return  activity == null
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())
                || activity.isFinishing();
    }

    /**
     * Opens the app's store page. It tries the market: scheme first, then the web address, and
     * shows a toast when neither intent can be handled.
     */
    public static void openGooglePlay(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a context that is not an activity start the store screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse(String.format("market://details?id=%s", packageName)));
        if (new SystemCalls(context).isIntentAvailable(intent)) {
            startActivitySafely(context, intent);
        } else {
            intent.setData(Uri.parse(String.format("https://play.google.com/store/apps/details?id=%s", packageName)));
            if (new SystemCalls(context).isIntentAvailable(intent)) {
                startActivitySafely(context, intent);
            } else {
                Toast.makeText(context,
                        "Could not open Android market, please install the market app.",
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns false instead of throwing when the activity cannot be started, whatever the
     * exception.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    public static void setBackgroundToView(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setScreenSidePadding(final View target, final ViewGroup parent) {
        setScreenSidePadding(target, parent, 0);
    }

    /**
     * Waits for target's first layout so its measured width is known, then uses that width as the
     * screen width for the padding.
     */
    public static void setScreenSidePadding(final View target, final ViewGroup parent, final int basePadding) {
        ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;
        globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                target.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                setPercentWidthPadding(parent, target.getMeasuredWidth(), basePadding);
            }
        };
        target.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Деактивируем фокусировку на всех элементах в переданном тулбаре, оставляя фокусируемым сам тулбар.
     */
    public static void setToolbarChildrenUnfocusable(@NonNull ViewGroup toolbar) {
        int count = toolbar.getChildCount();
        for (int i = 0; i < count; i++) {
            toolbar.getChildAt(i).setFocusable(false);
        }
        toolbar.setFocusable(true);
    }

    public static void setShadowDrawable(Resources res, View view, int resId) {
        // Does nothing when the resources or the view are missing.
        if(res == null || view == null) {
            return;
        }
        Bitmap shadowBitmap = BitmapFactory.decodeResource(res, resId);
        BitmapDrawable shadowDr = new BitmapDrawable(res, shadowBitmap);
        shadowDr.setAntiAlias(true);
        // Only horizontal tiling is set, so the bitmap repeats across the view's width.
        shadowDr.setTileModeX(TileMode.REPEAT);
        view.setBackground(shadowDr);
    }

    /**
     * Changes only the direct children. The group itself and deeper descendants keep their state.
     */
    public static void setViewClickable(boolean isClickable, ViewGroup viewGroup) {
        int count = viewGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            viewGroup.getChildAt(i).setClickable(isClickable);
        }
    }

    /**
     * Sets the view itself, then every descendant, depth first.
     */
    public static void setViewEnabledRecursive(boolean isEnabled, View viewGroup) {
        viewGroup.setEnabled(isEnabled);
        if (viewGroup instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) viewGroup;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                setViewEnabledRecursive(isEnabled, group.getChildAt(i));
            }
        }

    }

    /**
     * A missing root or a view id that is not found is ignored.
     */
    public static void setVisibility(View root, int viewId, int visibility) {
        if (root == null) {
            return;
        }
        View view = root.findViewById(viewId);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public static void showSoftKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput switches the keyboard state, so calling this while the keyboard is
        // already open can close it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void showSoftKeyboardDialog(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the keyboard for v itself, as an implicit request.
        imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Replaces the action bar's title area with a name-and-age view built by
     * createNameWithAgeTextView.
     */
    public static void showUserNameAtActionBar(AppCompatActivity activity, String userName, int userAge) {
        ActionBar actionBar = activity.getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(createNameWithAgeTextView(activity, userName, userAge));
    }

    public static void hideSoftKeyboard(Activity activity) {
        View currentFocus = activity.getCurrentFocus();
        // With no focused view there is no window token, and the keyboard is left as it is.
        if (currentFocus != null) {
            hideSoftKeyboard(activity, currentFocus.getWindowToken());
        }
    }

    public static NameWithAgeTextView createNameWithAgeTextView(Context context, String userName, int userAge) {
        NameWithAgeTextView nameWithAgeTextView = new NameWithAgeTextView(context);
        nameWithAgeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        nameWithAgeTextView.setGravity(Gravity.CENTER_VERTICAL);
        nameWithAgeTextView.setTextColor(context.getResources().getColor(R.color.ActionBarText));

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        nameWithAgeTextView.setLayoutParams(layoutParams);

        nameWithAgeTextView.setName(userName);
        // An age of 0 or less is treated as unknown, and only the name is shown.
        if (userAge > 0) {
            nameWithAgeTextView.setAge(String.valueOf(userAge));
        }
        return nameWithAgeTextView;
    }

    /**
     * Unlike the other overload, this changes the drawable that is passed in. Anyone else holding
     * that drawable sees the antialiasing and tiling too.
     */
    public static void setShadowDrawable(BitmapDrawable shadow, View view) {
        if(view == null) {
            return;
        }

        shadow.setAntiAlias(true);
        shadow.setTileModeX(TileMode.REPEAT);
        view.setBackground(shadow);
    }

}
