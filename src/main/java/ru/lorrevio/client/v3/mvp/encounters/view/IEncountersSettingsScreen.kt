/*
 * Lifecycle view for the encounters settings screen that exposes three view models: the settings
 * one, a variant one and a variant-range one.
 */
package ru.lorrevio.client.v3.mvp.encounters.view

import ru.lorrevio.client.v3.mvp.common.model.IVariantRangeViewModel
import ru.lorrevio.client.v3.mvp.common.model.IVariantViewModel
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.mvp.encounters.model.IEncountersSettingsViewModel

interface IEncountersSettingsScreen : IMvpLifecycleView {
    fun getViewModel(): IEncountersSettingsViewModel
    fun getVariantViewModel(): IVariantViewModel
    fun getVariantRangeViewModel(): IVariantRangeViewModel
}
