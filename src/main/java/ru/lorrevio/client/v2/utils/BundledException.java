package ru.lorrevio.client.v2.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Several errors thrown as one, such as the failed album requests of
 * VkGetAlbumsWithPhotosUseCase; each error is attached as a suppressed exception.
 */
public class BundledException extends RuntimeException {

    public BundledException(List<Throwable> errors) {
        super(errors.size() + " errors");
        for (Throwable error : errors) {
            addSuppressed(error);
        }
    }

    public static class Builder {

        public final List<Throwable> errors = new ArrayList<>();

        public Builder addErrors(List<Throwable> errors) {
            this.errors.addAll(errors);
            return this;
        }

        public BundledException build() {
            return new BundledException(errors);
        }
    }
}
