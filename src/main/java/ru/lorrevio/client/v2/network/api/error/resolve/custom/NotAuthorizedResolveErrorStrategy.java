/*
 * Tries to restore a lost session after a not-authorized API error by logging in again with the
 * stored account secret key, and calls navigateAfterAuthorization when that cannot help. doResolve
 * opens a trace, refuses to run while the onboarding screen is active, and calls start, which
 * builds an AuthCase for the secret key if one exists and enters doLogin. doLogin starts the
 * secret login once; mLoginCallback records each outcome in mCaseInWork and either completes or
 * re-enters doLogin, which then clears the secret and gives up. Every exit closes the trace and
 * notifies the base class of the result.
 */
package ru.lorrevio.client.v2.network.api.error.resolve.custom;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

import ru.lorrevio.client.navigation.ActiveScreenProvider;
import ru.lorrevio.client.v2.domain.social.AuthVendor;
import ru.lorrevio.client.v2.network.api.data.ILogin;
import ru.lorrevio.client.v2.network.api.error.ApiError;
import ru.lorrevio.client.v2.network.api.error.resolve.BaseResolveErrorStrategy;

import unnamed.ActivityNavigator;
import unnamed.AppLog;
import unnamed.AuthApi;
import ru.lorrevio.client.v2.injection.Injector;
import unnamed.HtmlTagHandler;
import unnamed.AuthorizeCallback;
import unnamed.PostAuthNavigator;
import ru.lorrevio.client.v2.controlles.callbacks.error.ProcessErrorInfo;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public class NotAuthorizedResolveErrorStrategy extends BaseResolveErrorStrategy {

	private static final String TAG = NotAuthorizedResolveErrorStrategy.class.getSimpleName();
	private static final String TRACE_NAME = "AuthRestore";
	private static final String TRACE_ATTRIBUTE_RESULT = "Success";

	/**
	 * Tracks one login attempt: whether it finished, whether it reached the API, and whether it
	 * succeeded. The static helpers set all three flags together, so each case holds one of four
	 * fixed combinations.
	 */
	public class AuthCase {
		private static final String SECRET_CASE_TAG = "SecretKey";

		private String mTag;
		private boolean mCompleted;
		private boolean mConnectedToAPI;
		private boolean mSucceed;

		public AuthCase(String tag) {
			mCompleted = false;
			mConnectedToAPI = false;
			mSucceed = false;
			mTag = tag;
		}

		public static boolean isCompleted(AuthCase testCase) {
		    return testCase.mCompleted;
		}

		public static boolean isConnectedToApi(AuthCase testCase) {
			return testCase.mConnectedToAPI;
		}

		public static void deny(AuthCase testCase) {
			testCase.onDenied();
		}

		public static void fail(AuthCase testCase) {
			testCase.onFailed();
		}

		public static void succeed(AuthCase testCase) {
			testCase.onSucceed();
		}

		private void onDenied() {
			mCompleted = true;
			mConnectedToAPI = true;
			mSucceed = false;
		}

		private void onFailed() {
			mCompleted = true;
			mConnectedToAPI = false;
			mSucceed = false;
		}

		private void onSucceed() {
			mCompleted = true;
			mConnectedToAPI = true;
			mSucceed = true;
		}

		/**
		 * Maps the flags to a trace value: after succeed it gives Succeed, after deny Illegal (API
		 * reached, login refused), after fail NotConnected, and before any outcome Unused.
		 */
		public String toAttribute() {
			if (mCompleted && mConnectedToAPI) {
				if (mSucceed) {
					return "Succeed";
				}
				return "Illegal";
			}
			if (mCompleted) { // !mConnectedToAPI
				return "NotConnected";
			}
			return "Unused";
		}

		@Override
		public String toString() {
			StringBuilder info = new StringBuilder();
			info.append(mTag).append(". Completed/connected/succeed: ");
			info.append(mCompleted).append("/").append(mConnectedToAPI).append("/").append(mSucceed);
			return info.toString();
		}
	}

	/**
	 * Held weakly so a pending login does not keep the start point reachable; it may be cleared by
	 * the time doLogin needs it.
	 */
	private WeakReference<ActivityNavigator> mStartPointRef;
	/**
	 * mSecretCase is null when no secret key was stored at start; mCaseInWork is the case whose
	 * login is pending and receives the callback results.
	 */
	private AuthCase mSecretCase = null;
	private AuthCase mCaseInWork = null;

	PostAuthNavigator mLogoutInteractor;

	IAccountGateway mAccountGateway;

	AuthApi mAuthorizeRepository;

	HtmlTagHandler mTracer;

	ActiveScreenProvider mActiveScreenProvider;

	public NotAuthorizedResolveErrorStrategy() {
		Injector.getAppComponent().inject(this);
	}

	@Override
	public void doResolve(ActivityNavigator startPoint, ApiError error) {
		AppLog.info(TAG, "Do resolve with startPoint: " + startPoint + ", error: " + error);
		FragmentActivity view = startPoint.getActivity();
		startTrace();
		traceAttribute("Activity", view == null ? "Null" : view.getClass().getSimpleName());
		// On the onboarding screen the error is reported unresolved right away and no login is
		// attempted.
		if (mActiveScreenProvider.isActive(ActiveScreenProvider.Screen.ONBOARDING)) {
			AppLog.wtf(TAG, "Non authorize error strategy stick to the Login Screen");
			notifyErrorNotResolved();
			stopTrace(false);
			return;
		}
		start(startPoint);
	}

	/**
	 * Every outcome marks mCaseInWork; only onAuthorize finishes, the others return to doLogin,
	 * which finds the secret case completed and gives up.
	 */
	private AuthorizeCallback mLoginCallback = new AuthorizeCallback() {
		@Override
		public void onAuthorize(ILogin credentials) {
			AppLog.info(TAG, "Login callback. On authorize");
			AuthCase.succeed(mCaseInWork);
			completeLogin();
		}

		@Override
		public void onCredentialsIncorrect(String login) {
			AppLog.info(TAG, "Login callback. On credentials incorrect: " + login);
			AuthCase.deny(mCaseInWork);
			doLogin();
		}

		@Override
		public void onError(@Nullable ProcessErrorInfo error) {
			AppLog.info(TAG, "Login callback. On authorization unknown error");
			AuthCase.fail(mCaseInWork);
			doLogin();
		}

		@Override
		public void onRegistrationNotFinished(@Nullable AuthVendor authProvider) {
			AppLog.info(TAG, "Login callback. On registration not finished");
			AuthCase.fail(mCaseInWork);
			doLogin();
		}
	};

	private void start(ActivityNavigator startPoint) {
		// Reset on each resolve so an earlier run's cases do not carry into this one.
		mStartPointRef = new WeakReference<>(startPoint);
		mSecretCase = null;
		mCaseInWork = null;
		if (checkIfSecretExists()) {
			mSecretCase = new AuthCase(AuthCase.SECRET_CASE_TAG);
		}
		doLogin();
	}

	private void doLogin() {
		AppLog.warning(TAG, "Do login. AuthKey case: " + mSecretCase);
		// The secret case is tried once: uncompleted means start it, completed here means it was
		// denied or failed, since success goes to completeLogin instead.
		if (mSecretCase != null) {
			AppLog.warning(TAG, "AuthKey case available. Completed: " + AuthCase.isCompleted(mSecretCase));
			if (!AuthCase.isCompleted(mSecretCase)) {
				AppLog.warning(TAG, "Start AuthKey case");
				authorizeWithSecret();
				return;
			} else {
				AppLog.warning(TAG, "Clear AuthKey data");
				clearAuthSecret();
			}
		}
		AppLog.warning(TAG, "There is no available authorization cases. Complete");
		// True when there was no secret key, or the key reached the API and was refused; only then
		// does navigateAfterAuthorization run. Example: a key login that failed without connection
		// gives false, so the trace records CantAuthorizeBecauseOfNetwork=true and no navigation
		// happens.
		boolean allCasesWereUselessBecauseOfNoConnection = mSecretCase == null ||
				AuthCase.isConnectedToApi(mSecretCase);
		AppLog.warning(TAG, "Was all useless: " + allCasesWereUselessBecauseOfNoConnection);
		traceAttribute("CantAuthorizeBecauseOfNetwork", !allCasesWereUselessBecauseOfNoConnection);
		stopTrace(false);
		notifyErrorNotResolved();
		if (allCasesWereUselessBecauseOfNoConnection) {
			AppLog.info(TAG, "Authorization can't be restored. Complete logout. All cases was useless: true");
			// The start point may be gone by now, in which case navigation is skipped.
			ActivityNavigator startPoint = mStartPointRef != null ? mStartPointRef.get() : null;
			if (startPoint != null) {
				mLogoutInteractor.navigateAfterAuthorization(startPoint);
			} else {
				AppLog.info(TAG, "View Context unavailable. Abort ");
			}
		}
	}

	private boolean checkIfSecretExists() {
		return mAccountGateway.hasAccountSecretKey();
	}

	private void authorizeWithSecret() {
		AppLog.warning(TAG, "Do authorization with secret");
		mCaseInWork = mSecretCase;
		String secretKey = mAccountGateway.getAccountSecretKey();
		// An empty stored key is treated as a failed, unconnected attempt via onError(null),
		// without calling the API.
		if (TextUtils.isEmpty(secretKey)) {
			mLoginCallback.onError(null);
		} else {
			mAuthorizeRepository.loginWithSecretKey(secretKey, mLoginCallback, false);
		}
	}

	private void clearCredentials() {
		mAccountGateway.clearAuthCredentials();
	}

	private void clearAuthSecret() {
		mAccountGateway.clearAuthSecret();
	}

	private void completeLogin() {
		AppLog.warning(TAG, "Complete login. Succeed case: " + mCaseInWork);
		stopTrace(true);
		notifyErrorResolved();
	}

	private void startTrace() {
		mTracer.openTag(TRACE_NAME);
	}

	private void stopTrace(boolean succeed) {
		// Records the secret case state, or Unavailable when no key existed, before the result and
		// the closing of the tag.
		traceAuthCase(AuthCase.SECRET_CASE_TAG, mSecretCase);
		traceAttribute(TRACE_ATTRIBUTE_RESULT, succeed);
		mTracer.closeTag(TRACE_NAME);
	}

	private void traceAttribute(String key, String value) {
		AppLog.warning(TAG, "Trace: " + key + "=" + value);
		mTracer.addAttribute(TRACE_NAME, key, value);
	}

	private void traceAttribute(String key, Boolean value) {
		traceAttribute(key, value.toString());
	}

	private void traceAuthCase(@NonNull String tag, @Nullable AuthCase authCase) {
		if (authCase == null) {
			traceAttribute(tag, "Unavailable");
			return;
		}
		traceAttribute(tag, authCase.toAttribute());
	}

}
