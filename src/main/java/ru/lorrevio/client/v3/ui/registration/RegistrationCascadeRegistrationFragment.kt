/*
 * Drives the email registration screen: it checks the typed email live and registers it through
 * RegistrationCascadeViewModel, and it lays out social-login icons with an overflow "more" bottom
 * sheet. onCreate wires the LiveData observers, the notice launcher and the bottom-sheet result
 * listener, before any view exists. So every observer reaches the views through the nullable
 * binding, which is set in onCreateView and cleared in onDestroyView. onViewCreated then adds the
 * IME inset handling, the promo view, the email watcher and the button clicks. Keyboard state and
 * view overlap decide whether the promo is visible. Navigation goes through the hosting activity's
 * navigation manager, when there is one.
 */
package ru.lorrevio.client.v3.ui.registration

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.Observer

import kotlin.math.min
import kotlin.math.roundToInt

import ru.mail.love.R
import ru.lorrevio.client.databinding.FragmentV3RegistrationBinding
import ru.lorrevio.client.navigation.Navigator
import ru.lorrevio.client.ui.doOnApplyWindowInsets
import ru.lorrevio.client.v2.domain.social.AuthVendor
import ru.lorrevio.client.v2.network.api.data.INotice
import ru.lorrevio.client.v2.view.dpToPx
import ru.lorrevio.client.v2.view.getStringWithArgs
import ru.lorrevio.client.v2.view.hide
import ru.lorrevio.client.v2.view.show
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetListElement
import ru.lorrevio.client.v3.mvp.common.model.bottomsheet.BottomSheetOptions
import ru.lorrevio.client.v3.mvp.login.model.AuthMethod
import ru.lorrevio.client.v3.mvp.login.model.SocialAuthorizationViewModel
import ru.lorrevio.client.v3.mvp.registration.model.PartnerValues
import ru.lorrevio.client.v3.mvp.registration.model.RegistrationCascadeViewModel
import ru.lorrevio.client.v3.mvp.registration.presenter.IRegistrationCascadeRegistrationPresenter
import ru.lorrevio.client.v3.ui.common.MvpSimpleFragment
import ru.lorrevio.client.v3.ui.navigation.attachFragmentResultListener
import ru.lorrevio.client.v3.ui.verification.KeyboardTriggerBehavior
import ru.lorrevio.client.v3.ui.widget.bottomsheet.BottomSheetFragment
import ru.lorrevio.client.v3.ui.widget.notice.NoticeInteractor

import unnamed.BrandHelper
import unnamed.FragmentRoutes
import unnamed.KeyboardUtils
import unnamed.Logger
import ru.lorrevio.client.v3.ui.login.OnboardingUiFactory
import unnamed.RegistrationCascadeContract
import unnamed.RegistrationCascadeUiFactory
import unnamed.ReplaceViewIdInteractor
import unnamed.ReplaceViewIdInteractorFactory
import ru.lorrevio.client.v3.domain.interactors.RestartAfterAuthInteractor
import unnamed.SocialAuthVendorUtils
import unnamed.VendorViewIdParams

public class RegistrationCascadeRegistrationFragment : MvpSimpleFragment<IRegistrationCascadeRegistrationPresenter>(), RegistrationCascadeContract {

	/**
	 * Created in onActivityCreated from the activity and kept here after its observer is attached.
	 */
	private var keyboardTriggerBehavior: KeyboardTriggerBehavior? = null
	/**
	 * Registered in onCreate with an empty result callback, then launched from the onNoticeEvent
	 * observer.
	 */
	private var openUniNoticeResultLauncher: ActivityResultLauncher<INotice>? = null

	lateinit var navigator: Navigator
	lateinit var onboardingUiFactory: OnboardingUiFactory
	lateinit var registrationCascadeUiFactory: RegistrationCascadeUiFactory
	lateinit var noticeInteractor: NoticeInteractor
	lateinit var restartAfterAuthInteractor: RestartAfterAuthInteractor
	/**
	 * Built from the factory in onCreate; setupAuthIcons depends on it, so icons must not be built
	 * before onCreate has run.
	 */
	private lateinit var replaceViewIdInteractor: ReplaceViewIdInteractor
	lateinit var replaceViewIdInteractorFactory: ReplaceViewIdInteractorFactory

