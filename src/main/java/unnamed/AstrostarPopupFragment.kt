/*
 * A fragment that shows the terms text with a link and a close button inside
 * AstrostarPopupActivity. Its view binding lives from onCreateView to onDestroyView. Clicking the
 * link calls presenter.openTerms(), and the close button goes through the host activity's
 * navigationManager.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.R
import ru.lorrevio.client.feature.astrostar.presentation.popup.AstrostarPopupActivity

class AstrostarPopupFragment : BaseMvpFragment<TermsRouter>(), AstrostarView
{
    // The binding is non-null only between onCreateView and onDestroyView, so every use goes
    // through a safe call.
    private var binding: FragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // Inflate the layout for this fragment
        binding = FragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView()
    {
        // The binding is cleared before super so the fragment stops holding views once its view is
        // destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        view.initToolbar()

        binding?.let {
            it.termsText.setTextWithLinks(
                getString(R.string.astrostar_terms),
                R.string.astrostar_link
            ) { presenter.openTerms() }
            // popupHost is null when the fragment sits in any activity other than
            // AstrostarPopupActivity, and then the click does nothing.
            it.closeButton.setOnClickListener { popupHost?.close() }
        }
    }

    companion object
    {
        // The tag is the class's simple name.
        val TAG = AstrostarPopupFragment::class.java.simpleName

        fun newInstance() = AstrostarPopupFragment()
    }

    private val popupHost: PopupNavigator?
        get() = (activity as? AstrostarPopupActivity)?.navigationManager
}
