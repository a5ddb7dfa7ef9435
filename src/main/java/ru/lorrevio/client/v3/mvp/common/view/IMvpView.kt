/*
 * Empty marker type that bounds BasePresenter's view and is extended by IMvpLifecycleView.
 */
package ru.lorrevio.client.v3.mvp.common.view

interface IMvpView
