package ru.lorrevio.client.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;

import java.io.File;
import java.text.MessageFormat;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import ru.lorrevio.client.MambaApplication;
import ru.lorrevio.client.model.response.ApiFormErrorsResponse;
import ru.lorrevio.client.model.response.TipsMessage;
import ru.lorrevio.client.model.response.exception.AbstractMambaAPIException;
import ru.lorrevio.client.model.response.exception.ApiExceptionFactory;
import ru.lorrevio.client.model.response.exception.BaseException;
import ru.lorrevio.client.model.response.exception.NetworkException;
import ru.lorrevio.client.util.LogHelper;
import ru.lorrevio.client.util.SettingsManager;

public abstract class AbstractMambaAPIMethod {

	private final String TAG = getClass().getSimpleName();

	public static final String IS_SECURE = "is_secure";
	public static final String BUNDLE_GET = "bundle_get";
	public static final String BUNDLE_POST = "bundle_post";

	public static final String TIPS = "api.abstractmambaapimethod.tips";
	public static final String API_EXCEPTION = "api.abstractmambaapimethod.apiexception";
	public static final String FORM_ERROR = "api.abstractmambaapimethod.formerror";
	public static final String INTERNAL_ERROR = "api.abstractmambaapimethod.internalerror";
	public static final String BLOCKING_EXCEPTION = "api.abstractmambaapimethod.networkexception";

	private static final String CONTROLLER_PARAM_NAME = "area";
	private static final String SID_PARAM_NAME = "sid";
	private static final String REQTYPE_PARAM_NAME = "reqType";
	private static final String LANGID_PARAM_NAME = "langId";
	private static final String DATETYPE_PARAM_NAME = "dateType";

	private static final String NOTICE_JSON_KEY = "notice";
	private static final String EXCEPTIONS_JSON_KEY = "exception";
	private static final String TYPE_JSON_KEY = "type";
	private static final String MESSAGE_JSON_KEY = "message";
	private static final String ERRORS_JSON_KEY = "errors";
	private static final String INTERNAL_JSON_KEY = "internal";
	
	private final HttpMethod mMethodType;
	private String mMethodAction;
	private String mControllerName;

	public enum HttpMethod {
		GET, // simple GET request
		POST, // simple post request
		POST_JSON, // post request using json request format
		POST_FILE // post request using file content
	}
	
	public AbstractMambaAPIMethod(HttpMethod methodType, String controllerName) {
		LogHelper.i(TAG, String.format("Instantiate API name %s with %s method", controllerName, methodType));
        this.mMethodType = methodType;
        this.mControllerName = controllerName;
	}

