package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.serviceLocator.core.module

/** The core's declarations, as CoreSLModuleRegistrar fills them. */
val coreSLModule = module { CoreSLModuleRegistrar(this) }
