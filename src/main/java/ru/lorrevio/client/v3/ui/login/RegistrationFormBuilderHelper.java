/*
 * Links a registration FormBuilder with saved state and account data. It copies the name, gender,
 * birth and email values into a Bundle, builds the display options for the form's fields, checks
 * the birth date against the field's end date, and writes the name and email to IAccountGateway.
 * Instances ask the app component for their gateway and Context during construction, so that
 * component must be ready before a helper is created. The static methods need no instance.
 */
package ru.lorrevio.client.v3.ui.login;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import ru.lorrevio.client.R;
import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;
import ru.lorrevio.client.v2.formbuilder.model.IField;
import ru.lorrevio.client.v2.formbuilder.model.options.BlockOptions;
import ru.lorrevio.client.v2.formbuilder.model.options.FieldOptions;
import ru.lorrevio.client.v2.formbuilder.model.options.IOptions;
import ru.lorrevio.client.v2.formbuilder.model.options.Options;
import ru.lorrevio.client.v2.formbuilder.model.v5.FieldDtoV5;
import ru.lorrevio.client.v2.formbuilder.model.v5.FormBuilder;
import ru.lorrevio.client.v2.formbuilder.view.component.widget.FormBuilderFieldWidget;
import ru.lorrevio.client.v2.injection.Injector;

public class RegistrationFormBuilderHelper {

	/**
	 * Shared by toBundle and fromBundle, so changing it makes values saved under the old key
	 * unreadable.
	 */
	public static final String EXTRA_STORED_REGISTRATION_HELPER_CONTENTS = "extra_stored_registration_helper_contents";

	@Inject
	public IAccountGateway mAccountGateway;

	@Inject
	public Context mContext;

	public RegistrationFormBuilderHelper() {
		Injector.getAppComponent().inject(this);
	}

	/**
	 * Returns the bundle it was given. A null form leaves it untouched; otherwise the four values
	 * go into a nested Bundle, and a missing field or an empty value gets no key at all.
	 */
	public Bundle toBundle(@NonNull Bundle bundle, @Nullable FormBuilder formBuilder) {
		if (formBuilder != null) {
			Bundle registrationBundle = new Bundle();

			putFieldToBundle(registrationBundle, formBuilder, "bundle_key_name", "name");
			putFieldToBundle(registrationBundle, formBuilder, "bundle_key_gender", "gender");
			putFieldToBundle(registrationBundle, formBuilder, "bundle_key_birth", "birth");
			putFieldToBundle(registrationBundle, formBuilder, "bundle_key_email", "email");

			// A Bundle is Parcelable, so the nested bundle is stored whole as one entry.
			bundle.putParcelable(EXTRA_STORED_REGISTRATION_HELPER_CONTENTS, registrationBundle);
		}
		return bundle;
	}

	/**
	 * Always returns a newly constructed, injected helper, whether or not the nested bundle is
	 * present.
	 */
	public static RegistrationFormBuilderHelper fromBundle(@NonNull Bundle bundle) {
		RegistrationFormBuilderHelper helper = new RegistrationFormBuilderHelper();
		Bundle registrationBundle = bundle.getParcelable(EXTRA_STORED_REGISTRATION_HELPER_CONTENTS);

		if (registrationBundle != null) {

			String name = registrationBundle.getString("bundle_key_name");
			String gender = registrationBundle.getString("bundle_key_gender");
			String birth = registrationBundle.getString("bundle_key_birth");
			String email = registrationBundle.getString("bundle_key_email");
		}

		return helper;
	}

	/**
	 * Creates {@link IOptions} for form from {@link FormBuilderFieldWidget.OnValueChangeListener}
	 *
	 * @param onValueChangeListener listener notified when a field value changes
	 * @return IOptions
	 */
	public static IOptions createOptions(FormBuilderFieldWidget.OnValueChangeListener onValueChangeListener) {
		// Создание опций для блоков
		BlockOptions blockOptions = new BlockOptions.Builder()
				.build();

		// Создание опций для полей по умолчанию
		FieldOptions fieldOptions = new FieldOptions.Builder()
				.setShowName(true)
				.setAlwaysShowName(false)
				.shouldShowUnderLineWithValue(true)
				.setOnValueChangeListener(onValueChangeListener)
				.build();

		// Birth field options: unlike the defaults, the description is shown, the default value
		// restriction is off, and the value is displayed as day, full month name and year in the
		// device locale, for example 05 March 1990 in an English locale.
		FieldOptions dateFieldOptions = new FieldOptions.Builder()
				.setShowDesc(true)
				.setShowName(true)
				.setAlwaysShowName(false)
				.setApplyDefaultValueRestriction(false)
				.shouldShowUnderLineWithValue(true)
				.setDateFormat(new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()), null)
				.setOnValueChangeListener(onValueChangeListener)
				.build();

		// Plain text input; setAlwaysShowName is not called, so this field keeps the builder's own
		// default for it.
		FieldOptions nameFieldOptions = new FieldOptions.Builder()
				.setShowName(true)
				.setInputType(InputType.TYPE_CLASS_TEXT)
				.shouldShowUnderLineWithValue(true)
				.setOnValueChangeListener(onValueChangeListener)
				.build();

