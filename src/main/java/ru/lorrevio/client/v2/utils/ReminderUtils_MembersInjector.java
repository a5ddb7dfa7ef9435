/*
 * Fills the account gateway field of a ReminderUtils instance from a provider, either through
 * injectMembers or through the static helper.
 */
package ru.lorrevio.client.v2.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.lorrevio.client.v2.domain.gateway.IAccountGateway;

public final class ReminderUtils_MembersInjector implements MembersInjector<ReminderUtils> {

    public final Provider<IAccountGateway> accountProvider;

    public ReminderUtils_MembersInjector(Provider<IAccountGateway> accountGateway) {
        this.accountProvider = accountGateway;
    }

    public static MembersInjector<ReminderUtils> create(Provider<IAccountGateway> accountGateway) {
        return new ReminderUtils_MembersInjector(accountGateway);
    }

    @Override
    public void injectMembers(ReminderUtils instance) {
        // Asks the provider for a gateway on every injection, so each instance receives whatever
        // the provider returns at that moment.
        injectMAccountGateway(instance, accountProvider.get());
    }

    public static void injectMAccountGateway(ReminderUtils instance, IAccountGateway accountGateway) {
        instance.accountGateway = accountGateway;
    }
}
