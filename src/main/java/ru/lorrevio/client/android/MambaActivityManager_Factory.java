/*
 * Supplies MambaActivityManager instances through Dagger's Factory interface. The two providers
 * are held until get() is called. provideInstance() then resolves the ActivityManager first and
 * the package name second, and constructs a fresh manager on each call. newMambaActivityManager()
 * builds one directly from values that are already resolved.
 */
package ru.lorrevio.client.android;

import android.app.ActivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MambaActivityManager_Factory implements Factory<MambaActivityManager> {
  public final Provider<ActivityManager> activityManagerProvider;

  /**
   * Supplies the package name string handed to the manager, resolved again on each get().
   */
  public final Provider<String> packageNameProvider;

  public MambaActivityManager_Factory(
      Provider<ActivityManager> activityManagerProvider,
      Provider<String> packageNameProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.packageNameProvider = packageNameProvider;
  }

  public static MambaActivityManager_Factory create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<String> packageNameProvider) {
    return new MambaActivityManager_Factory(activityManagerProvider, packageNameProvider);
  }

  @Override
  public MambaActivityManager get() {
    return provideInstance(activityManagerProvider, packageNameProvider);
  }

  /**
   * Static, so callers that hold providers can build an instance without creating a factory
   * object.
   */
  public static MambaActivityManager provideInstance(
      Provider<ActivityManager> activityManagerProvider, Provider<String> packageNameProvider) {
    return new MambaActivityManager(activityManagerProvider.get(), packageNameProvider.get());
  }

  public static MambaActivityManager newMambaActivityManager(ActivityManager activityManager,
      String packageName) {
    return new MambaActivityManager(activityManager, packageName);
  }
}
