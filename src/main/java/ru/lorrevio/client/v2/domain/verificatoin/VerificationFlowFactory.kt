/*
 * Builds a vendor's social verification flow from a lifecycle, activity, callback and optional
 * password, and may return null.
 */
package ru.lorrevio.client.v2.domain.verificatoin

import androidx.lifecycle.Lifecycle

import ru.lorrevio.client.v3.ui.common.MvpActivity

interface VerificationFlowFactory {

    fun createSocialVerificationFlow(lifecycle: Lifecycle, vendor: SocialVerificationVendor, activity: MvpActivity, callback: VerificationEvents.VerificationCallback, accountPassword: String?): VerificationEvents?
}
