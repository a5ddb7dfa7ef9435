/*
 * Supplies AccountDbSourceImpl through Dagger's Factory interface. create stores an AccountDao
 * provider, and each get call takes a DAO from it and passes it to newInstance, which calls the
 * constructor.
 */
package ru.lorrevio.client.db_module.account;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountDbSourceImpl_Factory implements Factory<AccountDbSourceImpl> {
    private final Provider<AccountDao> accountDaoProvider;

    private AccountDbSourceImpl_Factory(Provider<AccountDao> accountDaoProvider) {
        this.accountDaoProvider = accountDaoProvider;
    }

    public static AccountDbSourceImpl_Factory create(Provider<AccountDao> accountDaoProvider) {
        return new AccountDbSourceImpl_Factory(accountDaoProvider);
    }

    public static AccountDbSourceImpl newInstance(AccountDao accountDao) {
        return new AccountDbSourceImpl(accountDao);
    }

    @Override
    public AccountDbSourceImpl get() {
        // Builds a new instance on every call, because this factory caches nothing.
        return newInstance(accountDaoProvider.get());
    }
}
