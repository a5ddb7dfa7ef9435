/*
 * Base activity for screens driven by an ISupportV2Presenter. It owns one SupportV2Mediator for
 * its whole lifetime and relays Android lifecycle events to it. Each override calls the superclass
 * first and then passes the same arguments to the mediator: creation hands over the screen, resume
 * triggers the mediator's resume handling, and activity results, permission results and saved or
 * restored state are forwarded unchanged. Presenters reach this same mediator through the view's
 * mediator property.
 */
package ru.lorrevio.client.v3.support.ui

import android.content.Intent
import android.os.Bundle

import ru.lorrevio.client.v2.injection.scope.ActivityScope
import ru.lorrevio.client.v3.support.mvp.presenter.ISupportV2Presenter
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View
import ru.lorrevio.client.v3.ui.common.MvpSimpleActivity

@ActivityScope
abstract class MvpSupportV2Activity<T : ISupportV2Presenter> :
    MvpSimpleActivity<T>(),
    IMvpSupportV2View
{
    // Created with the activity instance, so a recreated activity gets a fresh mediator that only
    // sees restored state.
    override val mediator: SupportV2Mediator = SupportV2Mediator()

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        savedInstanceState?.let {
            mediator.notifyRestoreState(savedInstanceState)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Passes this screen to the mediator only after the base onCreate has run.
        mediator.onViewCreated(this)
    }

    override fun onResume() {
        super.onResume()

        mediator.onViewResumed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        mediator.notifyProxiesOnActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        mediator.notifyPermissionsRequestResults(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Runs after the superclass has written its own state into outState.
        mediator.notifySaveState(outState)
    }
}
