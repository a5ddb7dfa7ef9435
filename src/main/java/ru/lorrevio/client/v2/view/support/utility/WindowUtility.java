/*
 * Static helpers that size and style an activity's window. On tablets, the sizing methods set
 * window width and height from dimension resources or, in landscape, clamp a layout's width to the
 * screen height. On other devices, adjustWindowAttributes can lock portrait instead. The status
 * bar methods act only from API 21, adding or clearing window flags and setting the bar color; the
 * boolean ones report whether they did anything. The rest read the platform status bar height and
 * log display metrics through LogHelper.
 */
package ru.lorrevio.client.v2.view.support.utility;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.util.LogHelper;

public class WindowUtility {
    public static final String LOG_TAG = "WindowUtility";

    /**
     * Passes -1 as the width, so the dimenWidth resource is applied as the window height, and only
     * in portrait on tablets.
     */
    public static void adjustWindowAttributes(@NonNull Activity activity, @DimenRes int dimenWidth, boolean lockPortrait){
        adjustWindowAttributes(activity, -1, dimenWidth, lockPortrait);
    }

    /**
     * A resource id of -1 leaves that dimension unchanged.
     */
    public static void adjustWindowAttributes(@NonNull Activity activity, @DimenRes int dimenWidth, @DimenRes int dimenHeight, boolean lockPortrait){
        if( MambaApplication.isTablet() ){
            int orientation = activity.getResources().getConfiguration().orientation;
            WindowManager.LayoutParams params = activity.getWindow().getAttributes();

            // getDimension returns a float that the cast truncates, e.g. 540.7 becomes 540.
            if(dimenWidth != -1)
                params.width = (int) activity.getResources().getDimension(dimenWidth);

            // Height is applied only in portrait; in landscape the window keeps its current
            // height.
            if(dimenHeight != -1 && orientation == Configuration.ORIENTATION_PORTRAIT)
                params.height = (int) activity.getResources().getDimension(dimenHeight);
            // The changed parameters take effect only once written back to the window.
            activity.getWindow().setAttributes(params);
        } else if(lockPortrait) {
            // On non-tablets the dimension ids are ignored.
            activity.setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_PORTRAIT );
        }
    }

    /**
     * On tablets in landscape, narrows a ViewGroup to the screen height, e.g. a 1920×1200 display
     * gives a width of 1200. The view must already have layout params, because they are changed in
     * place.
     */
    public static void lockWindowWidth(Activity activity, View view ){
        if(  MambaApplication.isTablet() ) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            // Orientation comes from pixel sizes, so a square display counts as portrait and is
            // left alone.
            boolean isLandscape = (metrics.widthPixels > metrics.heightPixels);
            if (isLandscape) {
                if (  ViewGroup.class.isInstance(view)) {
                   ViewGroup.LayoutParams lParam = view.getLayoutParams();
                   lParam.width = metrics.heightPixels;
                   view.setLayoutParams(lParam);
                }
            }
        }
    }

    /**
     * Applies the same clamp to the first child of the content frame; nothing happens if the frame
     * has no children or that child is not a ViewGroup.
     */
    public static void lockWindowWidth( Activity activity ){
        if(  MambaApplication.isTablet() ) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            boolean isLandscape = (metrics.widthPixels > metrics.heightPixels);
            if (isLandscape) {
                View contentView = activity.getWindow().findViewById(android.R.id.content);
                if (  ViewGroup.class.isInstance(contentView) && ((ViewGroup) contentView).getChildCount() > 0) {
                    View child = ((ViewGroup) contentView).getChildAt(0);
                    if( ViewGroup.class.isInstance(child) ){
                        ViewGroup viewGroup = (ViewGroup) child;
                        ViewGroup.LayoutParams lParam = viewGroup.getLayoutParams();
                        lParam.width = metrics.heightPixels;
                        viewGroup.setLayoutParams(lParam);
                    }
                }
            }
        }
    }


    /**
     * Method used for setting statusbar tint color
     *
     * @param activity is the activity required for changing color
     * @param color color ot tint status bar
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static void setStatusBarColor(@NonNull Activity activity, @ColorInt int color) {
        // Below API 21 the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // Without this flag the window does not draw the bar background, so the color set
            // below would not show.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // finally change the color
            window.setStatusBarColor(color);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static boolean makeStatusBarTranslucent(Activity activity) {
        // Returns true only on API 21 and later. requestApplyInsets makes the view tree receive
        // window insets again, so layouts react to the changed status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().requestApplyInsets();
            return true;
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static boolean clearTranslucentFlags(Activity activity){
        // Undoes makeStatusBarTranslucent, with the same return rule.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().requestApplyInsets();
            return true;
        }
        return false;
    }

    public static int getStatusBarHeight(@NonNull Resources res){
        int result = 0;
        // Looks the platform dimen up by name; an id of 0 means it was not found, and the method
        // then returns 0. Otherwise the height is in pixels.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        LogHelper.v(LOG_TAG, "statusBar bar height: " + result);
        return result;
    }

    /**
     * Tint of status bar
     *
     * @param activity active view
     * @param tintAndroid5 color to tint status bar (ignored on android < 5)
     */
    public static void tintStatusBar(@NonNull Activity activity, @ColorInt int tintAndroid5){
        // Unlike setStatusBarColor, this adds no window flag, so the color shows only if the
        // window already draws system bar backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(tintAndroid5);
        }
    }

    public static void logDisplayMetrics(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getMetrics(dm);
        Point size = new Point();
        display.getSize(size);
        // widthPixels divided by the float scaledDensity is float division, e.g. 1080 / 3.0 gives
        // 360.0; the display size in pixels follows.
        LogHelper.v("Smallest-Width dp", Float.valueOf(dm.widthPixels/dm.scaledDensity) + " w = " + String.valueOf(size.x) + ", h = " + String.valueOf(size.y));
    }

}
