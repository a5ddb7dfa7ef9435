/*
 * Turns an error name from the API into an exception object that carries the error text. A static
 * table maps each name to an exception class. getException looks the name up, instantiates that
 * class reflectively through its no-argument constructor, and stores the message with setError.
 * Lookup and creation failures are swallowed, so callers get null rather than an exception.
 */
package ru.lorrevio.client.model.response.exception;

import java.util.HashMap;
import java.util.Map;

import ru.lorrevio.client.model.response.exception.app.AWarnException;
import ru.lorrevio.client.model.response.exception.app.AuthIPBlockedException;
import ru.lorrevio.client.model.response.exception.app.ChangePartnerEmailException;
import ru.lorrevio.client.model.response.exception.app.ChangePartnerPasswordException;
import ru.lorrevio.client.model.response.exception.app.ConfirmDeleteException;
import ru.lorrevio.client.model.response.exception.app.ConfirmRegistrationException;
import ru.lorrevio.client.model.response.exception.app.CreateContactLimitException;
import ru.lorrevio.client.model.response.exception.app.DoubleLoginException;
import ru.lorrevio.client.model.response.exception.app.FailedStartException;
import ru.lorrevio.client.model.response.exception.app.InvalidSessionException;
import ru.lorrevio.client.model.response.exception.app.MaxViewLimitException;
import ru.lorrevio.client.model.response.exception.app.NotRealRejectException;
import ru.lorrevio.client.model.response.exception.app.PhotoNotFoundException;
import ru.lorrevio.client.model.response.exception.app.RegistrationNotAllowedException;
import ru.lorrevio.client.model.response.exception.app.TotalCreateLimitException;
import ru.lorrevio.client.model.response.exception.app.TotalMaxViewLimitException;
import ru.lorrevio.client.model.response.exception.app.UnauthorizedSessionException;
import ru.lorrevio.client.model.response.exception.app.UncheckedEmailException;
import ru.lorrevio.client.model.response.exception.app.UserBlockedException;
import ru.lorrevio.client.model.response.exception.app.UserBlockedOtherException;
import ru.lorrevio.client.model.response.exception.app.UserCoordsNoResException;
import ru.lorrevio.client.model.response.exception.app.UserCoordsSaveFailedException;
import ru.lorrevio.client.model.response.exception.app.UserDeletedException;
import ru.lorrevio.client.model.response.exception.app.UserNotFoundException;
import ru.lorrevio.client.model.response.exception.app.VipOnlyException;
import ru.lorrevio.client.util.LogHelper;

public class ApiExceptionFactory {
	
	private static final String TAG = ApiExceptionFactory.class.getSimpleName();
	
	
	
	/**
	 * Built once at class load as an anonymous HashMap subclass; the annotation silences the
	 * missing serialVersionUID warning that subclass raises. Keys match exactly and
	 * case-sensitively, so "AuthIpBlocked" will not match "AuthIPBlocked".
	 */
	@SuppressWarnings("serial")
	private static final Map<String,Class<?>> apiExceptions
		= new HashMap<String,Class<?>> (){{
		put("CreateContactLimit", CreateContactLimitException.class);
		put("RegistrationNotAllowed", RegistrationNotAllowedException.class);
		put("ChangeEmailActivity", ChangePartnerEmailException.class);
		put("ChangePasswordActivity", ChangePartnerPasswordException.class);
		// HttpsRequiredException sits in this package, so it needs no import.
		put("Https", HttpsRequiredException.class);
		put("InvalidSession", InvalidSessionException.class);
		put("FailedStartSession", FailedStartException.class);
		put("UnauthorizedSession", UnauthorizedSessionException.class);
		put("UserNotFound", UserNotFoundException.class);
		put("DoubleLogin",DoubleLoginException.class);
		put("ConfirmRegistration",ConfirmRegistrationException.class);
		put("ConfirmDelete",ConfirmDeleteException.class);
		put("UncheckedEmail",UncheckedEmailException.class);
		put("VipOnly",VipOnlyException.class);
		put("AuthIpBlocked",AuthIPBlockedException.class);
		put("UserCoordsSaveFailed", UserCoordsSaveFailedException.class);
		put("UserCoordsNoRes", UserCoordsNoResException.class);
		put("UserBlocked",UserBlockedException.class);
		put("UserBlockedOther",UserBlockedOtherException.class);
		put("NotRealReject",NotRealRejectException.class);
		put("AWarn", AWarnException.class);
		put("PhotoNotFound", PhotoNotFoundException.class);
		put("UserDeleted", UserDeletedException.class);
		put("MaxViewLimit", MaxViewLimitException.class);
		put("TotalMaxViewLimit", TotalMaxViewLimitException.class);
		put("TotalCreateContactLimit", TotalCreateLimitException.class);
	}};
	
	/**
	 * Создает исключение API по его имени; для неизвестного имени возвращает null.
	 */
	public static AbstractMambaAPIException getException (
			String exceptionType, String exceptionMessage){
		
		// An unmapped or null name makes get return null, and calling newInstance on that throws
		// the NullPointerException caught below, which yields null without logging.
		try {
			AbstractMambaAPIException apiException
				= (AbstractMambaAPIException) 
					apiExceptions.get(exceptionType).newInstance();		
			// The message is attached after construction, so the exception classes need no message
			// constructor.
			apiException.setError(exceptionMessage);
			return apiException;
		} catch (InstantiationException e) {
			// Reflection failures are logged and fall through to the null return.
			LogHelper.e(TAG, "getException()", e);
		} catch (IllegalAccessException e) {
			LogHelper.e(TAG, "getException()", e);
		} catch (NullPointerException e) {
			//ничего не делаем при исключениях типа null
		}
		return null;
	}

}
