/*
 * Declares an empty Dagger module; installing it contributes no bindings.
 */
package ru.lorrevio.client.v2.injection.module.fragment

import dagger.Module

@Module(
        includes = []
)
class BottomSheetFragmentModule
