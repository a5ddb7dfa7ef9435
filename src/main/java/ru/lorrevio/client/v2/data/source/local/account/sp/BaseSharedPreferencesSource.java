/*
 * Base for storage-backed sources. The constructor opens the storage named by getPreferencesName,
 * then copies legacy values into it once, guarded by a boolean mark kept in that same storage.
 * Subclasses supply the name and the copy routine. clear wipes the storage but keeps the mark.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp;

import android.content.Context;

import androidx.annotation.NonNull;

import ru.lorrevio.client.v2.data.source.local.account.IPreferencesStorage;

public abstract class BaseSharedPreferencesSource {
    /**
     * The mark is stored inside each subclass's own storage, so subclass keys must not reuse this
     * name.
     */
    private static final String SETTING_OLD_COPIED = "setting_old_copied";

    public final Context context;
    public final IPreferencesStorage preferences;

    public BaseSharedPreferencesSource(Context context) {
        this.context = context;
        // Both abstract methods run from this constructor before any subclass constructor body, so
        // overrides may rely only on static constants.
        preferences = openStorage(getPreferencesName());
        // The preferences field has to be set before this call, because copyOldStorage writes
        // through getPreferences().
        copyOldStorageIfNeeded();
    }

    public final boolean isOldStorageCopied(IPreferencesStorage storage) {
        return storage.getBoolean(SETTING_OLD_COPIED, false);
    }

    public final void markOldStorageCopied(IPreferencesStorage storage) {
        storage.putBoolean(SETTING_OLD_COPIED, true);
    }

    public abstract String getPreferencesName();

    public abstract void copyOldStorage(@NonNull IPreferencesStorage old);

    public void clear() {
        // Keep the "old storage copied" mark so the legacy storage is not copied again
        boolean old = isOldStorageCopied(preferences);
        getPreferences().clear();
        if (old) {
            markOldStorageCopied(preferences);
        }
    }

    public Context getContext() {
        return context;
    }

    public IPreferencesStorage getPreferences() {
        return preferences;
    }

    public IPreferencesStorage openStorage(String name) {
        return new SharedPreferencesProxy(context, name);
    }

    public final void copyOldStorageIfNeeded() {
        if (!isOldStorageCopied(preferences)) {
            copyOldStorage(openStorage("mamba"));
            markOldStorageCopied(preferences);
        }
    }
}
