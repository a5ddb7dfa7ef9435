/*
 * Runs social-network authorization for the upload source given in the arguments and reports the
 * outcome to the caller. onCreate builds a presenter with a callback and registers a
 * FragmentResults listener. The first onResume starts authorization. Activity results reach the
 * presenter both through onActivityResult and through that listener. Each callback outcome goes
 * back and sends a bundle under socialSourceResultKey with an authorized flag and the source
 * converted by toUploadSource. While it waits, the view shows only a progress bar.
 */
package ru.lorrevio.client.v3.ui.content

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import ru.lorrevio.client.domain.auth.SocialAuthorizePresenter
import ru.lorrevio.client.v3.mvp.content.model.SocialUploadSource
import ru.lorrevio.client.v3.ui.common.MvpFragment
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult
import unnamed.AnalyticsParams
import unnamed.FragmentFactory
import unnamed.FragmentResults
import unnamed.NavigationRoutes
import unnamed.ResultRequestKeys
import unnamed.SocialAuthorizePresenterFactory
import unnamed.UploadArgs
import unnamed.UploadSocialSourceInitBinding

class UploadSocialSourceInitFragment : MvpFragment() {


    /**
     * Stores the source in the argument bundle, which getSocialSource later reads back. The
     * analytics screen value is built once for each factory and returned unchanged.
     */
    class SocialSourceInitFactory(val source: SocialUploadSource) : FragmentFactory() {

        private val requestConfig: AnalyticsParams.Screen = AnalyticsParams.Screen(NavigationRoutes.uploadSocialSourceScreen())

        override fun createArguments(): Bundle {
            return Bundle().apply {
                UploadArgs.putSocialSource(this, source)
            }
        }

        fun analyticsParams(): AnalyticsParams.Screen {
            return requestConfig
        }

        override fun createFragment() = UploadSocialSourceInitFragment()
    }

    /**
     * Must be injected before onCreate, because onCreate reads this lateinit property to build the
     * presenter.
     */
    @Inject
    lateinit var socialAuthorizePresenterFactory: SocialAuthorizePresenterFactory
    private var presenter: SocialAuthorizePresenter? = null
    private var binding: UploadSocialSourceInitBinding? = null
    /**
     * A plain field not saved in savedInstanceState, so a recreated fragment starts authorization
     * again.
     */
    private var authorizeStarted = false

    // Every outcome closes this screen and reports whether authorization succeeded
    private val socialAuthListener = object : SocialAuthorizePresenter.Callback {
        override fun onSuccess(result: SocialAuthResult) {
            // Success closes the screen first and then reports authorized = true with the source.
            getHostNavigator()?.goBack()
            FragmentResults.sendResult(this@UploadSocialSourceInitFragment, ResultRequestKeys.socialSourceResultKey(), Bundle().apply {
                UploadArgs.putAuthorized(this, true)
                UploadArgs.putUploadSource(this, getSocialSource().toUploadSource())
            })
        }

        override fun onError() {
            getHostNavigator()?.goBack()
            FragmentResults.sendResult(this@UploadSocialSourceInitFragment, ResultRequestKeys.socialSourceResultKey(), Bundle().apply {
                UploadArgs.putAuthorized(this, false)
                UploadArgs.putUploadSource(this, getSocialSource().toUploadSource())
            })
        }

        // Cancellation goes through onError, so the caller sees authorized = false, the same as a
        // failure.
        override fun onCancel() {
            onError()
        }
    }


    /**
     * requireArguments throws if the fragment was created without arguments, for example without
     * the factory.
     */
    private fun getSocialSource(): SocialUploadSource {
        val args = requireArguments()
        return UploadArgs.readSocialSource(args)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the activity result to the presenter; the call is skipped if the presenter was
        // never created.
        presenter?.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate so it exists before onResume calls authorize. It gets the source, the
        // screen host and this fragment as its callback target.
        this.presenter = socialAuthorizePresenterFactory.create(context = this,
            source = getSocialSource(),
            screenHost = getScreenHost(),
            fragment = this,
            callback = socialAuthListener)
        // A second route for results, delivered through FragmentResults, that the presenter
        // handles in the same way as onActivityResult.
        FragmentResults.registerResultListener(this) { requestCode, resultCode, data ->
            presenter?.let {
                it.onActivityResult(this, requestCode, resultCode, data)
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = UploadSocialSourceInitBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Started on the first resume only, not on a return from an external authorization screen.
        if (!authorizeStarted) {
            authorizeStarted = true
            presenter?.authorize(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing in this class hides the progress bar, so it stays visible until the screen
        // closes.
        binding?.progress?.progressBar?.visibility = View.VISIBLE
    }
}
