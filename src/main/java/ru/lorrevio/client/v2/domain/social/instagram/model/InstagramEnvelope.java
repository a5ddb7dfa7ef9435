/*
 * Reads an Instagram API response of the form {meta, data, paging} and exposes its three parts.
 * fromJson reads the whole JSON string through a lenient reader into a new envelope. toJson writes
 * it back under the same @SerializedName keys, so the two round-trip. Meta carries the status code
 * and error text, Pagination carries the next-page URL and the before/after cursors, and data
 * holds the page's items.
 */
package ru.lorrevio.client.v2.domain.social.instagram.model;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;

import java.io.StringReader;
import java.util.List;

import ru.lorrevio.client.v2.domain.social.instagram.model.media.InstagramData;

/**
 * Model is bounded by InstagramData, so only types marked with that interface can be the element
 * type of data.
 */
public class InstagramEnvelope<Model extends InstagramData> {

    @SerializedName("meta")
    public Meta meta;

    @SerializedName("data")
    public List<Model> data;

    @SerializedName("paging")
    public Pagination paging;

    /**
     * <p>Convert json string to Instagram object of specific type.</p>
     * <p>Fields with unrecognized names will be ignored.</p>
     * @param json Json string
     * @param <Model> Type of object to convert to
     * @return Initialized {@link InstagramEnvelope} object.
     */
    public static <Model extends InstagramData> InstagramEnvelope<Model> fromJson(final String json) {
        Gson gson = new Gson();
        JsonReader jsonReader = new JsonReader(new StringReader(json));
        // Lenient mode lets the reader accept JSON that a strict reader rejects, such as unquoted
        // names or single-quoted strings.
        jsonReader.setLenient(true);
        // The cast from the raw envelope class to InstagramEnvelope<Model> is unchecked, and the
        // annotation suppresses the warning for this one declaration only.
        @SuppressWarnings("unchecked")
        InstagramEnvelope<Model> result = gson.fromJson(jsonReader, InstagramEnvelope.class);
        return result;
    }

    public List<Model> getData() {
        return data;
    }

    public Meta getMeta() {
        return meta;
    }

    public Pagination getPagination() {
        return paging;
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public static class Pagination {

        @SerializedName("next")
        public String nextUrl;

        @SerializedName("cursors")
        public Cursors cursors;

        public Cursors getCursors() {
            return cursors;
        }

        public String getNextUrl() {
            return nextUrl;
        }
    }

    public static class Cursors {

        @SerializedName("before")
        public String before;

        @SerializedName("after")
        public String after;

        public String getAfter() {
            return after;
        }

        public String getBefore() {
            return before;
        }
    }

    public static class Meta {

        @SerializedName("code")
        public int code;

        @SerializedName("error_type")
        public String errorType;

        @SerializedName("error_message")
        public String errorMessage;

        public int getCode() {
            return code;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        public String getErrorType() {
            return errorType;
        }

        /**
         * Any code other than 200 counts as an error. A meta object that is present in the JSON
         * but has no "code" leaves the int at 0, so it also reports an error.
         */
        public boolean isInErrorState() {
            return code != 200;
        }

        @Override
        public String toString() {
            return "Meta{" +
                    "code=" + code +
                    ", errorType='" + errorType + '\'' +
                    ", errorMessage='" + errorMessage + '\'' +
                    '}';
        }
    }
}
