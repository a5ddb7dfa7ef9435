/*
 * Marker interface joining IMvpSupportV2View and NavigableActivity without adding any members.
 */
package ru.lorrevio.client.v3.mvp.featurephoto.view

import ru.lorrevio.client.navigation.NavigableActivity
import ru.lorrevio.client.v3.support.mvp.view.IMvpSupportV2View

interface IFeatureRatioView : IMvpSupportV2View, NavigableActivity
