package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import ru.lorrevio.client.util.MambaGlideModule;

/**
 * The class that Glide's annotation processor writes for the app's {@code @GlideModule}
 * ({@link MambaGlideModule}); Glide looks it up by this name when it starts. The build runs no
 * Glide processor, so it is written here: it hands each call to the app's module.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
  private final MambaGlideModule appGlideModule = new MambaGlideModule();

  GeneratedAppGlideModuleImpl(Context context) {
  }

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    appGlideModule.applyOptions(context, builder);
  }

  @Override
  public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
    appGlideModule.registerComponents(context, glide, registry);
  }

  @Override
  public boolean isManifestParsingEnabled() {
    return appGlideModule.isManifestParsingEnabled();
  }
}
