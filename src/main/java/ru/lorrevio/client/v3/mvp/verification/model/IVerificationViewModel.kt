/*
 * Contract for a view model that publishes phone prefixes as LiveData and has a separate call to
 * request them.
 */
package ru.lorrevio.client.v3.mvp.verification.model

import androidx.lifecycle.LiveData
import ru.lorrevio.client.v2.network.api.data.verification.IRealPhonePrefixes

/**
 * public methods
 */
interface IVerificationViewModel {

    val phonePrefixes: LiveData<IRealPhonePrefixes>

    fun getRealPhonePrefixes()

}
