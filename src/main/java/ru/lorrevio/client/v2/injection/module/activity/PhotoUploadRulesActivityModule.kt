/*
 * Declares no bindings or fragment injectors, so installing it adds nothing to a graph.
 */
package ru.lorrevio.client.v2.injection.module.activity

import dagger.Module

@Module
abstract class PhotoUploadRulesActivityModule
