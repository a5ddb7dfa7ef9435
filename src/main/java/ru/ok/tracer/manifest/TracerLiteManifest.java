package ru.ok.tracer.manifest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What a library that reports to the tracer tells about itself: the token and namespace that its
 * reports go under, and the build that they come from.
 */
public interface TracerLiteManifest {

    @NonNull
    String appToken();

    @Nullable
    String buildUuid();

    String environment();

    boolean isDisabled();

    @NonNull
    String namespace();

    @NonNull
    String versionName();
}
