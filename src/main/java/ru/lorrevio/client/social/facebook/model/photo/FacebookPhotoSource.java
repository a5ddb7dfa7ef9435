/*
 * Describes one image rendition: pixel width and height plus an address that Gson reads from the
 * "source" key into the url field. It can be parsed leniently from a JSON string, written back
 * with toJson, or assembled with the Builder, which starts from 0, 0 and null and copies its
 * values in build.
 */
package ru.lorrevio.client.social.facebook.model.photo;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;

public class FacebookPhotoSource {

    @SerializedName("width")
    public int width;

    @SerializedName("height")
    public int height;

    /**
     * The JSON key is "source" while the Java name is url, so toJson also writes it back as
     * "source".
     */
    @SerializedName("source")
    public String url;

    public FacebookPhotoSource(Builder builder) {
        this.width = builder.width;
        this.height = builder.height;
        this.url = builder.url;
    }

    public static FacebookPhotoSource fromJson(String json) {
        Gson gson = new Gson();
        JsonReader reader = new JsonReader(new StringReader(json));
        reader.setLenient(true);
        return gson.fromJson(reader, FacebookPhotoSource.class);
    }

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Unlike the photo and album builders, it takes no constructor argument, so every field is
     * optional.
     */
    public static class Builder {

        public int width;
        public int height;
        public String url;

        public FacebookPhotoSource build() {
            return new FacebookPhotoSource(this);
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }
    }
}
