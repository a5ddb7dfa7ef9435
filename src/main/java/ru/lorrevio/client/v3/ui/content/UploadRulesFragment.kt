/*
 * Shows the upload rules screen with a toolbar holding a title and a back icon that closes the
 * fragment. RulesArgs passes no bundle and maps to NavigationUri.UploadRules.
 */
package ru.lorrevio.client.v3.ui.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import ru.mail.love.R
import ru.lorrevio.client.android.notifications.NavigationUri
import ru.lorrevio.client.databinding.FragmentUploadRulesBinding
import ru.lorrevio.client.v3.ui.common.MvpFragment
import unnamed.FragmentArgs

class UploadRulesFragment : MvpFragment() {

    class RulesArgs : FragmentArgs() {

        override fun createFragment() = UploadRulesFragment()
        /**
         * The screen takes no arguments, so no bundle is produced.
         */
        override fun toBundle(): Nothing? = null
        override fun toNavigationUri(): NavigationUri.UploadRules
            = NavigationUri.UploadRules
    }

    private var binding: FragmentUploadRulesBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentUploadRulesBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar(view)
    }

    /**
     * The toolbar sits inside this layout's binding. It is configured from onViewCreated after
     * onCreateView has set the binding, and if the binding is null nothing is configured.
     */
    override fun initToolbar(root: View) {
        super.initToolbar(root)
        binding?.apply {
            lToolbar.toolbarTitle.text = getString(R.string.stream_create_rules_toolbar_title)
            lToolbar.toolbarNavigationIcon.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.universal_ic_back
                )
            )
            lToolbar.toolbarNavigationIcon.setOnClickListener { closeFragment() }
        }
    }

    /**
     * Drops the binding so the destroyed view is not retained.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
