/*
 * Holds one photo album as read from or written to JSON with Gson, using the JSON key named on
 * each field. An album comes either from fromJson, which fills the fields straight from the JSON,
 * or from Builder, whose constructor fixes the two ids and whose setters fill the rest before
 * build copies them in. The three yes/no flags are kept as 0/1 ints to match the JSON, and the
 * is/are getters turn them back into booleans. An id of -1 marks an album made locally by create,
 * which getStringId then names by its title.
 */
package ru.lorrevio.client.v2.domain.social.vkontakte.model.album;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;

public class VkontakteAlbum implements Comparable<VkontakteAlbum> {
    @SerializedName("id")
    public final long id;
    @SerializedName("owner_id")
    public final long ownerId;
    @SerializedName("thumb_id")
    public long thumbId;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("created")
    public long createTimestamp;
    @SerializedName("updated")
    public long updateTimestamp;
    @SerializedName("size")
    public int size;
    @SerializedName("can_upload")
    public int canUpload;
    @SerializedName("thumb_is_last")
    public int thumbIsLast;
    @SerializedName("comments_disabled")
    public int commentsDisabled;
    @SerializedName("thumb_src")
    public String thumbUrl;

    /**
     * Copies every builder field. Each boolean flag becomes 1 for true and 0 for false, so
     * setCanUpload(true) yields canUpload == 1 and isCanUpload() returns true.
     */
    public VkontakteAlbum(Builder builder) {
        this.id = builder.id;
        this.ownerId = builder.ownerId;

        this.thumbId = builder.thumbId;
        this.title = builder.title;
        this.description = builder.description;
        this.createTimestamp = builder.createTimestamp;
        this.updateTimestamp = builder.updateTimestamp;
        this.size = builder.size;
        this.canUpload = builder.canUpload ? 1 : 0;
        this.thumbIsLast = builder.thumbIsLast ? 1 : 0;
        this.commentsDisabled = builder.commentsDisabled ? 1 : 0;
        this.thumbUrl = builder.thumbUrl;
    }

    /**
     * Both ids are -1, the marker that getStringId checks. Only the title is set, so every other
     * field stays 0 or null.
     */
    public static VkontakteAlbum create(String title) {
        return new Builder(-1, -1).setTitle(title).build();
    }

    /**
     * Gson fills the fields by reflection, the final ids included, without going through the
     * Builder constructor. The lenient reader accepts relaxed JSON syntax such as unquoted names.
     */
    public static VkontakteAlbum fromJson(String json) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        return gson.fromJson(reader, VkontakteAlbum.class);
    }

    public boolean areCommentsDisabled() {
        return commentsDisabled != 0;
    }

    public long getCreateTimestamp() {
        return createTimestamp;
    }

    public String getDescription() {
        return description;
    }

    public long getId() {
        return id;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public int getSize() {
        return size;
    }

    /**
     * Gives a key that works before the album has a server id. create("Trip") has id -1 and
     * returns "Trip", while an album with id 42 returns "42".
     */
    public String getStringId() {
        if (id == -1) {
            return title;
        } else {
            return Long.toString(id);
        }
    }

    public long getThumbId() {
        return thumbId;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTimestamp() {
        return updateTimestamp;
    }

    public boolean isCanUpload() {
        return canUpload != 0;
    }

    public boolean isThumbIsLast() {
        return thumbIsLast != 0;
    }

    /**
     * Writes the flags back as 0/1 ints under the same keys that fromJson reads. Gson leaves out
     * null fields by default.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("VkontakteAlbum{");
        sb.append("id=").append(id);
        sb.append(", ownerId=").append(ownerId);
        sb.append(", thumbId=").append(thumbId);
        sb.append(", title='").append(title).append('\'');
        sb.append(", description='").append(description).append('\'');
        sb.append(", createTimestamp=").append(createTimestamp);
        sb.append(", updateTimestamp=").append(updateTimestamp);
        sb.append(", size=").append(size);
        sb.append(", canUpload=").append(canUpload);
        sb.append(", thumbIsLast=").append(thumbIsLast);
        // Prints the raw 0/1 int under the label areCommentsDisabled, not a boolean.
        sb.append(", areCommentsDisabled=").append(commentsDisabled);
        sb.append(", thumbUrl='").append(thumbUrl).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * Orders albums by ascending id through the difference of the two ids. With ids 7 and 3 the
     * result is 4, so 7 sorts after 3.
     */
    @Override
    public int compareTo(VkontakteAlbum another) {
        return (int) (id - another.getId());
    }

    /**
     * A self-typed builder: each setter returns GenericBuilder, so a subclass builder such as the
     * one in VkontakteAlbumWithPhotos keeps its own type through a chain of calls and reaches its
     * own build. The casts to GenericBuilder are unchecked.
     */
    public static class Builder<GenericBuilder extends Builder> {
        public final long id;
        public final long ownerId;

        public long thumbId;
        public String title;
        public String description;
        public long createTimestamp;
        public long updateTimestamp;
        public int size;
        public boolean canUpload;
        public boolean thumbIsLast;
        public boolean commentsDisabled;
        public String thumbUrl;

        /**
         * Only the two ids are fixed here. Everything else starts at 0, false or null until a
         * setter runs.
         */
        public Builder(long albumId, long ownerId) {
            id = albumId;
            this.ownerId = ownerId;
        }

        public VkontakteAlbum build() {
            return new VkontakteAlbum(this);
        }

        public GenericBuilder setAreCommentsDisabled(boolean areCommentsDisabled) {
            commentsDisabled = areCommentsDisabled;
            return (GenericBuilder) this;
        }

        public GenericBuilder setCanUpload(boolean canUpload) {
            this.canUpload = canUpload;
            return  (GenericBuilder) this;
        }

        public GenericBuilder setCreateTimestamp(long createTimestamp) {
            this.createTimestamp = createTimestamp;
            return (GenericBuilder) this;
        }

        public GenericBuilder setDescription(String description) {
            this.description = description;
            return (GenericBuilder) this;
        }

        public GenericBuilder setSize(int size) {
            this.size = size;
            return (GenericBuilder) this;
        }

        public GenericBuilder setThumbId(long thumbId) {
            this.thumbId = thumbId;
            return (GenericBuilder) this;
        }

        public GenericBuilder setThumbIsLast(boolean thumbIsLast) {
            this.thumbIsLast = thumbIsLast;
            return (GenericBuilder) this;
        }

        public GenericBuilder setThumbUrl(String url) {
            thumbUrl = url;
            return (GenericBuilder) this;
        }

        public GenericBuilder setTitle(String title) {
            this.title = title;
            return (GenericBuilder) this;
        }

        public GenericBuilder setUpdateTimestamp(long updateTimestamp) {
            this.updateTimestamp = updateTimestamp;
            return (GenericBuilder) this;
        }

    }
}
