/*
 * Supplies one restore fragment per RestoreTitle entry, picked by its type, plus the page titles.
 * The constructor keeps the caller's list itself, so updateTitles changes that same list. Pages
 * are only ever appended.
 */
package ru.lorrevio.client.v3.ui.restore.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import ru.lorrevio.client.core_module.verification.MessengerVerificationVendor
import ru.lorrevio.client.v3.ui.restore.RestorePasswordEmailFragment
import ru.lorrevio.client.v3.ui.restore.RestorePasswordMessengerFragment
import ru.lorrevio.client.v3.ui.restore.RestorePasswordPhoneFragment

import unnamed.RestoreTitle

@Suppress("DEPRECATION")
class RestorePagerAdapter(
    fragmentManager: FragmentManager,
    private val titles: ArrayList<RestoreTitle>
) : FragmentStatePagerAdapter(fragmentManager) {

    override fun getCount() = titles.size

    override fun getItem(position: Int): Fragment {
        // The when is an expression over an enum, so each new RestoreType value needs its own
        // branch here.
        return when (titles[position].type) {
            RestoreType.PHONE -> RestorePasswordPhoneFragment.newInstance()
            RestoreType.EMAIL -> RestorePasswordEmailFragment.newInstance()
            RestoreType.VIBER -> RestorePasswordMessengerFragment.newInstance(MessengerVerificationVendor.VIBER)
            RestoreType.WHATSAPP -> RestorePasswordMessengerFragment.newInstance(MessengerVerificationVendor.WHATSAPP)
        }
    }

    fun updateTitles(appendItems: List<RestoreTitle>) {
        // Existing entries keep their positions, and the new pages appear after
        // notifyDataSetChanged.
        titles.addAll(appendItems)
        notifyDataSetChanged()
    }

    override fun getPageTitle(position: Int) = titles[position].title

}
