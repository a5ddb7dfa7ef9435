/*
 * Dagger member injector that fills PhoneInputWidget's package-private phoneNumberUtil field from
 * a Provider, which is why it sits in the same package as the widget.
 */
package ru.lorrevio.client.v2.formbuilder.view.component.widget.phone;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PhoneInputWidget_MembersInjector
        implements MembersInjector<PhoneInputWidget> {
    private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

    private PhoneInputWidget_MembersInjector(
            Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
        this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    }

    public static MembersInjector<PhoneInputWidget> create(
            Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
        return new PhoneInputWidget_MembersInjector(phoneNumberUtilProvider);
    }

    @Override
    public void injectMembers(PhoneInputWidget instance) {
        // Asks the provider for an instance each time a widget is injected.
        injectPhoneNumberUtil(instance, phoneNumberUtilProvider.get());
    }

    public static void injectPhoneNumberUtil(
            PhoneInputWidget instance, PhoneNumberUtil phoneNumberUtil) {
        instance.phoneNumberUtil = phoneNumberUtil;
    }
}
