/*
 * Holds one channel event as Gson reads it from JSON. Each field is filled from the key in its
 * SerializedName annotation and exposed read-only through the IChannelData getters. The content
 * object is the only field with a setter, so code holding a ChannelData can swap in a different
 * ChannelContent after parsing.
 */
package ru.lorrevio.client.model.api.v6.comet;

import androidx.annotation.Nullable;

import ru.lorrevio.client.model.api.IChannelContent;
import ru.lorrevio.client.model.api.IChannelData;
import ru.lorrevio.client.model.api.v6.comet.content.ChannelContent;

import com.google.gson.annotations.SerializedName;

public class ChannelData implements IChannelData {
    @SerializedName("channel")
    private String mName;

    @SerializedName("content")
    private ChannelContent mContent;

    @SerializedName("action")
    private String mAction;

    @SerializedName("cursor")
    private long mCursor;

    @SerializedName("limit")
    private int mLimit;

    @SerializedName("key")
    private String mKey;

    @SerializedName("lifetime")
    private int mLifetime;

    @SerializedName("identity")
    private String mIdentity;

    @Override
    public String getAction() {
        return this.mAction;
    }

    /**
     * Returns null when the JSON had no content key or a null value for it, because Gson leaves an
     * object field unset in those cases.
     */
    @Nullable
    @Override
    public IChannelContent getContent() {
        return this.mContent;
    }

    @Override
    public long getCursor() {
        return this.mCursor;
    }

    @Override
    public String getIdentity() {
        return mIdentity;
    }

    @Override
    public String getKey() {
        return mKey;
    }

    @Override
    public int getLifetime() {
        return mLifetime;
    }

    @Override
    public int getLimit() {
        return mLimit;
    }

    @Override
    public String getName() {
        return mName;
    }

    public void setContent(ChannelContent content) {
        mContent = content;
    }
}
