/*
 * Turns the app's version code into a signature key and caches one key per package name in a
 * shared concurrent map. obtain reads the cache, builds a key through create on a miss, and
 * returns whatever key the map holds after putIfAbsent. create looks up the package info, turns it
 * into a string signature and wraps that in a StringSignature.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class AppVersionSignature {
    public static final ConcurrentMap<String, SignatureKey> signatureCache = new ConcurrentHashMap<>();

    /**
     * Returns a signature key for the version code of the application,
     * cached per package name.
     *
     * <p> Returned keys may be shared. </p>
     *
     * @param context Any context.
     */
    @NonNull
    public static SignatureKey obtain(@NonNull Context context) {
        String packageName = context.getPackageName();

        SignatureKey result = signatureCache.get(packageName);
        if (result == null) {
            result = create(context);
            // Two threads can both miss and build keys; putIfAbsent keeps the first one stored,
            // and the other thread returns that key instead of its own.
            SignatureKey currentResult = signatureCache.putIfAbsent(packageName, result);
            if (currentResult != null) {
                result = currentResult;
            }
        }
        return result;
    }

    @Nullable
    public static PackageInfo getPackageInfo2(@NonNull Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            return packageManager.getPackageInfo(context.getPackageName(), 0 /*flags*/);
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
        }
        return null;
    }

    @NonNull
    public static String versionSignature(@Nullable PackageInfo info) {
        // With no package info the signature is a fresh random UUID, so each such key differs from
        // every other key created this way.
        return info != null ? String.valueOf(info.versionCode) : UUID.randomUUID().toString();
    }

    @NonNull
    public static SignatureKey create(@NonNull Context context) {
        final PackageInfo info = getPackageInfo2(context);
        final String versionSignature = versionSignature(info);
        return new StringSignature(versionSignature);
    }
}