		// The two InputType flags are OR-ed, giving a text-class input with the email address
		// variation.
		FieldOptions emailFieldOptions = new FieldOptions.Builder()
				.setShowName(true)
				.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
				.shouldShowUnderLineWithValue(true)
				.setOnValueChangeListener(onValueChangeListener)
				.build();

		// Создание объекта опций
		return new Options.Builder(blockOptions, fieldOptions)
				.addUniqueFieldOptions("name", nameFieldOptions)
				.addUniqueFieldOptions("email", emailFieldOptions)
				.addUniqueFieldOptions("birth", dateFieldOptions)
				.build();
	}

	/**
	 * Сохраняем данные аккаунта
	 *
	 * @param formBuilder Билдер формы регистрации
	 */

	public void saveAccountData(FormBuilder formBuilder) {
		// The isEmpty check guarantees charAt(0) exists. Only the first character is upper-cased:
		// "user" becomes "User", and "uSER" becomes "USER".
		FieldDtoV5 fieldName = formBuilder.getFieldByFormField("name");
		if (fieldName != null && !TextUtils.isEmpty(fieldName.stringValue)) {
			String name = fieldName.stringValue;
			mAccountGateway.setUsername(Character.toUpperCase(name.charAt(0)) + name.substring(1));
		}

		FieldDtoV5 fieldEmail = formBuilder.getFieldByFormField("email");
		// Unlike the name, the email is passed on whenever the field exists, even if its value is
		// null or empty.
		if (fieldEmail != null) {
			String email = fieldEmail.stringValue;
			mAccountGateway.setAccountEmail(email);
		}
	}

	/**
	 * True when the field is absent or has a non-empty string value; only a present field with a
	 * null or empty value gives false.
	 */
	public static boolean isFieldAcceptable(FieldDtoV5 field) {
		return field == null || !TextUtils.isEmpty(field.getStringValue());
	}

	/**
	 * A null form gives false. Otherwise the || chain stops at the first acceptable field, so a
	 * form that lacks any one of the four fields also yields true.
	 */
	public static boolean checkOneFieldFilled(FormBuilder formBuilder) {
		if (formBuilder == null) return false;

		return isFieldAcceptable(formBuilder.getFieldByFormField("name"))
				|| isFieldAcceptable(formBuilder.getFieldByFormField("email"))
				|| isFieldAcceptable(formBuilder.getFieldByFormField("birth"))
				|| isFieldAcceptable(formBuilder.getFieldByFormField("gender"));
	}

	/**
	 * Writes only non-empty values; a missing field or an empty value leaves the key out rather
	 * than storing null.
	 */
	public final void putFieldToBundle(@NonNull Bundle bundle, @NonNull FormBuilder formBuilder, String key, String fieldName) {
		FieldDtoV5 field = formBuilder.getFieldByFormField(fieldName);
		if (field != null) {
			String value = field.stringValue;
			if (!TextUtils.isEmpty(value)) {
				bundle.putString(key, value);
			}
		}
	}


	/**
	 * Returns null for empty input or when parsing fails; the ParseException is printed and not
	 * rethrown, so callers must treat null as no date.
	 */
	public final Date parseDate(SimpleDateFormat sdf, String value) {
		Date date = null;
		if (!TextUtils.isEmpty(value)) {
			try {
				date = sdf.parse(value);
			} catch (ParseException e) {
				e.printStackTrace();
			}

		}
		return date;
	}

	/**
	 * Returns true when there is no birth field, no value, or a value that cannot be parsed. It
	 * returns false, and sets the field's error text, only when the birth date is not strictly
	 * before the end date. For example, a birth date of 2010-05-01 with an end date of 2008-01-01
	 * fails, and so does a birth date equal to the end date.
	 */
	public boolean validateBirthDate(@NonNull FormBuilder mFormBuilder) {
		//Проверка валидности выбранной даты рождения.
		FieldDtoV5 date = mFormBuilder.getFieldByFormField("birth");
		if (date != null) {
			final String dateString = date.stringValue;
			final String endDateString = date.getEndDate();

			//Даты нет и ее проверять не надо
			if (TextUtils.isEmpty(dateString)) {
				return true;
			}

			// Parsing uses yyyy-MM-dd, a different pattern from the display format in
			// createOptions, so the stored string is expected in this form.
			SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
			Date birthDate = parseDate(fmt, dateString);

			//Значит что-то упало с парсингом и не надо проверять дату рождения.
			if (birthDate == null) {
				return true;
			}

			Date endDate = parseDate(fmt, endDateString);
			// before() is strict, so a birth date equal to the end date counts as invalid.
			if (!birthDate.before(endDate)) {
				date.error = mContext.getString(R.string.wrong_registration_date);
				return false;
			}

		}
		return true;
	}

	/**
	 * Null gives false; otherwise it matches the same "birth" form name that createOptions and
	 * validateBirthDate use.
	 */
	public boolean isBirthdateField(IField field){
		if (field == null) return false;
		return field.getFormName().equals("birth");
	}



}