	public final void execute(final Context context, final String methodAction, boolean isSecure, Bundle bundleGet, Bundle bundlePost) {
		HttpRequest request;
		this.mMethodAction = methodAction;
		String jsonString = null;

		if (mMethodType == HttpMethod.POST_JSON) {
			// non-v5 json methods are addressed with a .json suffix
			if (!this.mControllerName.contains(".json") && !useV5API()) {
				this.mControllerName = this.mControllerName + ".json";
			}

			if (bundlePost != null) {
				jsonString = bundlePost.getString("jsonString");
				bundlePost.remove("jsonString");
			}
		}

		final ServerInfo.Server server = ServerInfo.getInstance().getCurrentServer();
		String urlSting = server.getBaseApiUrl();

		final String langID = context.getResources().getConfiguration().locale.getLanguage();

		if (useV5API()) {
			if(bundleGet != null && bundleGet.containsKey("EXTRA_URL_GET_PARAMS_ARRAY")) {
				mControllerName = MessageFormat.format(mControllerName, bundleGet.getStringArray("EXTRA_URL_GET_PARAMS_ARRAY"));
				bundleGet.remove("EXTRA_URL_GET_PARAMS_ARRAY");
			}
			urlSting = urlSting + mControllerName + "/";
		}
		else {
			urlSting = HttpRequest.append(urlSting, CONTROLLER_PARAM_NAME, mControllerName);
		}

		urlSting = HttpRequest.append(urlSting,
				SID_PARAM_NAME, MambaApplication.getSettings().getSID(),
				LANGID_PARAM_NAME, langID);

		urlSting = HttpRequest.append(urlSting, bundleGet);

		if (useV5API() && mMethodType == HttpMethod.POST_JSON) {
			urlSting = HttpRequest.append(urlSting, REQTYPE_PARAM_NAME, "json");
		}

		urlSting = HttpRequest.encode(urlSting);

		if (mMethodType == HttpMethod.GET) {
			request = HttpRequest.get(urlSting);
		} else {
			request = HttpRequest.post(urlSting);
		}

		request.acceptJson();
		request.acceptGzipEncoding();
		request.uncompress(true);
		request.basic(server.getLogin(), server.getPassword());

		// the query carries the session id, so it is kept out of the log
		String loggedUrl = request.url().toString();
		int queryStart = loggedUrl.indexOf('?');
		LogHelper.d(TAG, queryStart >= 0 ? loggedUrl.substring(0, queryStart) : loggedUrl);

		try {
			if (mMethodType == HttpMethod.POST) {
				request.form(bundlePost);
			} else if (mMethodType == HttpMethod.POST_JSON) {
				if(useV5API() && jsonString != null) {
					JSONObject jsonPost = new JSONObject(jsonString);
					jsonPost.put(SID_PARAM_NAME, MambaApplication.getSettings().getSID());
					jsonPost.put(LANGID_PARAM_NAME, langID);
					jsonPost.put(DATETYPE_PARAM_NAME, "timestamp"); // add date type param
					request.send(jsonPost.toString());
				}
				else {
					if(jsonString == null) {
						jsonString = "";
					}
					request.send(jsonString);
				}
			} else if (mMethodType == HttpMethod.POST_FILE) {
				request.part("body", "photo");
				File file = new File(bundlePost.getString("EXTRA_FILE_PATH"));
				request.part("file", file.getName(), "image/jpeg", file);
			}

			if (request.ok()) {
				String response = request.body();
				LogHelper.d(TAG, response);

                String retMethodAction = mMethodAction;
				JSONObject responseJSON = new JSONObject(response);

				if (!mMethodAction.equals("api.method.usercoords.post.action")) {
					ensureCorrestSid(responseJSON);
				}

				if (apiExceptionProcessed(context, responseJSON, retMethodAction)) {
					return;
				}

				if (internalErrorsProcessed(context, responseJSON, retMethodAction)) {
					return;
				}
				if (errorsProcessed(context, responseJSON, retMethodAction)) {
					return;
				}
				if (tipsMessageProcessed(context, responseJSON, retMethodAction)) {
					LogHelper.d(TAG, "Tips presented at response and passed to owner activity");
				}

				// if we've got here, it's not an api exception, not internal
				// exception and not form error, so process that data

				try {
					processApiResponse(context, responseJSON);
				} catch (JSONException e) {
					LogHelper.e(TAG, "execute();", e);
					final Intent intent = new Intent(retMethodAction);
					intent.putExtra(BLOCKING_EXCEPTION, new BaseException());
					sendNonDataBroadcastIntent(context, intent);
				}
			} else {
				throw new Exception("HTTP request failed");
			}
		} catch (Exception e) {
			LogHelper.e(TAG, "httpRequest.ok()", e);
			final Intent networkErrorIntent = new Intent(BLOCKING_EXCEPTION);
			networkErrorIntent.putExtra(BLOCKING_EXCEPTION, new NetworkException());
			sendNonDataBroadcastIntent(context, networkErrorIntent);
		} finally {
			request.disconnect();
		}

	}

	private void ensureCorrestSid(JSONObject responseJSON) {
		SettingsManager s = MambaApplication.getSettings();
		String oldSid = s.getSID();
		String newSid = responseJSON.optString(SID_PARAM_NAME);
		boolean isSessionAuthorized = responseJSON.optBoolean("isAuth");
		if (!TextUtils.equals(oldSid, newSid) && isSessionAuthorized) {
			s.setSID(newSid);
			s.commitUpdates();
		}
	}
	
	protected abstract void processApiResponse(final Context context, final JSONObject responseJSON) throws JSONException;
	
	protected void sendResult(final Context context, final Parcelable parcelable) {
		final Intent intent = new Intent(mMethodAction);
		intent.putExtra(mMethodAction, parcelable);
		sendBroadcastIntent(context, intent);
	}

	protected void sendResult(final Context context, final String jsonStr) {
		final Intent intent = new Intent(mMethodAction);
		intent.putExtra(mMethodAction, jsonStr);
		sendBroadcastIntent(context, intent);
	}

	private void sendBroadcastIntent(final Context context, Intent intent) {
		intent.putExtra("EXTRA_IS_DATA_RESPONSE", true);
		sendNonDataBroadcastIntent(context, intent);
	}

	private void sendNonDataBroadcastIntent(final Context context, Intent intent) {
		LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
	}

	/**
	 * Method which processes response and find the exception which occurs there.
	 * If there was exception it fires intent to local broadcast manager. If not - doing nothing.
	 * @param context
	 * @param responseJSON
	 * @param retMethodAction
	 * @return true if there was exception and no more actions should be executed, <br>false if no exception was processed
	 */
    @SuppressWarnings("unused")
	private boolean apiExceptionProcessed(final Context context, final JSONObject responseJSON, final String retMethodAction) {
		Intent intent;
		if (responseJSON.has(EXCEPTIONS_JSON_KEY)) {
			try {
				final JSONObject exceptionJSON = responseJSON.getJSONObject(EXCEPTIONS_JSON_KEY);
                final String exceptionType = exceptionJSON.getString(TYPE_JSON_KEY);
				intent = new Intent(retMethodAction);
				AbstractMambaAPIException e = ApiExceptionFactory.getException(exceptionType,
                        exceptionJSON.getString(MESSAGE_JSON_KEY));
                if(e != null) {
                    intent.putExtra(API_EXCEPTION, e);
                } else {
                    BaseException b = new BaseException();
                    b.setError(exceptionJSON.getString(MESSAGE_JSON_KEY));
                    intent.putExtra(BLOCKING_EXCEPTION, b);
                }

				sendNonDataBroadcastIntent(context, intent);
			} catch (JSONException e) {
				LogHelper.e(TAG, e.getMessage());
				// TODO: correctly handle response
				// if get message with exception tags and can not parse them
				// correctly then our application error occurs
				intent = new Intent(retMethodAction);
				intent.putExtra(BLOCKING_EXCEPTION, new BaseException());
				sendNonDataBroadcastIntent(context, intent);
			}
			return true;
		}

		return false;
	}

