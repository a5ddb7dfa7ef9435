/*
 * OkHttp request body that serializes one value with a Gson type adapter when written; the media
 * type and the writing both come from GsonRequestSupport.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class GsonRequestBody<T> extends RequestBody {

    public final Gson gson;
    public final TypeAdapter<T> adapter;
    public final T body;

    public GsonRequestBody(Gson gson, TypeAdapter<T> adapter, T body) {
        this.gson = gson;
        this.adapter = adapter;
        this.body = body;
    }

    @Override
    public MediaType contentType() {
        return GsonRequestSupport.MEDIA_TYPE;
    }

    @Override
    public void writeTo(BufferedSink bufferedSink) throws IOException {
        // Serialization runs on each writeTo call; nothing is buffered in this class.
        GsonRequestSupport.writeBody(bufferedSink, gson, adapter, body);
    }
}
