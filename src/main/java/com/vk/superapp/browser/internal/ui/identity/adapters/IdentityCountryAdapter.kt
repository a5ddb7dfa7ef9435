/*
 * Lists every country from CountriesHelper as a checkable row and reports a tapped row to the
 * caller as a WebCountry. The list is built once at construction, and selectedId decides which row
 * shows as checked whenever rows are bound.
 */
package com.vk.superapp.browser.internal.ui.identity.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vk.auth.enterphone.choosecountry.Country
import com.vk.core.extensions.setOnClick
import com.vk.superapp.api.dto.identity.WebCountry
import com.vk.superapp.browser.internal.ui.identity.views.CheckedTextView
import unnamed.CountriesHelper

internal class IdentityCountryAdapter(
    context: Context,
    private val selectCountry: (WebCountry) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The default country goes first, duplicates by name are dropped
    private val countries = CountriesHelper.getCountries(context).toMutableList().apply {
        // distinctBy keeps the first item with each name, so the inserted default country survives
        // and any later country with the same name is dropped.
        add(0, CountriesHelper.getDefaultCountry(context, this))
    }.distinctBy { it.name }.toCollection(ArrayList())
    /**
     * Read only in bind, so a change shows on screen only after the caller rebinds rows or
     * notifies the adapter.
     */
    var selectedId: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, itemType: Int): Holder {
        return Holder(CheckedTextView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        (holder as Holder).bind(countries[index])
    }

    override fun getItemCount(): Int {
        return countries.size
    }

    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClick {
                countries[adapterPosition].run {
                    selectCountry(WebCountry(id, name, phoneCode, isoCode, false))
                }
            }
        }

        fun bind(country: Country) {
            val checked = country.id == selectedId
            (itemView as CheckedTextView).setText(country.name, checked)
        }
    }
}
