package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module

/**
 * Виртуальная активити-вью-модель
 */
@Module
abstract class StickerActivityModule
