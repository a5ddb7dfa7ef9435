/*
 * Holds the density and view-state holder captured at construction and, each time it is invoked,
 * passes them to EncountersFragment.startArcAnimation with true as the third argument.
 */
package ru.lorrevio.client.v3.ui.encounters

import ru.lorrevio.client.v3.mvp.encounters.EncounterViewState
import unnamed.Density
import androidx.compose.runtime.State

/**
 * Запускает анимацию дуги.
 */
internal class DensityAnimationBlock {
    private val density: Density
    private val viewStateDelegate: State<EncounterViewState>

    constructor(density: Density, viewStateDelegate: State<EncounterViewState>) {
        this.density = density
        this.viewStateDelegate = viewStateDelegate
    }

    suspend operator fun invoke() {
        EncountersFragment.startArcAnimation(density, viewStateDelegate, true)
    }
}
