/*
 * Runs social authorization as a dialog destination and reports every outcome back. onCreate
 * builds a SocialAuthorizePresenter from the injected factory with presenterListener and routes
 * fragment results into it. onResume asks the presenter to authorize, and activity results reach
 * it as well. The listener calls backOrFinish on the router, then sends a bundle holding the
 * success flag and upload source under the source-result key. ScreenKey creates the fragment with
 * arguments that carry the social source.
 */
package unnamed

import ru.lorrevio.client.v3.ui.navigation.navigationHostRouter
import unnamed.BackStackDestination
import unnamed.BackStackDestination as BackStackEntry
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.lorrevio.client.domain.auth.SocialAuthorizePresenter
import ru.lorrevio.client.v3.ui.content.model.SocialUploadSource
import ru.lorrevio.client.v3.ui.socialauth.SocialAuthResult

/**
 * Dialog screen that runs social authorization. On every outcome it pops itself and sends a result
 * under RequestKeys.sourceResult(), which the upload's source choice reads.
 */
class SocialAuthFragment: BaseNavigationFragment() {

    private var binding: FragmentAuthSocialBinding? = null

    private var presenter: SocialAuthorizePresenter? = null

    /**
     * Read from the arguments on each access; requireArguments throws if the fragment was created
     * without the arguments that ScreenKey.createArguments supplies.
     */
    private val source: SocialUploadSource
        get() = with(UploadArguments) { requireArguments().socialSource }

    /**
     * Must be assigned before onCreate runs, since createPresenter is called there; otherwise the
     * lateinit access throws.
     */
    lateinit var socialAuthorizePresenterFactory: SocialAuthorizePresenterFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = socialAuthorizePresenterFactory.createPresenter(
            this,
            source,
            this,
            this,
            presenterListener
        )
        // Results delivered through FragmentResults are passed to the presenter with the same
        // arguments as onActivityResult, so both delivery paths reach it.
        FragmentResults.registerResultListener(this) { requestCode, resultCode, data ->
            presenter?.onActivityResult(
                fragment = this@SocialAuthFragment,
                requestCode = requestCode,
                resultCode = resultCode,
                data = data
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentAuthSocialBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()
        // authorize runs on every resume, not only the first, so the presenter is asked again each
        // time the fragment returns to the foreground.
        presenter?.authorize(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.uiContainer?.progressBar?.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter?.onActivityResult(
            fragment = this,
            requestCode = requestCode,
            resultCode = resultCode,
            data = data
        )
    }

    /**
     * Initialized during construction, so it is ready when onCreate passes it to the factory.
     */
    private val presenterListener = object : SocialAuthorizePresenter.Callback {
        override fun onError() {
            navigationHostRouter?.backOrFinish()
            val bundle = Bundle()
            // initSuccess false marks failure; the source is still sent so the receiver knows
            // which upload source failed.
            with(UploadArguments) { bundle.initSuccess = false }
            with(UploadArguments) { bundle.uploadSource = source.toUploadSource() }
            FragmentResults.sendResult(
                fragment = this@SocialAuthFragment,
                requestKey = RequestKeys.sourceResult(),
                result = bundle
            )
        }

        override fun onSuccess(result: SocialAuthResult) {
            navigationHostRouter?.backOrFinish()
            val bundle = Bundle()
            with(UploadArguments) { bundle.initSuccess = true }
            with(UploadArguments) { bundle.uploadSource = source.toUploadSource() }
            FragmentResults.sendResult(
                fragment = this@SocialAuthFragment,
                requestKey = RequestKeys.sourceResult(),
                result = bundle
            )
        }

        override fun onCancel() {
            // Cancellation is reported the same way as an error, with initSuccess false.
            onError()
        }
    }

    class ScreenKey(private val source: SocialUploadSource) : BottomMenuItem() {
        override val tabType: BackStackDestination.DialogBackStackEntry = BackStackDestination.DialogBackStackEntry(FragmentTags.socialAuth)

        override fun instantiateFragment(): SocialAuthFragment
            = SocialAuthFragment()

        override fun createArguments(): Bundle
            = Bundle().also { with(UploadArguments) { it.socialSource = source } }

        companion object {
            val flags: Int = BottomMenuItem.BASE_FLAGS or BackStackDestination.DialogBackStackEntry.FLAGS
        }
    }
}
