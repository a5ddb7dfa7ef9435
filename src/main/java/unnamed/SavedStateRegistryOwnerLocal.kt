package unnamed

import androidx.savedstate.SavedStateRegistryOwner

// Reuses the platform's local when it can be loaded and is not marked with KeepAnnotation.
internal val provider: ProvidableLocal<SavedStateRegistryOwner> =
    runCatching {
        // A missing class or method, a null class loader, or a failed invoke is caught by
        // runCatching, and the code then falls back.
        val keepFun =
            SavedStateRegistryOwner::class.java.classLoader!!.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethod("getLocalSavedStateRegistryOwner")
        if (!keepFun.annotations.any { it is KeepAnnotation }) {
            keepFun.invoke(null) as Any
        } else null
    }.getOrNull() as? ProvidableLocal<SavedStateRegistryOwner>
        ?: createFactoryState<SavedStateRegistryOwner> {
            // Only reached when lookup fails or yields a non-ProvidableLocal.
            throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        }
