/*
 * Shows a fixed list of stream rules taken from a string array resource, with each rule inflated
 * into its own row inside the binding's rules container. A semicolon follows every rule except the
 * last, which ends with a period. No presenter is wired up. The binding is set in onCreateView
 * before onViewCreated fills the container.
 */
package ru.lorrevio.client.v3.ui.stream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import ru.mail.love.R
import ru.lorrevio.client.databinding.FragmentCreateStreamRulesBinding
import ru.lorrevio.client.v3.ui.common.MvpFragment

class StreamCreateRulesFragment : MvpFragment() {

    /**
     * Set in onCreateView. Every later use goes through a safe call, so work done with no binding
     * adds nothing.
     */
    private var binding: FragmentCreateStreamRulesBinding? = null

    companion object {
        const val FRAGMENT_TAG = "StreamCreateRulesFragment"

        fun newInstance(): StreamCreateRulesFragment {
            return StreamCreateRulesFragment()
        }
    }

    override fun bindPresenterWithLifecycle() {}

    override fun unbindPresenterFromLifecycle() {}

    override val title: String get() = getString(R.string.stream_create_rules_toolbar_title)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCreateStreamRulesBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
        displayRules()
    }

    private fun createRuleTextView(ruleText: String): View {
        val inflater = LayoutInflater.from(activity)
        // Passing the container as parent with attachToRoot false gives the row the container's
        // layout params, and leaves attaching the row to the addView call in displayRules.
        val view = inflater.inflate(R.layout.item_create_stream_rule, binding?.rulesContainer, false)
        val textView = view.findViewById<View>(R.id.text) as TextView
        textView.text = ruleText
        return view
    }

    private fun displayRules() {
        val rules = resources.getStringArray(R.array.stream_rules)
        for (i in rules.indices) {
            val currentRule = rules[i]
            val isLastRule = i == (rules.size - 1)
            // Example: with three rules, indices 0 and 1 get ';' and index 2 gets '.'. A single
            // rule gets only '.', and an empty array adds no rows.
            val subfix = if (isLastRule) "." else ";"
            binding?.rulesContainer?.addView(createRuleTextView(currentRule + subfix))
        }
    }
}
