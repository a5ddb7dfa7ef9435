package ru.lorrevio.client.navigation

import android.content.Intent
import androidx.fragment.app.FragmentActivity

interface NavigationStartPoint {

    /**
     * The defaults describe a plain start with no result expected.
     */
    fun startActivity(intent: Intent, forResult: Boolean = false, requestCode: Int? = null)

    fun checkPermissions(permissions: Array<String>, requestCode: Int)

    fun getScreenLevel(): Int

    /**
     * If implementation uses its context as [FragmentActivity] implement this method to return it.
     */
    fun asActivity(): FragmentActivity?
}
