/*
 * Adds upload progress reporting to a multipart HTTP entity. writeTo wraps the target stream in a
 * CountingOutputStream that adds up every byte written. After each write it passes the running
 * total to the listener that was set before writeTo was called.
 */
package ru.lorrevio.client.util;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.mime.MultipartEntity;

public class MambaUploadMultiPartEntity extends MultipartEntity {

    private ProgressListener mListener;

    public static interface ProgressListener {
        /**
         * Receives the total number of bytes written so far, not the size of the last write.
         */
        void transferred(long num);
    }

    public static class CountingOutputStream extends FilterOutputStream {
        private final ProgressListener mListener;
        private long mTransferred;


        public CountingOutputStream(final OutputStream out, final ProgressListener listener) {
            super(out);
            mListener = listener;
            mTransferred = 0;
        }

        /**
         * Sends the whole chunk to the wrapped stream in one call instead of FilterOutputStream's
         * byte-by-byte default. Each byte is therefore counted once, and writes of 4096 then 1000
         * report 4096 then 5096.
         */
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
            mTransferred += len;
            // A null listener is allowed; the bytes are still counted.
            if (mListener != null) {
                mListener.transferred(mTransferred);
            }
        }

        public void write(int b) throws IOException {
            out.write(b);
            mTransferred++;
            if (mListener != null) {
                mListener.transferred(mTransferred);
            }
        }
    }

    public MambaUploadMultiPartEntity() {}

    public void setProgressListener(ProgressListener listener) {
        mListener = listener;
    }

    @Override
    public void writeTo(OutputStream outstream) throws IOException {
        // The listener is read at this moment, so one set after writeTo starts is not used for
        // that write.
        super.writeTo(new CountingOutputStream(outstream, mListener));
    }
}
