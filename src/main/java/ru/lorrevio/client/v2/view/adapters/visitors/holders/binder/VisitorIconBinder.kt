/*
 * Contract for putting a row's icon into a PhotoIcon.
 */
package ru.lorrevio.client.v2.view.adapters.visitors.holders.binder

import android.content.Context
import ru.lorrevio.client.v2.view.support.view.universal.PhotoIcon

interface VisitorIconBinder {

    fun bindIcon(context: Context, icon: PhotoIcon)
}
