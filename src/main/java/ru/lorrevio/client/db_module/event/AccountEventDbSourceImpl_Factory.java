/*
 * Supplies AccountEventDbSourceImpl through Dagger's Factory interface. create stores an
 * AccountEventDao provider, and every get call takes a fresh DAO from it and passes it to
 * newInstance.
 */
package ru.lorrevio.client.db_module.event;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountEventDbSourceImpl_Factory implements Factory<AccountEventDbSourceImpl> {
    private final Provider<AccountEventDao> accountEventsDaoProvider;

    private AccountEventDbSourceImpl_Factory(Provider<AccountEventDao> accountEventsDaoProvider) {
        this.accountEventsDaoProvider = accountEventsDaoProvider;
    }

    public static AccountEventDbSourceImpl_Factory create(Provider<AccountEventDao> accountEventsDaoProvider) {
        return new AccountEventDbSourceImpl_Factory(accountEventsDaoProvider);
    }

    /**
     * Static, so code can build the source from a DAO it already holds without going through a
     * provider.
     */
    public static AccountEventDbSourceImpl newInstance(AccountEventDao accountEventDao) {
        return new AccountEventDbSourceImpl(accountEventDao);
    }

    @Override
    public AccountEventDbSourceImpl get() {
        return newInstance(accountEventsDaoProvider.get());
    }
}
