/*
 * Holds one photo as read from or written to JSON with Gson, under the key named on each field. A
 * photo comes either from fromJson, which fills every field including the list of sizes, or from
 * Builder. The Builder constructor fixes the three ids, and its setters fill the user id, text,
 * timestamp and post id. The sizes list is set only from JSON or by assigning the Builder's public
 * field directly, because Builder has no setter for it.
 */
package ru.lorrevio.client.v2.domain.social.vkontakte.model.photo;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.List;

public class VkontaktePhoto {
    @SerializedName("id")
    public final long id;
    @SerializedName("album_id")
    public final long albumId;
    @SerializedName("owner_id")
    public final long ownerId;
    @SerializedName("user_id")
    public long userId;
    @SerializedName("text")
    public String text;
    @SerializedName("date")
    public long timestamp;
    /**
     * ID поста.
     */
    @SerializedName("post_id")
    public long postId;

    @SerializedName("sizes")
    public List<VKPhotoSize> photoSizes;

    /**
     * The sizes list is taken by reference from the builder, so later changes to the builder's
     * list show up in the photo.
     */
    public VkontaktePhoto(Builder builder) {
        this.id = builder.id;
        this.albumId = builder.albumId;
        this.ownerId = builder.ownerId;

        this.userId = builder.userId;
        this.text = builder.text;
        this.timestamp = builder.timestamp;
        this.postId = builder.postId;
        this.photoSizes = builder.photoSizes;
    }

    /**
     * Gson fills the fields by reflection, the final ids included, without calling this
     * constructor. The lenient reader accepts relaxed JSON syntax.
     */
    public static VkontaktePhoto fromJson(String json) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        return gson.fromJson(reader, VkontaktePhoto.class);
    }

    public long getAlbumId() {
        return albumId;
    }

    public long getId() {
        return id;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public List<VKPhotoSize> getPhotoSizes() {
        return photoSizes;
    }

    public long getPostId() {
        return postId;
    }

    public String getText() {
        return text;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Writes every field, the sizes list included, under the same keys that fromJson reads.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Leaves out the sizes list, unlike toJson.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("VkontaktePhoto{");
        sb.append("id=").append(id);
        sb.append(", albumId=").append(albumId);
        sb.append(", ownerId=").append(ownerId);
        sb.append(", userId=").append(userId);
        sb.append(", text='").append(text).append('\'');
        sb.append(", timestamp=").append(timestamp);
        sb.append(", postId=").append(postId);
        sb.append('}');
        return sb.toString();
    }

    public static class Builder {
        public final long id;
        public final long albumId;
        public final long ownerId;

        public long userId;
        public String text;
        public long timestamp;
        public long postId;
        public List<VKPhotoSize> photoSizes;

        /**
         * The three ids are fixed here. All other fields stay 0 or null until they are set.
         */
        public Builder(long photoId, long albumId, long ownerId) {
            id = photoId;
            this.albumId = albumId;
            this.ownerId = ownerId;
        }

        public VkontaktePhoto build() {
            return new VkontaktePhoto(this);
        }

        public Builder setPostId(long postId) {
            this.postId = postId;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        public Builder setUserId(long userId) {
            this.userId = userId;
            return this;
        }

    }
}
