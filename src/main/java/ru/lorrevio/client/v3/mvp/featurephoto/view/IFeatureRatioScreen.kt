/*
 * Marker interface: a lifecycle-bound MVP screen that adds no members.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.view

import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView

interface IFeatureRatioScreen : IMvpLifecycleView