	/**
	 * Method which processes json object and find the tips message which occurs there.
	 * If there was tips it fires intent to local broadcast manager. If not - doing nothing.
	 * @param context
	 * @param responseJSON
	 * @param retMethodAction
	 * @return true if tips were found and passed on, <br>false if no tips were found
	 */
	private boolean tipsMessageProcessed(final Context context, final JSONObject responseJSON, final String retMethodAction) {
		Intent intent;
		final JSONObject noticeJSON;

		if (responseJSON.has(NOTICE_JSON_KEY)) {
			try {
				noticeJSON = (JSONObject) responseJSON.get(NOTICE_JSON_KEY);
				TipsMessage tipsMessage = new TipsMessage(mControllerName);
				tipsMessage.extract(noticeJSON);

				intent = new Intent(retMethodAction);
				intent.putExtra(TIPS, tipsMessage);

				sendNonDataBroadcastIntent(context, intent);
			} catch (JSONException je) {
				return false;
			}

			return true;
		}

		return false;
	}
	
	/**
	 * Method which processes json object and looking for internal part of errors. If there were such errors - fires correspondent intent and method
	 * returns, otherwise continue execution and check for {@link #errorsProcessed(Context, JSONObject, String)}
	 * 
	 * @param context
	 * @param responseJSON
	 * @param retMethodAction
	 * @return true if there was some internal errors text and no more actions should be executed, <br>false if no internal error were found
	 */
    @SuppressWarnings("unused")
	private boolean internalErrorsProcessed(final Context context, final JSONObject responseJSON, final String retMethodAction) {
		final JSONObject errorsJSONObject;
		if (responseJSON.has(ERRORS_JSON_KEY)) {
			try {
				errorsJSONObject = responseJSON.getJSONObject(ERRORS_JSON_KEY);
				if (errorsJSONObject.has(INTERNAL_JSON_KEY)) {
					String internalErrorMessage = errorsJSONObject.optString(INTERNAL_JSON_KEY);
					int errorCode = -1;
					if (responseJSON.has("errorCode")) {
						errorCode = responseJSON.getInt("errorCode");
					}

					final Intent intent = new Intent(retMethodAction);
					intent.putExtra(INTERNAL_ERROR, internalErrorMessage);
					intent.putExtra("errorCode", errorCode);
					sendNonDataBroadcastIntent(context, intent);

					return true;
				}
			} catch (JSONException e) {
				LogHelper.e(TAG, e.getMessage());
				// TODO: correctly handle response
				// if get message with exception tags and can not parse them
				// correctly then our application error occurs
				final Intent intent = new Intent(retMethodAction);
				intent.putExtra(BLOCKING_EXCEPTION, new BaseException());
				sendNonDataBroadcastIntent(context, intent);
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Method which processes json object and find the errors message which occurs there.
	 * If there were errors it fires intent to local broadcast manager. If not - doing nothing.
	 * @param context
	 * @param responseJSON
	 * @param retMethodAction
	 * @return true if there was form error text and no more actions should be executed, <br>false if no form error was found
	 */
    @SuppressWarnings("unused")
	private boolean errorsProcessed(final Context context, final JSONObject responseJSON, final String retMethodAction) {
		final JSONObject errorsJSONObject;
		final ApiFormErrorsResponse apiFormErrors;
		Intent intent;

		if (responseJSON.has(ERRORS_JSON_KEY)) {
			try {
				apiFormErrors = new ApiFormErrorsResponse();
				errorsJSONObject = responseJSON.getJSONObject(ERRORS_JSON_KEY);
				Iterator<String> iter = errorsJSONObject.keys();
				while (iter.hasNext()) {
					String key = iter.next();
					String errorMessage = errorsJSONObject.getString(key);
					apiFormErrors.errors.put(key, errorMessage);
				}

				intent = new Intent(retMethodAction);
				intent.putExtra(FORM_ERROR, apiFormErrors);
				sendNonDataBroadcastIntent(context, intent);
			} catch (JSONException e) {
				LogHelper.e(TAG, e.getMessage());
				// TODO: correctly handle response
				// if get message with exception tags and can not parse them
				// correctly then our application error occurs
				intent = new Intent(retMethodAction);
				intent.putExtra(BLOCKING_EXCEPTION, new BaseException());
				sendNonDataBroadcastIntent(context, intent);
			}

			return true;
		}

		return false;
	}

	protected boolean useV5API() {
		return false;
	}
}
