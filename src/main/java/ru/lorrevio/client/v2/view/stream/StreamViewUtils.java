/*
 * Static formatting helpers for stream screens: compact counts, clock-style durations, and avatar
 * loading into a PhotoIcon with a shared anonymous placeholder.
 */
package ru.lorrevio.client.v2.view.stream;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import java.util.Locale;

import ru.lorrevio.client.R;
import ru.lorrevio.client.model.api.IPhoto;
import ru.lorrevio.client.model.api.IPhotoUrlsFull;
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon;

public abstract class StreamViewUtils {
    public static String getCountShortFormat(int count) {
        if (count >= 1000) {
            // Truncates to one decimal: 1234 gives 1.2K, 1999 gives 1.9K, 1050 gives 1K and
            // 1000000 gives 1000K; values below 1000, negatives included, are printed as is.
            int left = count / 1000;
            int right = count % 1000 / 100;
            if (right > 0) {
                return String.format(Locale.getDefault(), "%d.%dK", left, right);
            }
            return String.format(Locale.getDefault(), "%dK", left);
        }
        return String.valueOf(count);
    }

    public static String getFormattedTime(int timeInSeconds) {
        // 3725 seconds splits into 1 h, 2 min, 5 s and prints 01:02:05; 125 prints 02:05 with no
        // hours part; hours are not capped at 24.
        int seconds = timeInSeconds % 60;
        int minutes = (timeInSeconds / 60) % 60;
        int hours = (timeInSeconds / 60) / 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        } else {
            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
    }

    public static void showStreamUserPhoto(Context context, @NonNull PhotoIcon photoIcon, @Nullable IPhoto user) {
        // A null user passes a null URL alongside the placeholder; the third option is always
        // null.
        photoIcon.setOptions(
                new PhotoIcon.Options(
                        user == null ? null : user.getSquarePhotoUrl(),
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.stream_profile_anonim_rectangle, context.getTheme()),
                        null)
        );
    }

    /**
     * Same as above for a profile that carries its square photo URL itself (IProfile).
     */
    public static void showStreamUserPhoto(Context context, @NonNull PhotoIcon photoIcon, @Nullable String squarePhotoUrl) {
        // The URL is passed on as given, with the same placeholder.
        photoIcon.setOptions(
                new PhotoIcon.Options(
                        squarePhotoUrl,
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.stream_profile_anonim_rectangle, context.getTheme()),
                        null)
        );
    }

    /**
     * Same as the IPhoto version, but the URL comes from getPhoto.
     */
    public static void showStreamUserPhoto(Context context, @NonNull PhotoIcon photoIcon, @Nullable IPhotoUrlsFull user) {
        photoIcon.setOptions(
                new PhotoIcon.Options(
                        user == null ? null : user.getPhoto(),
                        ResourcesCompat.getDrawable(context.getResources(), R.drawable.stream_profile_anonim_rectangle, context.getTheme()),
                        null)
        );
    }
}
