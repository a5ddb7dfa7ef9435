package com.vk.superapp.browser.internal.ui.identity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What a mini app asked the identity screens for: the types of cards ("phone", "email", "address") it requested. */
@Parcelize
class WebIdentityContext(val requestTypes: List<String>) : Parcelable
