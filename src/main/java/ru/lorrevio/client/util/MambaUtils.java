package ru.lorrevio.client.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import ru.lorrevio.client.model.UrlFormats;

public final class MambaUtils {

    public static final String TAG = MambaUtils.class.getSimpleName();

    public static final Pattern URL_PATTERN =
            Pattern.compile(
                    "(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)"
                            + "(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*"
                            + "[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
                    Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);

    static {
        new HashMap<>();
    }

    public static void copyToClipboard(Context ctx, String str) {
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("", str);
        clipboard.setPrimaryClip(clip);
    }

    public static boolean equal(Object a, Object b) {
        // Null-safe equality: two nulls are equal, and null never equals a non-null value.
        return a == b || (a != null && a.equals(b));
    }

    /**
     * Returns the version code of this app. Will return zero if the package
     * info cannot be found.
     */
    public static int getAppBuild(Context ctx) {
        PackageManager manager = ctx.getPackageManager();
        PackageInfo info;
        int code = 0;
        try {
            info = manager.getPackageInfo(ctx.getPackageName(), 0);
            code = info.versionCode;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
        }
        return code;
    }

    public static boolean isNetworkConnected(@NonNull Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (null == connectivityManager) {
            return false;
        }

        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A connection that is still being set up counts as connected. A missing
        // ConnectivityManager gives false.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Проверка онлайн ли подключение?
     *
     * @param ctx - контекст приложения
     * @return boolean - онлайн ли подключение?
     */
    public static boolean isOnline(Context ctx) {
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
        // Same check as isNetworkConnected, but without the null guard on the manager.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Проверка, помечено ли приложение как отлаживаемое.
     *
     * @return boolean - отлаживаемое ли приложение?
     */
    public static boolean isDebuggable(Context context) {
        return ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
    }

	/**
	 * Builds "android|brand|model|release|versionName|versionCode|", ending with a separator. The
	 * version fields stay empty when package info isn't available. The value is the same on every
	 * device with the same brand, model, OS release and app build.
	 */
	public static String getUuid(Context context) {
		PackageInfo packageInfo = null;
		try {
			PackageManager packageManager = context.getPackageManager();
			String packageName = context.getPackageName();
			if (packageManager != null) {
				packageInfo = packageManager.getPackageInfo(packageName, 0);
			}
		} catch (PackageManager.NameNotFoundException ex) {
			LogHelper.e(TAG, "Can't get PackageInfo;", ex);
		}

		StringBuilder result = new StringBuilder();
		result.append("android|");

		result.append(Build.BRAND);
		result.append("|");

		result.append(Build.MODEL);
		result.append("|");

		result.append(Build.VERSION.RELEASE);
		result.append("|");

		if (packageInfo != null) {
			result.append(packageInfo.versionName);
		}
		result.append("|");

		if (packageInfo != null) {
			result.append(String.valueOf(packageInfo.versionCode));
		}
		result.append("|");

		String str = result.toString();
		LogHelper.d(TAG, "Uuid: " + str);
		return str;
	}

    public static boolean isStringContainsWebLinks(String str) {
        // str must not be null. Any single match anywhere in the text gives true.
        boolean hasMatchWebLink = URL_PATTERN.matcher(str.toLowerCase())
                .find();
        if (hasMatchWebLink) {
            return true;
        }
        return false;
    }

    @NonNull
    public static String getBestIconUrlFormat(List<UrlFormats> iconUrlFormats) {
        // Returns "" for a null or empty list. Otherwise the first entry wins until
        // compareFormats(best, candidate) is false, and then the candidate takes over.
        if (iconUrlFormats != null && !iconUrlFormats.isEmpty()) {
            UrlFormats bestFormat = iconUrlFormats.get(0);
            for (UrlFormats urlFormats : iconUrlFormats) {
                if (UrlFormats.compareFormats(bestFormat, urlFormats)) {
                    continue;
                }
                bestFormat = urlFormats;
            }
            return bestFormat.pattern;
        }
        return "";
    }

    /**
     * The date as dd.MM.yyyy, e.g. 05.03.2014.
     */
    /** The map's entries as a bundle of parcelables under their keys (read back by convertBundleToMap). */
    public static Bundle convertMapToBundle(Map<String, ? extends Parcelable> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, ? extends Parcelable> entry : map.entrySet()) {
            bundle.putParcelable(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    /**
     * A screen's own response action: the request action with its suffix (a tag, section or
     * filter) appended, so a screen sends and listens under the same name and hears only its
     * own replies.
     */
    public static String appendActionSuffix(String action, String suffix) {
        return action + "." + suffix;
    }

    /** The bundle's entries as a map of key to the parcelable saved under it. */
    public static <T extends Parcelable> Map<String, T> convertBundleToMap(Bundle bundle) {
        Map<String, T> map = new HashMap<String, T>();
        for (String key : bundle.keySet()) {
            T value = bundle.getParcelable(key);
            map.put(key, value);
        }
        return map;
    }

    public static String getDateInFormat_dd_mm_yyyy(Calendar calendar) {
        return new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * Opens the messaging app with an SMS to number holding text; the user sends it.
     */
    public static void sendSMS(Context context, String number, String text) {
        final Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
        intent.putExtra("sms_body", text);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Whether the GPS or the network location provider is on.
     */
    public static boolean isLocationEnabled(Context context) {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * The enabled location provider that best fits a coarse fix, or null when none is on.
     */
    public static String getBestLocationProvider(Context context) {
        final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        final Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);
        return manager.getBestProvider(criteria, true);
    }
}
