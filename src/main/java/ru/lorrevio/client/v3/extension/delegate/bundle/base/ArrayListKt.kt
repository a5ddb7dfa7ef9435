/*
 * Factory functions on the BundleExtra receiver that build Bundle-backed property delegates for
 * ArrayList values of CharSequence, Int, Parcelable subtypes and String. Each element type has two
 * overloads. In one, the delegate yields null when the Bundle lacks the entry. The other takes
 * defaultValue as its first parameter, and its delegate yields that list instead. Every call
 * builds a new delegate, so each delegated property gets its own instance and its own resolved
 * key.
 */
package ru.lorrevio.client.v3.extension.delegate.bundle.base

import android.os.Bundle
import android.os.Parcelable
import java.util.ArrayList
import ru.lorrevio.client.v3.extension.delegate.PropertyDelegate
import ru.lorrevio.client.v3.extension.delegate.bundle.BundleExtra

fun BundleExtra.CharSequenceArrayList(key: String? = null, groupKey: String? = null): PropertyDelegate<Bundle, ArrayList<CharSequence>?> =
    CharSequenceArrayListDelegate(key, groupKey)

fun BundleExtra.IntArrayList(key: String? = null, groupKey: String? = null): PropertyDelegate<Bundle, ArrayList<Int>?> =
    IntArrayListDelegate(key, groupKey)

fun <T : Parcelable> BundleExtra.ParcelableArrayList(key: String? = null, groupKey: String? = null): PropertyDelegate<Bundle, ArrayList<T>?> =
    ParcelableArrayListDelegate<T>(key,  groupKey)

fun BundleExtra.StringArrayList(key: String? = null, groupKey: String? = null): PropertyDelegate<Bundle, ArrayList<String>?> =
    StringArrayListDelegate(key, groupKey)


/**
 * Passing a list positionally as the first argument selects these overloads. Calls that give only
 * key or groupKey resolve to the nullable overloads above.
 */
fun BundleExtra.CharSequenceArrayList(defaultValue: ArrayList<CharSequence>, key: String? = null, groupKey: String? = null): PropertyDelegate<Bundle, ArrayList<CharSequence>?> =
    CharSequenceArrayListDefaultDelegate(key, groupKey, defaultValue)

fun BundleExtra.IntArrayList(defaultValue: ArrayList<Int>, key: String? = null, groupKey: String? = null): PropertyDelegate<Bundle, ArrayList<Int>?> =
    IntArrayListDefaultDelegate(key, groupKey, defaultValue)

fun <T : Parcelable> BundleExtra.ParcelableArrayList(defaultValue: ArrayList<T>, key: String? = null, groupKey: String? = null): PropertyDelegate<Bundle, ArrayList<T>?> =
    ParcelableArrayListDefaultDelegate(key, groupKey, defaultValue)

fun BundleExtra.StringArrayList(defaultValue: ArrayList<String>, key: String? = null, groupKey: String? = null): PropertyDelegate<Bundle, ArrayList<String>?> =
    StringArrayListDefaultDelegate(key, groupKey, defaultValue)
