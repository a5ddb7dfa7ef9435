package ru.lorrevio.client.v3.domain.usecase.social.vk

import unnamed.AppScopes
import unnamed.CoroutineUseCase
import unnamed.Result4

/**
 * Базовый UseCase для ВКонтакте авторизации
 */
abstract class VkBaseUseCase(
    scopes: AppScopes
) : CoroutineUseCase<Void?, Result4<VkAuthResult>>(scopes)
