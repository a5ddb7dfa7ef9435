package ru.lorrevio.client.v3.ui.main

import androidx.fragment.app.Fragment

/**
 * The nearest parent fragment, or else the host activity, that is a [type]; throws when the
 * fragment has no such ancestor.
 */
fun <T> Fragment.findParentOfType(type: Class<T>): T {
    var parent = parentFragment
    while (parent != null) {
        if (type.isInstance(parent)) return type.cast(parent)!!
        parent = parent.parentFragment
    }
    val host = activity
    if (type.isInstance(host)) return type.cast(host)!!
    throw IllegalStateException("${javaClass.simpleName} has no ancestor of type ${type.simpleName}")
}
