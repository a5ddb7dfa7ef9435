/*
 * Lifecycle-aware MVP view that also holds a SupportV2Mediator, which presenters reach through the
 * view.
 */
package ru.lorrevio.client.v3.support.mvp.view

import ru.lorrevio.client.v2.view.activities.MediatorHolder
import ru.lorrevio.client.v3.mvp.common.view.IMvpLifecycleView
import ru.lorrevio.client.v3.support.ui.SupportV2Mediator

interface IMvpSupportV2View :
    IMvpLifecycleView,
    MediatorHolder<SupportV2Mediator>
