package unnamed

import kotlinx.serialization.json.internal.WriteMode

public object JsonDescriptorUtils {
    /**
     * Recursively replaces a descriptor by the one found for it in [module], or unwraps
     * an inline descriptor to its single element.
     */
    public fun resolveDescriptor(
        descriptor: SerialDescriptor,
        module: ModuleProvider
    ): SerialDescriptor {
        return when {
            // 1. Look up the descriptor registered in the module
            descriptor.kind == NamedState.Primary.INSTANCE -> {
                val actual = ModuleDescriptors.contextualDescriptor(module, descriptor)
                // Recurse because the registered descriptor may itself be contextual or inline.
                // With none registered, the original is kept.
                if (actual != null) resolveDescriptor(actual, module) else descriptor
            }
            // 2. Unwrap inline descriptors
            descriptor.isInline -> resolveDescriptor(descriptor.getElementDescriptor(0), module)

            else -> descriptor
        }
    }


    /**
     * Picks the [WriteMode] for [descriptor]. For maps the key descriptor is resolved first;
     * keys of other kinds fall back to LIST when the settings allow it and throw otherwise.
     */
    public fun selectWriteMode(
        screenModule: BaseScreenModule,
        descriptor: SerialDescriptor
    ): WriteMode {
        return when (descriptor.kind) {
            is PolymorphicKindMarker -> WriteMode.POLY_OBJ
            ViewState.Busy.instance -> WriteMode.LIST
            ViewState.Faulted.instance -> {
                // Element 0 is the map key. It is resolved first so that contextual or inline keys
                // are judged by their underlying kind.
                val keyRawDescriptor = resolveDescriptor(descriptor.getElementDescriptor(0), screenModule.moduleProvider)
                when (keyRawDescriptor.kind) {
                    is SealedUiState, NamedState.Secondary.INSTANCE -> WriteMode.MAP
                    else -> {
                        // Any other key kind writes the map as a LIST when structured keys are
                        // allowed, and throws otherwise.
                        if (screenModule.settings.allowStructuredKeys) WriteMode.LIST
                        else throw JsonExceptions.invalidKeyKind(keyRawDescriptor)
                    }
                }
            }
            else -> WriteMode.OBJ
        }
    }
}
