/*
 * Dagger members injector for the mediator. It keeps a provider of LogoutInteractor, and
 * injectMembers wraps that provider in DoubleCheck.lazy before assigning it to the mediator's
 * public field, so the interactor is created on the first get() and the same instance is returned
 * afterwards.
 */
package ru.lorrevio.client.v2.view.reject;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.lorrevio.client.v3.domain.interactors.LogoutInteractor;

public final class RejectContentActivityMediator_MembersInjector implements MembersInjector<RejectContentActivityMediator> {
    public final Provider<LogoutInteractor> logoutInteractorProvider;

    public RejectContentActivityMediator_MembersInjector(Provider<LogoutInteractor> logoutInteractorProvider) {
        this.logoutInteractorProvider = logoutInteractorProvider;
    }

    public static MembersInjector<RejectContentActivityMediator> create(Provider<LogoutInteractor> logoutInteractorProvider) {
        return new RejectContentActivityMediator_MembersInjector(logoutInteractorProvider);
    }

    @Override
    public void injectMembers(RejectContentActivityMediator instance) {
        // The provider is wrapped anew on each injectMembers call, so every injected mediator gets
        // its own lazy holder.
        injectMLogoutInteractor(instance, DoubleCheck.lazy((logoutInteractorProvider)));
    }

    public static void injectMLogoutInteractor(RejectContentActivityMediator instance, Lazy<LogoutInteractor> mLogoutInteractor) {
        instance.logoutInteractor = mLogoutInteractor;
    }
}
