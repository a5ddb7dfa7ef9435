/*
 * Holds one album record that Gson maps from and to JSON by the serialized field names, and that
 * code can also assemble through the nested generic Builder. fromJson parses leniently with a
 * fresh Gson instance, toJson writes the fields back out under the same names, and isTaggedAlbum
 * compares the type string with TYPE_TAGGED. The Builder's self-typed parameter lets subclass
 * builders keep their own type through chained setters, so a subclass such as the
 * album-with-photos builder can end a chain of shared setters with its own build method.
 */
package ru.lorrevio.client.social.facebook.model.album;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FacebookAlbum {

    /**
     * These are known values for the type field, but the field itself is a plain String, so Gson
     * stores whatever the JSON holds, including values outside this set.
     */
    public static final String TYPE_PROFILE = "profile";
    public static final String TYPE_WALL = "wall";
    public static final String TYPE_MOBILE = "mobile";
    public static final String TYPE_NORMAL = "normal";
    public static final String TYPE_ALBUM = "album";
    public static final String TYPE_COVER = "cover";
    public static final String TYPE_TAGGED = "tagged";
    public static final String TYPE_APP = "app";

    /**
     * Source retention means the annotation is discarded at compile time and has no effect at run
     * time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}

    /**
     * The field is final, yet Gson fills it during parsing by reflection and does not run the
     * constructor, because the class has no no-argument constructor.
     */
    @SerializedName("id")
    public final String id;

    @SerializedName("count")
    public int count;

    @SerializedName("name")
    public String name;

    @SerializedName("description")
    public String description;

    @SerializedName("type")
    public String type;

    /**
     * Copies each builder field into the album; later changes to the builder do not touch an album
     * already built.
     */
    public FacebookAlbum(Builder<?> builder) {
        this.id = builder.id;
        this.count = builder.count;
        this.name = builder.name;
        this.description = builder.description;
        this.type = builder.type;
    }

    /**
     * Lenient mode lets the reader accept relaxed JSON such as unquoted names or single-quoted
     * strings, and a new Gson and reader are made on each call.
     */
    public static FacebookAlbum fromJson(String json) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        return gson.fromJson(reader, FacebookAlbum.class);
    }

    public int getCount() {
        return count;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    /**
     * A null type returns false rather than throwing, and the match is exact and case-sensitive,
     * so "Tagged" does not count.
     */
    public boolean isTaggedAlbum() {
        return getType() != null && getType().equals(TYPE_TAGGED);
    }

    /**
     * Uses the same serialized names as parsing, so the output can be passed back to fromJson.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }

    @Override
    public String toString() {
        return "FacebookAlbum{" +
                "id='" + id + '\'' +
                ", count=" + count +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", type='" + type + '\'' +
                '}';
    }

    /**
     * A subclass passes itself as GenericBuilder, for example FacebookAlbumWithPhotos.Builder, so
     * each setter returns the subclass type and the chain can end in that subclass's build method.
     */
    public static class Builder<GenericBuilder extends Builder> {

        public final String id;
        public int count;
        public String name;
        public String description;
        public String type;

        /**
         * The id is fixed here and has no setter; count starts at 0 and the other fields at null
         * until set.
         */
        public Builder(String id) {
            this.id = id;
        }

        /**
         * Creates an album from the builder's current values; the builder can be called again to
         * make further albums.
         */
        public FacebookAlbum builder() {
            return new FacebookAlbum(this);
        }

        /**
         * The unchecked cast holds only when GenericBuilder is the runtime class of this builder
         * or one of its supertypes.
         */
        @SuppressWarnings("unchecked")
        public GenericBuilder setCount(int count) {
            this.count = count;
            return (GenericBuilder)this;
        }

        @SuppressWarnings("unchecked")
        public GenericBuilder setDescription(String description) {
            this.description = description;
            return (GenericBuilder)this;
        }

        @SuppressWarnings("unchecked")
        public GenericBuilder setName(String name) {
            this.name = name;
            return (GenericBuilder)this;
        }

        @SuppressWarnings("unchecked")
        public GenericBuilder setType(String type) {
            this.type = type;
            return (GenericBuilder)this;
        }
    }

}
