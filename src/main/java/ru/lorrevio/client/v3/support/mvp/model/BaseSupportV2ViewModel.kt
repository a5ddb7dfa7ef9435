/*
 * Empty marker base for support-v2 view models, adding nothing to BaseViewModel.
 */
package ru.lorrevio.client.v3.support.mvp.model

import ru.lorrevio.client.v3.mvp.common.model.BaseViewModel

abstract class BaseSupportV2ViewModel : BaseViewModel()
