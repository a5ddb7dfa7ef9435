/*
 * Provides a single shared Play Core AppUpdateManager for dependency injection, built from the
 * injected Context through the library factory.
 */
package ru.lorrevio.client.update

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppUpdateModule {

    @Provides
    @Singleton
    fun provideAppUpdateManager(context: Context): AppUpdateManager =
            AppUpdateManagerFactory.create(context)

}
