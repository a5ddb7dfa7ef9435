/*
 * Picks the single deep link handler for a URI by asking each handler type's parser in a fixed
 * order and keeping the first non-null result. The constructor only holds the dependencies that
 * individual parsers need and passes each one on to them. No state is kept between calls, so the
 * same URI always goes through the same sequence of checks.
 */
package ru.lorrevio.client.v2.utils.initialization.deeplink

import android.net.Uri
import ru.lorrevio.client.feature.promocode.domain.interactor.PromoCodeInteractor
import ru.lorrevio.client.repository_module.mobile.MobileVipRepository
import ru.lorrevio.client.v2.network.api.retrofit.client.Api6
import ru.lorrevio.client.v3.domain.controller.PasswordController
import ru.lorrevio.client.v3.domain.controller.ProfileController
import unnamed.AccountGateway
import unnamed.AppScopes
import unnamed.NoticeRepository
import unnamed.SearchRepository

class DeepLinkFactory(private val accountGateway: AccountGateway,
                      private val searchRepository: SearchRepository,
                      private val profileController: ProfileController,
                      private val passwordController: PasswordController,
                      private val noticeRepository: NoticeRepository,
                      private val promoCodeInteractor: PromoCodeInteractor,
                      private val megafonVipRepository: MobileVipRepository,
                      private val api6: Api6,
                      private val scopes: AppScopes
) {

    /**
     * The leading null lets every parser sit on its own elvis line. Order is priority: a URI
     * accepted by several parsers goes to the earliest one, so moving a line can change which
     * handler wins. ShortcutDeepLink's exact string match is tried first and MobileVipDeepLink
     * last. If no parser accepts the URI the result is null.
     */
    fun createDeepLink(uri: Uri): DeepLink? {
        return null
            ?: ShortcutDeepLink.create(uri)
            ?: AnketaDeepLink.create(uri, promoCodeInteractor, accountGateway)
            ?: WaveDeepLinkRoute.parse(uri)
            ?: NavigationUriDeepLink.create(uri)
            ?: SocialAuthDeepLink.create(uri)
            ?: ConfirmUserRemovalDeepLink.create(uri, accountGateway)
            ?: DeleteAnketaDeepLink.create(uri, accountGateway, profileController)
            ?: MyLinkDeepLink.create(uri, searchRepository)
            ?: ActivateVipDeepLink.create(uri, profileController)
            ?: RestorePasswordDeepLink.create(uri, passwordController, noticeRepository, accountGateway)
            ?: ConfirmEmailChangingDeepLink.create(uri, profileController, noticeRepository, accountGateway)
            ?: ConfirmRegistrationDeepLink.create(uri, profileController, noticeRepository, accountGateway)
            ?: RestoreProfileDeepLink.create(uri, profileController, noticeRepository)
            ?: DeepLinkRoute.parse(uri)
            ?: ExternalBrowserDeepLink.create(uri, scopes)
            ?: DeleteProfile2DeepLink.create(uri, api6)
            ?: PromoCodeRedirection.create(uri, accountGateway, promoCodeInteractor)
            ?: MobileVipDeepLink.create(uri, megafonVipRepository, accountGateway)
    }
}
