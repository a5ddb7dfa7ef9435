/*
 * Holds the package's mutable hooks for creating DI scopes for the application, activities,
 * fragments and roots, plus component creation, provider creation and binding resolution. Each
 * hook is a function-typed top-level var, so reassigning it changes what every later read returns.
 * The vars have no @Volatile or locking, so nothing here orders an assignment against reads on
 * other threads.
 */
package com.vk.di.internal

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import unnamed.ComponentKey
import unnamed.ComponentParameters
import unnamed.DiComponent
import unnamed.DiScope
import unnamed.Function0
import unnamed.ScopeComponent
import unnamed.ScopeOwner
import unnamed.ValueProvider

// Each default throws until an implementation is registered through the setter.
internal var applicationFactory: (Application) -> DiScope = DefaultApplicationFactory

internal var activityFactory: (ComponentActivity) -> DiScope = DefaultActivityFactory

internal var activityScopeFactory: (ComponentActivity) -> DiScope = DefaultActivityScopeFactory

internal var fragmentFactory: (Fragment) -> DiScope = DefaultFragmentFactory

internal var childFragmentFactory: (Fragment) -> DiScope = DefaultChildFragmentFactory

internal var fragmentViewFactory: (Fragment) -> DiScope = DefaultFragmentViewFactory

internal var rootFactory: (ScopeOwner) -> DiScope = DefaultRootFactory

internal var componentFactory: (DiScope) -> ScopeComponent = DefaultComponentFactory

/**
 * The lazy and plain provider hooks share one function type, so the compiler accepts either one's
 * function assigned to the other.
 */
internal var lazyProviderFactory: (Function0<Any>) -> ValueProvider<Any> = DefaultLazyProviderFactory

internal var providerFactory: (Function0<Any>) -> ValueProvider<Any> = DefaultProviderFactory

/**
 * The parameters argument is nullable, so any resolver assigned here must handle a missing
 * ComponentParameters.
 */
internal var bindingResolver: (DiScope, ComponentKey<out DiComponent>, ComponentParameters<*>?) -> DiComponent =
    DefaultBindingResolver
