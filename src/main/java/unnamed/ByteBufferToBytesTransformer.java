/*
 * Transcodes a ChunkedGif resource into a byte-array resource. It takes the GIF's ByteBuffer,
 * turns it into bytes with ByteBufferUtil.toBytes, and wraps them in a BytesResource.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

public class ByteBufferToBytesTransformer implements ResourceTranscoder<ChunkedGif, byte[]> {

    @Nullable
    @Override
    public Resource<byte[]> transform(@NonNull Resource<ChunkedGif> resource, @NonNull Options options) {
        ChunkedGif chunkedGif = resource.get();

        ByteBuffer byteBuffer = chunkedGif.getBuffer();

        byte[] bytes = ByteBufferUtil.toBytes(byteBuffer);

        return new BytesResource(bytes);
    }
}
