/*
 * Screen contract that exposes its feature-photo model and can close itself, passing back a result
 * intent and a success flag.
 */
package ru.lorrevio.client.v3.mvp.showcase.view

import android.content.Intent

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.showcase.model.FeaturePhotoShowcaseViewModel

interface IFeaturePhotoShowcaseScreen : IMvpLifecycleView {

    fun closeView(resultIntent: Intent, success: Boolean)
    fun getViewModel(): FeaturePhotoShowcaseViewModel
}
