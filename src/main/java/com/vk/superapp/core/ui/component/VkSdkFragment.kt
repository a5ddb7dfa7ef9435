/*
 * Base fragment that registers itself through a new SdkComponentRegistrar in onAttach, once per
 * attach to a host, under tag(), which returns TAG by default.
 */
package com.vk.superapp.core.ui.component

import android.content.Context
import androidx.fragment.app.Fragment
import unnamed.TagProvider
import unnamed.SdkComponentRegistrar

abstract class VkSdkFragment : Fragment(), TagProvider {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        SdkComponentRegistrar().register(this, tag())
    }

    override fun tag(): String {
        return TAG
    }

    companion object {
        const val TAG = "VkSdkFragment"
    }
}
