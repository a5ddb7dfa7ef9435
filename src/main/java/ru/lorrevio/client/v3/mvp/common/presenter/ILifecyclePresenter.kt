/*
 * Presenter marker type that lets implementers be registered as lifecycle observers.
 */
package ru.lorrevio.client.v3.mvp.common.presenter

import androidx.lifecycle.LifecycleObserver

interface ILifecyclePresenter : LifecycleObserver
