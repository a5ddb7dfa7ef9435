/*
 * Declares the same three view-model getters as IEncountersSettingsScreen, on a separate lifecycle
 * view type for the encounters settings view.
 */
package ru.lorrevio.client.v3.mvp.encounters.view

import ru.lorrevio.client.v3.mvp.common.model.IVariantRangeViewModel
import ru.lorrevio.client.v3.mvp.common.model.IVariantViewModel
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.encounters.model.IEncountersSettingsViewModel

interface IEncountersSettingsView : IMvpLifecycleView {
    fun getViewModel(): IEncountersSettingsViewModel
    fun getVariantViewModel(): IVariantViewModel
    fun getVariantRangeViewModel(): IVariantRangeViewModel
}
