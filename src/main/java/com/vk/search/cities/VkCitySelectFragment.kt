/*
 * Builds its UI in code: a search field, a status line for errors and a single-choice list. Each
 * edit of the field, and one empty query at creation, runs load(). load() disposes the previous
 * search and fills the adapter and the parallel cities list on the main thread. Clicking a row
 * picks the city at that position and finishes the activity with the city's id and title as the
 * result. Arguments made by Builder preselect the city with the given id and set the field's hint,
 * and onDestroyView releases the views and the search.
 */
package com.vk.search.cities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.vk.superapp.api.dto.identity.WebCity
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.ServiceLocator

/**
 * The city picker: searches VK's cities by the typed name and finishes its activity with the picked city's id
 * and name ([KEY_CITY_ID], [KEY_CITY_TITLE]).
 */
class VkCitySelectFragment : Fragment() {

    /**
     * The search in flight. Only one is kept, so a late answer to an older query never reaches the
     * list.
     */
    private var search: Disposable? = null
    /**
     * Holds the last results in the adapter's row order, so a clicked position indexes it
     * directly.
     */
    private var cities: List<WebCity> = emptyList()
    private var listAdapter: ArrayAdapter<String>? = null
    private var statusView: TextView? = null
    private var listView: ListView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val queryView = EditText(context).apply { hint = arguments?.getString(KEY_HINT) }
        val status = TextView(context)
        val adapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_checked)
        val list = ListView(context).apply {
            this.adapter = adapter
            choiceMode = ListView.CHOICE_MODE_SINGLE
            setOnItemClickListener { _, _, position, _ -> select(cities[position]) }
        }
        queryView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                load(s?.toString().orEmpty())
            }
        })
        listAdapter = adapter
        statusView = status
        listView = list
        // Loads the list for an empty query before anything is typed.
        load("")
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(queryView)
            addView(status)
            addView(list, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    private fun load(query: String) {
        // Disposing first drops the previous query's answer, and the old error text is cleared
        // before the new search.
        search?.dispose()
        statusView?.text = null
        search = ServiceLocator.api().database.getCities(query)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ found ->
                cities = found
                listAdapter?.run {
                    clear()
                    addAll(found.map { it.title })
                }
                // Bundle.getInt gives 0 when the key is missing. For example, a selected id of 2
                // among found ids 1, 2 and 3 checks row 1; with no match, nothing is checked.
                val selected = found.indexOfFirst { it.id == arguments?.getInt(KEY_SELECTED_ID) }
                if (selected >= 0) listView?.setItemChecked(selected, true)
            }, { error ->
                statusView?.text = error.message
            })
    }

    private fun select(city: WebCity) {
        val activity = activity ?: return
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(KEY_CITY_ID, city.id).putExtra(KEY_CITY_TITLE, city.title))
        activity.finish()
    }

    override fun onDestroyView() {
        // Disposing stops an answer from arriving after the views are gone, and the nulled fields
        // turn any later update into a no-op.
        search?.dispose()
        listAdapter = null
        statusView = null
        listView = null
        super.onDestroyView()
    }

    /** The picker's arguments: the city chosen so far ([selectedId], 0 for none) and the search field's hint. */
    class Builder(private val selectedId: Int) {
        private var hint: String? = null

        fun setHint(hint: String): Builder = apply { this.hint = hint }

        fun buildArgs(): Bundle = Bundle().apply {
            putInt(KEY_SELECTED_ID, selectedId)
            putString(KEY_HINT, hint)
        }
    }

    companion object {
        /**
         * The public keys name the result extras that the caller reads; the two private ones are
         * the argument keys that Builder writes.
         */
        const val KEY_CITY_ID = "city_id"
        const val KEY_CITY_TITLE = "city_title"
        private const val KEY_SELECTED_ID = "selected_id"
        private const val KEY_HINT = "hint"
    }
}
