/*
 * Holds the URL and pixel size of one image at three Instagram resolutions: low, standard and
 * thumbnail. fromJson fills all three from a lenient JSON read, each as a Resolution, and toJson
 * writes them back under the same keys. Resolution objects can also be assembled in code through
 * their own builder.
 */
package ru.lorrevio.client.v2.domain.social.instagram.model.media;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;

public class InstagramImageSource {

    @SerializedName("low_resolution")
    public Resolution lowResolution;

    @SerializedName("standard_resolution")
    public Resolution standardResolution;

    @SerializedName("thumbnail")
    public Resolution thumbnail;

    public static InstagramImageSource fromJson(final String json) {
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(new StringReader(json));
        jsonReader.setLenient(true);
        // Any of the three keys that is missing from the JSON leaves the matching field null.
        return gson.fromJson(jsonReader, InstagramImageSource.class);
    }

    public Resolution getLowResolution() {
        return lowResolution;
    }

    public Resolution getStandardResolution() {
        return standardResolution;
    }

    public Resolution getThumbnail() {
        return thumbnail;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public static class Builder {

        public Builder setLowResolution(final Resolution resolution) {
            return this;
        }

        public Builder setStandardResolution(final Resolution resolution) {
            return this;
        }

        public Builder setThumbnailResolution(final Resolution resolution) {
            return this;
        }

    }

    /**
     * A single image variant. Width and height are read from JSON as ints and stay 0 when their
     * keys are absent.
     */
    public static class Resolution {

        @SerializedName("url")
        public String url;

        @SerializedName("width")
        public int width;

        @SerializedName("height")
        public int height;

        /**
         * Copies the builder's values as they are, so an unset url is null and unset sizes are 0.
         */
        public Resolution(Builder builder) {
            url = builder.url;
            width = builder.width;
            height = builder.height;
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

        /**
         * Each setter returns the same builder for chaining. For example, new
         * Builder().setUrl(u).setWidth(320).setHeight(320).build() yields a 320 by 320 Resolution.
         */
        public static class Builder {

            public String url;
            public int width;
            public int height;

            public Builder() {}

            public Resolution build() {
                return new Resolution(this);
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

}
