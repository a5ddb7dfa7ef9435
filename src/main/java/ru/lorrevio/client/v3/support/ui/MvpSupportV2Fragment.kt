/*
 * Base fragment counterpart of the support-v2 activity, pairing an ILifecyclePresenter with its
 * own SupportV2Mediator. Every lifecycle override calls the superclass first and then forwards the
 * same arguments to the mediator, so creation, resume, activity results, permission results and
 * state saving reach it in Android's order. State restoration is hooked at onViewStateRestored, so
 * the mediator gets saved state after the fragment's view hierarchy has been restored.
 */
package ru.lorrevio.client.v3.support.ui

import android.content.Intent
import android.os.Bundle

import ru.lorrevio.client.v2.injection.scope.FragmentScope
import ru.lorrevio.client.v3.mvp.common.presenter.ILifecyclePresenter
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment

@FragmentScope
abstract class MvpSupportV2Fragment<T : ILifecyclePresenter> :
    MvpSimpleFragment<T>(), IMvpSupportV2View {
    /**
     * One mediator per fragment instance, shared with the presenter through the view's mediator
     * property.
     */
    override val mediator: SupportV2Mediator = SupportV2Mediator()

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // The bundle is null on a first creation with no saved state, in which case the mediator
        // is not told to restore anything.
        savedInstanceState?.let {
            mediator.notifyRestoreState(savedInstanceState)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called from onCreate, before the fragment's view exists, so the mediator is bound to the
        // fragment itself.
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

        mediator.notifySaveState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