	/**
	 * Non-null only between onCreateView and onDestroyView. Observers registered in onCreate can
	 * fire outside that window, which is why every access uses ?. or returns early.
	 */
	private var binding: FragmentV3RegistrationBinding? = null

	private val socialAuthorizationViewModel: SocialAuthorizationViewModel by lazy {
		extractViewModel(SocialAuthorizationViewModel::class.java)
	}
	override val cascadeViewModel: RegistrationCascadeViewModel by lazy {
		extractViewModel(RegistrationCascadeViewModel::class.java, false)
	}

	/**
	 * Any status other than OPEN or CLOSED is ignored.
	 */
	private val keyboardObserver = Observer<KeyboardTriggerBehavior.Status> { status ->
		when (status) {
			KeyboardTriggerBehavior.Status.OPEN -> onKeyboardShown()
			KeyboardTriggerBehavior.Status.CLOSED -> onKeyboardHidden()
			else -> {}
		}
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		val activity = activity ?: return
		val behavior = KeyboardTriggerBehavior(activity)
		// Bound to viewLifecycleOwner, so keyboard callbacks stop when the view is destroyed, even
		// though the fragment lives on.
		behavior.observe(viewLifecycleOwner, keyboardObserver)
		keyboardTriggerBehavior = behavior
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Cancelled or failed results are dropped before the request code is looked at.
		if (resultCode != Activity.RESULT_OK) {
			return
		}

		// Only request code 10069 leads to a registration attempt; any other OK result does
		// nothing here.
		if (requestCode == 10069) {
			cascadeViewModel.registerUser()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		openUniNoticeResultLauncher = navigator.registerNoticeLauncher(this) { }

		bindViewModel()

		socialAuthorizationViewModel.initIfNeed(false, false, savedInstanceState, this)

		replaceViewIdInteractor = replaceViewIdInteractorFactory.create()

		// Receives the row picked in the sheet opened by the "more" button. Its type is the id
		// built in setupMoreButton: -1 for the header row, otherwise the vendor typeId or -100.
		attachFragmentResultListener(
			FragmentRoutes.bottomSheetResultKey(),
			this
		) { _, result ->
			val type = with(BottomSheetFragment.ResultListItemHolder) { result.resultListItem }
			Logger.log(this, "Bottom variant type ${type?.type}")
			if (type != null) {
				processBottomSheetAction(
					type.type
				)
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = FragmentV3RegistrationBinding.inflate(
			inflater,
			container,
			false
		)
		this.binding = binding
		return binding.root
	}

	override fun onDestroyView() {
		super.onDestroyView()

		binding = null
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Recomputed on every inset change, so the layout switches between keyboard-open and
		// keyboard-closed forms as the IME appears and disappears.
		binding?.root?.doOnApplyWindowInsets { _, insets ->
			val imeMetrics = insets.getInsets(WindowInsetsCompat.Type.ime())
			Logger.logWithTag(this, "SOFTINPUT", "$this On Changed. IME INSETS: ${imeMetrics.bottom}")

			var socialTopPadding = dpToPx(40)
			var saveBtnAnchor = R.id.social_text

			// When the IME has any height, the top padding drops to 0 and saveBtn is detached from
			// social_text. With IME bottom 0, foundText gets 40dp of top padding and saveBtn stays
			// above social_text.
			if (imeMetrics.bottom > 0) {
				socialTopPadding = 0;
				saveBtnAnchor = ConstraintLayout.LayoutParams.UNSET
			}
			binding?.foundText?.setPadding(
				binding?.foundText?.paddingLeft ?: 0,
				socialTopPadding,
				binding?.foundText?.paddingRight ?: 0,
				binding?.foundText?.paddingBottom ?: 0
			)
			binding?.saveBtn?.updateLayoutParams<ConstraintLayout.LayoutParams> {
				bottomToTop = saveBtnAnchor
			}
			// Insets are passed on unconsumed, so other views still receive them.
			insets
		}
		initToolbar(view)

		// Observed per view, so a view recreated from the back stack gets the promo again.
		cascadeViewModel.showRegistrationPromo.observe(viewLifecycleOwner) { promo ->
			binding?.run {
				// The child-count check keeps a repeated emission from stacking a second promo
				// view into the same container.
				if (promoContainer.childCount == 0) {
					promoContainer.addView(
						registrationCascadeUiFactory.createPromoView(
							this@RegistrationCascadeRegistrationFragment.view as ViewGroup,
							promo
						)
					)
					// Screen positions are only valid after layout, so the overlap test is
					// deferred to PromoLayoutListener.
					promoContainer.viewTreeObserver.addOnGlobalLayoutListener(PromoLayoutListener(this, this@RegistrationCascadeRegistrationFragment))
				}
			}
		}

		// A fresh screen starts with the button disabled until a valid email is typed; a restored
		// screen is not forced back to disabled.
		if (savedInstanceState == null) {
			disableButton()
		}

		binding?.run {
			socialTermsView.setupTermsLink { presenter.openUserAgreement() }
			email.addTextChangedListener(object : TextWatcher {
				override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

				override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
					// Fragment.resources goes through requireContext and throws once the fragment
					// is detached, so late text events are ignored.
					if (!isAdded) {
						return
					}
					if (s.isNullOrEmpty()) {
						val emptyText = resources.getString(R.string.empty_error)
						showEmailErrorState(emptyText)
					} else if (Patterns.EMAIL_ADDRESS.matcher(s.trim()).matches()) {
						showEmailNormalState()
					} else {
						val invalidText = resources.getString(R.string.email_error)
						showEmailErrorState(invalidText)
					}
				}

				override fun afterTextChanged(s: Editable?) {}

			})

			privacyBtn.setOnClickListener { navigator.openPrivacyPolicy(this@RegistrationCascadeRegistrationFragment) }

			saveBtn.setOnClickListener {
				// showProgress also disables the button, which blocks a second tap until
				// hideProgress runs on an error.
				showProgress()
				cascadeViewModel.setEmail(binding?.email?.text.toString().trim())
				cascadeViewModel.registerUser()
			}
		}
	}

	private fun bindViewModel() {
		// Messenger methods whose app cannot be opened are dropped before the icons are built.
		socialAuthorizationViewModel.authMethods.observe(asLifecycle()) { methods ->
			setupAuthIcons(checkForMessengerSupport(methods.toMutableList()))
		}
		socialAuthorizationViewModel.authSuccess.observe(asLifecycle()) {
			restartAfterAuthInteractor.onSuccessAuth(this)
		}
		// A finish-registration event from the social flow runs the same registerUser call as the
		// save button.
		socialAuthorizationViewModel.navigateFinishRegistration.observe(asLifecycle()) {
			cascadeViewModel.registerUser()
		}
		socialAuthorizationViewModel.onNoticeEvent.observe(asLifecycle()) {
			openUniNoticeResultLauncher?.launch(it)
		}

		cascadeViewModel.apply {
			foundNumber.observe(
				asLifecycle()
			) { numberResult ->
				val count = numberResult.count
				// A zero count, or a partner value outside the three handled, leaves foundText as
				// it is.
				if (count > 0) {
					when (numberResult.partnerValues) {
						PartnerValues.WITH_WOMEN -> {
							binding?.foundText?.text = resources.getStringWithArgs(R.string.female_found, "count" to count)
						}

						PartnerValues.WITH_MEN -> {
							binding?.foundText?.text = resources.getStringWithArgs(R.string.male_found, "count" to count)
						}

						PartnerValues.WITH_OTHER -> {
							binding?.foundText?.text = resources.getStringWithArgs(R.string.other_found, "count" to count)
						}

						else -> {}
					}
				}
			}
			registrationSuccess.observe(asLifecycle()) {
				restartAfterAuthInteractor.onSuccessAuth(this@RegistrationCascadeRegistrationFragment)
			}
			showError.observe(asLifecycle()) {
				noticeInteractor.showResourceNotice(requireActivity(), R.string.error_title, R.string.payment_error_occurred_message)
				hideProgress()
			}

			// The pair's first value names the field to navigate to, or "" when absent. Its second
			// value is the message, falling back to the generic error string.
			registrationError.observe(asLifecycle()) {
				noticeInteractor.showTitledNotice(
					requireActivity(), R.string.error_title,
					it.second ?: getString(R.string.payment_error_occurred_message)
				)
				navigationManager?.navigateToField(it.first ?: "")
				hideProgress()
			}
			socialRedirectionUrl.observe(asLifecycle()) { url ->
				navigationManager?.openUrl(
					this@RegistrationCascadeRegistrationFragment, url, null, null, false
				)
			}
			// The activity check only confirms the fragment is attached; navigation itself still
			// depends on navigationManager.
			openPreRegistration.observe(asLifecycle()) {
				activity?.let {
					navigationManager?.navigateTo(RegistrationCascadeNavigationManager.PreRegistrationScreen(true))
				}
			}

			userEmail.observe(asLifecycle()) {
				binding?.email?.setText(it ?: "")
			}
		}
	}

	override fun initToolbar(root: View) {
		super.initToolbar(root)
		toolbar?.run {
			setNavigationIcon(R.drawable.universal_ic_back)
			setNavigationOnClickListener {
				// The keyboard is closed through the email field's window token before leaving, so
				// it does not stay open over the previous screen.
				binding?.let { KeyboardUtils.hideKeyboard(context, it.email.windowToken) }
				navigationManager?.navigateBack()
			}
		}

	}

	fun showEmailErrorState(text: String) {
		binding?.emailLayout?.error = text
		disableButton()
	}

	fun showEmailNormalState() {
		binding?.emailLayout?.error = null
		enableButton()
	}

	/**
	 * Null when the fragment is detached or hosted by any other activity, which turns every
	 * navigation call here into a no-op.
	 */
	private val navigationManager: RegistrationCascadeNavigationManager?
		get() {
			return (activity as? RegistrationCascadeActivity)?.navigationManager
		}

	/**
	 * Filters auth methods while keeping their order. A social method whose vendor name matches
	 * WhatsApp, Telegram or Viber is kept only if some installed activity can handle an
	 * ACTION_VIEW intent for the vendor's url. All other methods pass through unchanged.
	 */
	private fun checkForMessengerSupport(methods: List<AuthMethod>): MutableList<AuthMethod> {
		val emulationMethodIntent = Intent(Intent.ACTION_VIEW)
		val packageManager = activity?.packageManager
		val emulationMethods = arrayOf(
			AuthVendor.WHATSAPP.stringRepresentation,
			AuthVendor.TELEGRAM.stringRepresentation,
			AuthVendor.VIBER.stringRepresentation
		)

		val outMethods: MutableList<AuthMethod> = ArrayList()
		for (method in methods) {
			if (method is AuthMethod.SocialAuthMethod) {
				if (emulationMethods.contains(method.vendor.name)) {
					// A single intent is reused, and its data is overwritten for each checked
					// method.
					emulationMethodIntent.setData(
						Uri.parse(
							method.vendor.url
						)
					)
					// With no package manager (detached fragment), every messenger method is
					// dropped.
					if (packageManager != null && emulationMethodIntent.resolveActivity(packageManager) != null) {
						outMethods.add(method)
					}
				} else {
					outMethods.add(method)
				}
			} else {
				outMethods.add(method)
			}
		}

		return outMethods
	}

	/**
	 * Fills authMethodsContainer with as many icons as fit its current measured width, at most 5.
	 * If methods remain, it adds a "more" view that opens a bottom sheet listing the rest. Icon
	 * size shrinks below the 40dp maximum so that the chosen slots fill the width.
	 */
	private fun setupAuthIcons(methods: List<AuthMethod>) {
		val binding: FragmentV3RegistrationBinding = binding ?: return
		binding.authMethodsContainer.removeAllViews()

		if (methods.isEmpty()) {
			return
		}

		val context = requireContext()
		val meaner = 2 // Дополнительные места под кнопку "ещё"

		val displayMetrics = context.resources.displayMetrics
		val screenDensity = displayMetrics.density

		// Read at call time, so the count depends on the container having been measured.
		val size = binding.authMethodsContainer.measuredWidth

		//Максимальная ширина иконки
		val sizeIcon: Float = AUTH_IMAGE_SIZE_MAX_DP * screenDensity

		//Стандартный отступ в 16 dp
		val padding: Float = AUTH_IMAGE_PADDING_DP * screenDensity

		//Первый элемент всегда виден
		var countMain = 1

		//Расчёт с сколько дополнительно необходимо значков
		for (i in 2..methods.size) {
			// Место под кнопку "ещё"
			val localCountMain = i + if (methods.size > i) meaner else 0
			//Требуемая ширина ряда
			val requestSize = localCountMain * sizeIcon + padding * (localCountMain - 1)
			// Example, density 2: icon slot 80px and gap 32px, width 600px, 6 methods. i=2 needs 4
			// slots, 416px, which fits. i=3 needs 5 slots, 528px, which fits. i=4 needs 6 slots,
			// 640px, which overflows, so countMain becomes 4.
			if (requestSize > size) {
				// If only one method would remain for the overflow, it is shown instead, so no
				// "more" button is created for that single method.
				if (i + 1 == methods.size) {
					countMain = i + 1
				} else {
					countMain = i
				}
				break
			}
			countMain = i
		}

		//Максимум 5 элементов
		if (countMain > 5) {
			countMain = 5
		}

		// Overflow adds the same extra slot allowance that the fitting loop reserved.
		val countSlots = countMain + if ((methods.size > countMain)) meaner else 0

		// Continuing the example: 6 slots give (600 - 5*32)/6 ≈ 73px, below the 80px cap, so that
		// is the icon size.
		val iconSize = min(
			(size - (countSlots - 1) * padding) / countSlots,
			sizeIcon
		)

		// Tracks the first icon actually added, so only that one is left without leading padding,
		// even when earlier drawables were null.
		var first = true
		for (i in 0 until countMain) {
			val method = methods[i]
			val isVendor = method is AuthMethod.SocialAuthMethod
			val resourceDrawable: Drawable? = if (isVendor) {
				val vendor: AuthVendor? = (method as AuthMethod.SocialAuthMethod).vendor.vendor
				if (BrandHelper.isAlternativeBrand()) {
					SocialAuthVendorUtils.getBrandIcon(vendor, context)
				} else {
					SocialAuthVendorUtils.getIcon(vendor, context)
				}
			} else {
				ResourcesCompat.getDrawable(resources, R.drawable.ic_fingerprint, null)
			}
			// A method with no drawable gets no icon but still uses one of the countMain
			// positions.
			if (resourceDrawable != null) {
				val imageView = createIcon(iconSize.toInt(), !first, padding.toInt(), resourceDrawable)
				if (isVendor) {
					val vendor = (method as AuthMethod.SocialAuthMethod).vendor.vendor
					// Social icons get an id derived from their vendor, and the fingerprint icon
					// gets a fixed id.
					replaceViewIdInteractor.replaceId(imageView, VendorViewIdParams(vendor))
				} else {
					imageView.id = R.id.auth_fingerprint
				}
				binding.authMethodsContainer.addView(imageView)
				imageView.setOnClickListener { socialAuthorizationViewModel.onMethodClick(method) }
				first = false
			}
		}
		// The overflow list starts right after the icon positions, counting skipped ones as well.
		if (countMain < methods.size) {
			val moreView = createMoreView(iconSize.toInt(), true, padding.toInt())
			moreView.id = R.id.social_auth_more
			binding.authMethodsContainer.addView(moreView)
			setupMoreButton(methods.subList(countMain, methods.size), moreView)
		}
	}

	/**
	 * Builds the bottom-sheet rows once and opens them on each tap. The first row is a header with
	 * id -1, followed by one row per social method, keyed by getMethodType. Non-social methods in
	 * the list get no row.
	 */
	private fun setupMoreButton(
		methods: List<AuthMethod>?,
		moreView: View,
	) {
		val items: ArrayList<BottomSheetListElement> = ArrayList<BottomSheetListElement>()

		val headerMore = onboardingUiFactory.getButtonMethodName(null)
		val headerClickableText = resources.getColor(R.color.universal_clickable_text_color)
		val headerMoreItemIconResId = onboardingUiFactory.getIconResId(null)

		// Id -1 makes this header row route to the login screen in processBottomSheetAction.
		items.add(
			BottomSheetListElement(-1, headerMore, true, headerClickableText, headerMoreItemIconResId)
		)
		if (methods != null) {
			for (authMethod in methods) {
				if (authMethod is AuthMethod.SocialAuthMethod) {
					val method = getMethodType(authMethod)
					val title = onboardingUiFactory.getButtonMethodName(authMethod)
					val clickableText = resources.getColor(R.color.universal_clickable_text_color)
					val iconSocialAuth = onboardingUiFactory.getIconResId(authMethod)
					items.add(
						BottomSheetListElement(method, title, true, clickableText, iconSocialAuth)
					)
				}
			}
		}
		moreView.setOnClickListener {
			navigationManager?.showBottomSheet(
				items, BottomSheetOptions(true)
			)
		}
	}

	/**
	 * Maps a method to the id carried in a bottom-sheet row. A social method with no vendor or
	 * typeId becomes -100.
	 */
	private fun getMethodType(method: AuthMethod): Int {
		return when (method) {
			is AuthMethod.SocialAuthMethod -> method.vendor.vendor?.typeId ?: -100

			is AuthMethod.FingerprintAuthMethod -> 0

			else -> -1
		}
	}


	/**
	 * Handles a row chosen in the sheet: -100 does nothing and -1 opens the login screen. Any
	 * other id is matched against the typeId of the current social methods, and the call is
	 * ignored if none matches.
	 */
	private fun processBottomSheetAction(type: Int) {
		when (type) {
			-100 -> {
			}

			-1 -> {
				navigationManager?.openLoginScreen()
			}

			else -> {
				val method = socialAuthorizationViewModel.authMethods.value?.find { authMethod ->
					when (authMethod) {
						is AuthMethod.SocialAuthMethod -> authMethod.vendor.vendor?.typeId == type
						else -> false
					}
				}
				if (method != null) {
					socialAuthorizationViewModel.onMethodClick(method)
				}
			}
		}
	}

	/**
	 * The padded icon is widened by startPadding, so the padding sits inside the view and the
	 * image area stays size pixels wide.
	 */
	private fun createIcon(
		size: Int,
		withPadding: Boolean,
		startPadding: Int,
		drawable: Drawable,
	): AppCompatImageView {
		val imageView = AppCompatImageView(requireContext())
		imageView.layoutParams = LinearLayout.LayoutParams(
			if (withPadding) size + startPadding else size,
			size
		)
		imageView.setImageDrawable(drawable)
		if (withPadding) {
			ViewCompat.setPaddingRelative(
				imageView,
				startPadding,
				0,
				0,
				0
			)
		}
		return imageView
	}

	/**
	 * The "more" text view is 1.5 times the icon size wide, plus the start padding, rounded to
	 * whole pixels; for example 73 * 1.5 + 32 = 141.5 rounds to 142.
	 */
	private fun createMoreView(
		size: Int,
		withPadding: Boolean,
		startPadding: Int,
	): TextView {
		val moreView = TextView(requireContext())
		moreView.layoutParams = LinearLayout.LayoutParams(
			(if (withPadding) (size * 1.5) + startPadding else (size * 1.5)).roundToInt(),
			size
		)
		moreView.setTextColor(ContextCompat.getColor(moreView.context, R.color.dark_sky_blue))
		moreView.setTextSize(
			TypedValue.COMPLEX_UNIT_PX,
			moreView.resources.getDimension(R.dimen.huge_hint_text_size)
		)
		moreView.setText(R.string.more)
		moreView.gravity = Gravity.CENTER
		if (withPadding) {
			ViewCompat.setPaddingRelative(
				moreView,
				startPadding,
				0,
				0,
				0
			)
		}
		return moreView
	}

	private fun showProgress() {
		binding?.pageProgress?.progressAnim?.visibility = View.VISIBLE
		disableButton()
	}

	private fun hideProgress() {
		binding?.pageProgress?.progressAnim?.hide()
		enableButton()
	}

	/**
	 * The button stays visible but is tinted to 60% white by MULTIPLY, while its text turns the
	 * same color.
	 */
	private fun disableButton() {
		binding?.let {
			it.saveBtn.isEnabled = false
			it.iconRegistration.setColorFilter(
				ContextCompat.getColor(
					requireContext(),
					R.color.text_white_opacity60
				), PorterDuff.Mode.MULTIPLY
			)
			it.textRegistration.setTextColor(
				ContextCompat.getColor(
					requireContext(),
					R.color.text_white_opacity60
				)
			)
		}
	}

	/**
	 * Tinting with plain white under MULTIPLY leaves the icon colors as they are.
	 */
	private fun enableButton() {
		binding?.let {
			it.saveBtn.isEnabled = true
			it.iconRegistration.setColorFilter(
				ContextCompat.getColor(
					requireContext(), android.R.color.white
				), PorterDuff.Mode.MULTIPLY
			)
			it.textRegistration.setTextColor(
				ContextCompat.getColor(
					requireContext(), android.R.color.white
				)
			)
		}
	}

	/**
	 * Tests whether the on-screen rectangles intersect, with the first view's bottom edge extended
	 * by the double side padding. For example, a first view at y=100 with height 200 and 32px
	 * padding reaches 332, so a second view starting at y=320 counts as overlapping despite the
	 * 20px gap.
	 */
	fun isViewOverlapping(firstView: View, secondView: View): Boolean {
		val firstPosition = IntArray(2)
		val secondPosition = IntArray(2)

		val padding = resources.getDimensionPixelSize(R.dimen.universal_side_double_padding)

		firstView.getLocationOnScreen(firstPosition)
		secondView.getLocationOnScreen(secondPosition)

		return firstPosition[0] < secondPosition[0] + secondView.width && firstPosition[0] + firstView.width > secondPosition[0] &&
			firstPosition[1] < secondPosition[1] + secondView.height && firstPosition[1] + firstView.height + padding > secondPosition[1]
	}

	private fun onKeyboardShown() {
		binding?.run {
			promoContainer.hide()
		}
	}

	/**
	 * The promo comes back only if it would not overlap the social caption, using the same test as
	 * PromoLayoutListener.
	 */
	private fun onKeyboardHidden() {
		binding?.run {
			if (!isViewOverlapping(promoContainer, socialText)) {
				promoContainer.show()
			}
		}
	}

	override fun bindPresenterWithLifecycle() {
	}

	override fun unbindPresenterFromLifecycle() {
	}

	companion object {

		/**
		 * Both values are in dp and are scaled by the screen density in setupAuthIcons before any
		 * width math.
		 */
		private const val AUTH_IMAGE_PADDING_DP = 16
		private const val AUTH_IMAGE_SIZE_MAX_DP = 40

		fun createInstance(): RegistrationCascadeRegistrationFragment {
			return RegistrationCascadeRegistrationFragment()
		}
	}
}
