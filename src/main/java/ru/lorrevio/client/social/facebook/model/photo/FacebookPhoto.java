/*
 * Holds one photo record mapped by Gson from JSON, with its parent album, a list of image
 * renditions and a single width, height and source. Like the album class, it can be parsed
 * leniently from a string, serialized back with toJson, or assembled by its nested Builder. The
 * builder's id is fixed at construction, each setter returns the same builder for chaining, and
 * build copies the collected values into a new photo.
 */
package ru.lorrevio.client.social.facebook.model.photo;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.List;

import ru.lorrevio.client.social.facebook.model.album.FacebookAlbum;

public class FacebookPhoto {

    @SerializedName("id")
    public final String id;

    /**
     * Parsed as a nested object using the album's own serialized names, and always as the base
     * album type, never the subtype with photos.
     */
    @SerializedName("album")
    public FacebookAlbum album;

    @SerializedName("name")
    public String name;

    /**
     * Each entry is one rendition with its own width, height and URL, kept apart from the
     * top-level width, height and source fields.
     */
    @SerializedName("images")
    public List<FacebookPhotoSource> images;

    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;

    @SerializedName("source")
    public String source;

    /**
     * Assigns the builder's references directly, so the images list is shared with the builder
     * rather than duplicated.
     */
    public FacebookPhoto(Builder builder) {
        this.id = builder.id;
        this.album = builder.album;
        this.name = builder.name;
        this.images = builder.images;
        this.width = builder.width;
        this.height = builder.height;
        this.source = builder.source;
    }

    /**
     * Parses leniently with a new Gson and reader on each call, the same way as the album class.
     */
    public static FacebookPhoto fromJson(String json) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        return gson.fromJson(reader, FacebookPhoto.class);
    }

    public FacebookAlbum getAlbum() {
        return album;
    }

    public int getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public List<FacebookPhotoSource> getImages() {
        return images;
    }

    public String getName() {
        return name;
    }

    public String getSource() {
        return source;
    }

    public int getWidth() {
        return width;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Leaves out width, height and source; the album part prints through FacebookAlbum.toString.
     */
    @Override
    public String toString() {
        return "FacebookPhoto{" +
                "id='" + id + '\'' +
                ", album=" + album +
                ", name='" + name + '\'' +
                ", images=" + images +
                '}';
    }

    public static class Builder {

        public final String id;
        public FacebookAlbum album;
        public String name;
        public List<FacebookPhotoSource> images;
        public int width;
        public int height;
        public String source;

        public Builder(String id) {
            this.id = id;
        }

        /**
         * May be called more than once; every photo built from one builder then shares the same
         * images list.
         */
        public FacebookPhoto build() {
            return new FacebookPhoto(this);
        }

        /**
         * Each setter returns this builder, so calls chain in any order before build.
         */
        public Builder setAlbum(FacebookAlbum album) {
            this.album = album;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setImages(List<FacebookPhotoSource> images) {
            this.images = images;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }
    }

}
