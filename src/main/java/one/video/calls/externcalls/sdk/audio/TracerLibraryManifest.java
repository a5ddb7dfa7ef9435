/*
 * Constant tracer settings for the audio package that match the externcalls manifest except for
 * namespace and version name; the build UUID is always null and isDisabled always returns false,
 * so tracing stays on.
 */
package one.video.calls.externcalls.sdk.audio;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.ok.tracer.manifest.TracerLiteManifest;

public final class TracerLibraryManifest implements TracerLiteManifest {
  @Override
  @NonNull
  public String appToken() {
    return "YOUR_TRACER_APP_TOKEN";
  }

  @Override
  @Nullable
  public String buildUuid() {
    return null;
  }

  @Override
  public String environment() {
    return "release";
  }

  @Override
  public boolean isDisabled() {
    return false;
  }

  @Override
  @NonNull
  public String namespace() {
    return "one.video.calls.externcalls.sdk.audio";
  }

  @Override
  @NonNull
  public String versionName() {
    return "0.1.2";
  }
}
