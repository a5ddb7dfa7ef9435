package com.vk.superapp.core.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/** An activity that shows the kit's fragment that its intent names. */
open class VkDelegatingActivity : AppCompatActivity() {

    /**
     * Adds to [containerId] the fragment whose class the intent holds under "fragmentClass", with the
     * intent's "fragmentArgs" as its arguments.
     */
    fun openDelegatedFragment(containerId: Int) {
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val fragmentClass = intent.getSerializableExtra("fragmentClass") as Class<out Fragment>
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentClass.name)
        fragment.arguments = intent.getBundleExtra("fragmentArgs")
        supportFragmentManager.beginTransaction().add(containerId, fragment).commit()
    }

    companion object {
        /**
         * Opens [activityClass] showing [fragmentClass] with [args], for a result that comes back to [fragment]'s
         * onActivityResult under [requestCode].
         */
        fun startForResult(
            fragment: Fragment,
            activityClass: Class<out VkDelegatingActivity>,
            fragmentClass: Class<out Fragment>,
            args: Bundle,
            requestCode: Int,
        ) {
            val intent = Intent(fragment.requireContext(), activityClass)
                .putExtra("fragmentClass", fragmentClass)
                .putExtra("fragmentArgs", args)
            @Suppress("DEPRECATION")
            fragment.startActivityForResult(intent, requestCode)
        }
    }
}
