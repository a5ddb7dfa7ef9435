/*
 * Supplies the application-start delegate that ApplicationInitCommand calls with the Application;
 * its only work is initializing the Facebook SDK with it.
 */
package ru.lorrevio.client

import android.app.Application

import com.facebook.FacebookSdk

import javax.inject.Inject

import ru.lorrevio.client.v2.domain.initialization.command.ApplicationInitCommand

class ApplicationInitDelegateImpl @Inject constructor() : ApplicationInitCommand.ApplicationInitDelegate {

    override fun init(app: Application) {
        FacebookSdk.sdkInitialize(app)
    }
}
