/*
 * Dagger module that binds each core_module network-source interface to the controller or comet
 * class that implements it, so consumers depend only on the interface. A @Binds method has no
 * body. Dagger supplies the parameter's object as the return type, which compiles only if the
 * parameter type implements that interface and Dagger can build it. ContactsController backs three
 * interfaces: contacts, folders and place in search. @Singleton caches each binding separately, so
 * the three share one controller only if ContactsController is itself scoped; otherwise each
 * binding keeps its own instance.
 */
package ru.lorrevio.client.v2.injection.module

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import ru.lorrevio.client.core_module.advertising.AdvertisingNetworkSource
import ru.lorrevio.client.core_module.auth.AuthorizationNetworkSource
import ru.lorrevio.client.core_module.auth.RegistrationNetworkSource
import ru.lorrevio.client.core_module.billing.BillingNetworkSource
import ru.lorrevio.client.core_module.chat.ChatNetworkSource
import ru.lorrevio.client.core_module.comet.CometChannelDataNetworkSource
import ru.lorrevio.client.core_module.comet.CometChannelNameSource
import ru.lorrevio.client.core_module.contacts.ContactNetworkSource
import ru.lorrevio.client.core_module.contacts.FolderNetworkSource
import ru.lorrevio.client.core_module.photoline.PhotolineNetworkSource
import ru.lorrevio.client.core_module.profile.PlaceInSearchNetworkSource
import ru.lorrevio.client.core_module.utils.InvitationNetworkSource
import ru.lorrevio.client.core_module.visitor.VisitorNetworkSource
import ru.lorrevio.client.repository_module.comet.CometChannelNameProvider
import ru.lorrevio.client.repository_module.comet.CometChannelsController
import ru.lorrevio.client.v3.domain.controller.AdvertisingController
import ru.lorrevio.client.v3.domain.controller.AuthorizationController
import ru.lorrevio.client.v3.domain.controller.BillingController
import ru.lorrevio.client.v3.domain.controller.ChatController
import ru.lorrevio.client.v3.domain.controller.ContactsController
import ru.lorrevio.client.v3.domain.controller.HitListQlController
import ru.lorrevio.client.v3.domain.controller.InvitationController
import ru.lorrevio.client.v3.domain.controller.PhotolineController
import ru.lorrevio.client.v3.domain.controller.RegistrationController

@Module
abstract class NetworkModule {

    /**
     * Consumers inject AuthorizationNetworkSource and receive the AuthorizationController that
     * Dagger builds; every binding below follows this pattern.
     */
    @Singleton
    @Binds
    abstract fun provideAuthNetworkSource(authController: AuthorizationController): AuthorizationNetworkSource

    @Singleton
    @Binds
    abstract fun providePhotolineNetworkSource(photolineController: PhotolineController): PhotolineNetworkSource

    @Singleton
    @Binds
    abstract fun provideContactNetworkSource(contactsController: ContactsController): ContactNetworkSource

    @Singleton
    @Binds
    abstract fun provideFolderNetworkSource(contactsController: ContactsController): FolderNetworkSource

    /**
     * Visitors are served by HitListQlController.
     */
    @Singleton
    @Binds
    abstract fun provideVisitorNetworkSource(hitListQlController: HitListQlController): VisitorNetworkSource

    @Singleton
    @Binds
    abstract fun provideBillingNetworkSource(billingController: BillingController): BillingNetworkSource

    /**
     * Registration has its own network source, separate from the authorization binding above,
     * although both interfaces sit in the auth package.
     */
    @Singleton
    @Binds
    abstract fun provideRegistrationNetworkSource(registrationController: RegistrationController): RegistrationNetworkSource

    @Singleton
    @Binds
    abstract fun provideChatNetworkSource(chatController: ChatController): ChatNetworkSource

    /**
     * The two comet bindings use repository_module classes rather than v3 controllers.
     */
    @Singleton
    @Binds
    abstract fun provideCometChannelNameSource(nameSource: CometChannelNameProvider): CometChannelNameSource

    @Singleton
    @Binds
    abstract fun provideCometChannelDataNetworkSource(cometChannelsController: CometChannelsController): CometChannelDataNetworkSource

    @Singleton
    @Binds
    abstract fun provideAdvertisingNetworkSource(advertisingController: AdvertisingController): AdvertisingNetworkSource

    /**
     * Place in search is served by ContactsController (its getPlaceInSearch has this form).
     */
    @Singleton
    @Binds
    abstract fun providePlaceInSearchNetworkSource(contactsController: ContactsController): PlaceInSearchNetworkSource

    @Singleton
    @Binds
    abstract fun provideInvitationNetworkSource(invitationController: InvitationController): InvitationNetworkSource
}
