/*
 * Adapts one app-private SharedPreferences file to IPreferencesStorage. Reads go straight to the
 * file, and every write takes a fresh Editor and saves with apply(). The exception is
 * transaction(), which batches all edits of one action into a single apply(). Per-key listeners
 * are held weakly in a list, and one platform change listener stays attached while at least one
 * live entry remains. When the platform reports a key, notifyListeners() calls each live listener
 * registered for that key.
 */
package ru.lorrevio.client.v2.data.source.local.account.sp;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.lorrevio.client.v2.data.source.local.account.IPreferencesStorage;
import ru.lorrevio.client.v2.data.source.local.account.IPreferencesTransaction;
import ru.lorrevio.client.v2.data.source.local.account.OnSettingChangedListener;

public class SharedPreferencesProxy implements IPreferencesStorage {

    public final SharedPreferences preferences;
    /**
     * Pairs of key and listener. The weak reference lets a listener be collected even while it is
     * registered. The same listener may appear under several keys, or twice under one key, in
     * which case it is called twice per change.
     */
    public List<Pair<String, WeakReference<OnSettingChangedListener>>> listeners = new ArrayList<>();
    /**
     * True while changeListener is attached to preferences. It keeps the listener from being
     * registered twice and lets unregister detach it only once.
     */
    public boolean listenerRegistered;
    /**
     * Kept in a field so a strong reference lives as long as this object, because
     * SharedPreferences does not hold its listeners strongly.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener changeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            // A null key, which the platform can report after clear(), could match no registered
            // key, so it is dropped here.
            if (null == key) {
                return;
            }

            notifyListeners(key);
        }
    };

    public SharedPreferencesProxy(@NonNull Context applicationContext,
                                  @NonNull String preferenceName) {
        preferences = applicationContext.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
    }

    /**
     * Each call returns a new Editor, so consecutive put calls are saved as separate apply()
     * batches.
     */
    public final SharedPreferences.Editor getEditor() {
        return preferences.edit();
    }

    @Override
    public void clear() {
        getEditor().clear().apply();
    }

    @Override
    public boolean contains(@NonNull String key) {
        return preferences.contains(key);
    }

    @Override
    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        // An absent key yields defaultValue, and a key stored under another type makes
        // SharedPreferences throw ClassCastException.
        return preferences.getBoolean(key, defaultValue);
    }

    @Override
    public float getFloat(@NonNull String key, float defaultValue) {
        return preferences.getFloat(key, defaultValue);
    }

    @Override
    public int getInteger(@NonNull String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    @Override
    public long getLong(@NonNull String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    @Override
    public String getString(@NonNull String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    @Override
    public void putBoolean(@NonNull String key, boolean value) {
        getEditor().putBoolean(key, value).apply();
    }

    @Override
    public void putFloat(@NonNull String key, float value) {
        getEditor().putFloat(key, value).apply();
    }

    @Override
    public void putInteger(@NonNull String key, int value) {
        getEditor().putInt(key, value).apply();
    }

    @Override
    public void putLong(@NonNull String key, long value) {
        getEditor().putLong(key, value).apply();
    }

    @Override
    public void putString(@NonNull String key, String value) {
        getEditor().putString(key, value).apply();
    }

    @Override
    public void registerSettingChangedListener(@NonNull String key, OnSettingChangedListener listener) {
        if (null != listener) {
            listeners.add(new Pair<>(key, new WeakReference<>(listener)));
        }

        // countListeners() first drops collected entries, so the platform listener is attached
        // only when a live one exists. A null listener adds nothing but still reaches this check.
        // Example: with an empty list, registering one live listener gives a count of 1 while
        // listenerRegistered is false, so the listener is attached.
        if (countListeners() > 0 && !listenerRegistered) {
            preferences.registerOnSharedPreferenceChangeListener(changeListener);
            listenerRegistered = true;
        }
    }

    @Override
    public void remove(@NonNull String key) {
        getEditor().remove(key).apply();
    }

    @Override
    public void transaction(@NonNull Function1<IPreferencesTransaction, Unit> action) {
        // All edits made by action go into this one editor and are saved together by the apply()
        // below. If action throws, apply() is never reached and none of its edits are saved.
        final SharedPreferences.Editor editor = getEditor();
        action.invoke(new SharedPreferencesTransaction(editor));
        editor.apply();
    }

    @Override
    public void unregisterSettingChangedListener(OnSettingChangedListener listener) {
        Iterator<Pair<String, WeakReference<OnSettingChangedListener>>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            Pair<String, WeakReference<OnSettingChangedListener>> listenerPair = iterator.next();
            if (listenerPair == null) {
                return;
            }

            WeakReference<OnSettingChangedListener> listenerWeakReference = listenerPair.second;
            // The match is by identity, and the loop keeps going after a match, so every entry for
            // this listener is removed, whatever its key.
            if (listener != null
                    && listenerWeakReference != null
                    && listener == listenerWeakReference.get()) {
                iterator.remove();
            }
        }

        // Once no live entry is left, the platform listener is detached so the file stops calling
        // back.
        if (countListeners() <= 0 && listenerRegistered) {
            preferences.unregisterOnSharedPreferenceChangeListener(changeListener);
            listenerRegistered = false;
        }
    }

    public final void notifyListeners(@NonNull String key) {
        // Iterates over a copy so that a callback which registers or unregisters listeners does
        // not change the list being walked.
        for (Pair<String, WeakReference<OnSettingChangedListener>> listenerPair : new ArrayList<>(listeners)) {
            if (null == listenerPair) {
                continue;
            }

            WeakReference<OnSettingChangedListener> listenerWeakReference = listenerPair.second;
            if (null == listenerWeakReference) {
                continue;
            }

            if (key.equals(listenerPair.first)) {
                // Collected listeners are skipped here but stay in the list until countListeners()
                // runs.
                OnSettingChangedListener listener = listenerWeakReference.get();
                if (null != listener) {
                    listener.onSettingChanged(key);
                }
            }
        }
    }

    // Drops entries whose listener has been collected and returns how many remain
    public final int countListeners() {
        Iterator<Pair<String, WeakReference<OnSettingChangedListener>>> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            Pair<String, WeakReference<OnSettingChangedListener>> listenerPair = iterator.next();
            if (listenerPair == null || listenerPair.second == null || listenerPair.second.get() == null) {
                iterator.remove();
            }
        }

        // Counts entries, not distinct listeners, so one listener registered for two keys counts
        // as 2.
        return listeners.size();
    }
}
