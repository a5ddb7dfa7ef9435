/*
 * Base activity that, in onCreate, registers itself through a new SdkComponentRegistrar under the
 * string from tag(), which returns TAG unless a subclass overrides it.
 */
package com.vk.superapp.core.ui.component

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import unnamed.TagProvider
import unnamed.SdkComponentRegistrar

abstract class VkSdkActivity : AppCompatActivity(), TagProvider {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        SdkComponentRegistrar().register(this, tag())
    }

    override fun tag(): String {
        return TAG
    }

    companion object {
        const val TAG = "VkSdkActivity"
    }
}
