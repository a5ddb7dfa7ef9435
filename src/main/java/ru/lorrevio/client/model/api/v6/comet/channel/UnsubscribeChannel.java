/*
 * Names a channel to drop. It is shaped like Channel but has no cursor field, so its Gson JSON
 * carries only channel, min_size and max_size. Equality and hashing follow Channel's
 * case-insensitive rules on the name alone, and the class check keeps the two types from ever
 * comparing equal.
 */
package ru.lorrevio.client.model.api.v6.comet.channel;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class UnsubscribeChannel implements IChannel {

    private static final int CHANNEL_MAX_SIZE_DEFAULT = 10;

    private static final int CHANNEL_MIN_SIZE_DEFAULT = 1;

    @SerializedName("channel")
    private String mName;

    @SerializedName("min_size")
    private int mMinSize;

    @SerializedName("max_size")
    private int mMaxSize;

    /**
     * Uses min_size 1 and max_size 10.
     */
    public UnsubscribeChannel(String name) {
        this(name, CHANNEL_MIN_SIZE_DEFAULT, CHANNEL_MAX_SIZE_DEFAULT);
    }

    public UnsubscribeChannel(String name, int minSize, int maxSize) {
        this.mName = name;

        this.mMinSize = minSize;
        this.mMaxSize = maxSize;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        if (mName == null) {
            return false;
        } else {
            return mName.equalsIgnoreCase(((UnsubscribeChannel) o).mName);
        }
    }

    @Override
    public String getName() {
        return mName;
    }

    @Override
    public int hashCode() {
        // Folds each character through upper then lower case to match equalsIgnoreCase, so "ABC"
        // and "abc" hash alike. A null name uses the identity hash, matching equals, which treats
        // such an instance as equal only to itself.
        if (mName == null) return super.hashCode();

        int hash = 0;
        for (int i = 0; i < mName.length(); i++) {
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(mName.charAt(i)));
        }
        return hash;
    }

    @NonNull
    @Override
    public String toString() {
        if (TextUtils.isEmpty(mName)) {
            return super.toString();
        } else {
            return mName;
        }
    }
}
