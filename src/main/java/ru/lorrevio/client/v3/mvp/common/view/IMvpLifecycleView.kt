/*
 * Lifecycle-aware view contract that is also a navigation start point. It exposes its
 * LifecycleOwner and SavedStateRegistryOwner, along with observables for activity results,
 * permission results and state restoration, so callers reach all of these through the view.
 */
package ru.lorrevio.client.v3.mvp.common.view

import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistryOwner
import ru.lorrevio.client.navigation.NavigationStartPoint
import ru.lorrevio.client.v3.ui.common.proxy.ActivityResultObservable
import ru.lorrevio.client.v3.ui.common.proxy.PermissionsResultObservable
import ru.lorrevio.client.v3.ui.common.proxy.RestoreStateObservable

interface IMvpLifecycleView : IMvpView, NavigationStartPoint {
    fun asLifecycle(): LifecycleOwner
    fun asRegistryOwner(): SavedStateRegistryOwner
    fun getActivityResultObservable(): ActivityResultObservable
    fun getPermissionsResultObservable(): PermissionsResultObservable
    fun getRestoreStateObservable(): RestoreStateObservable
}
