/*
 * Supplies WorkerUtils as a no-argument function; every invoke call constructs a new WorkerUtils
 * without dependencies.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.utils.WorkerUtils

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Creates a new [WorkerUtils].
 */
internal object WorkerUtilsFactory : Lambda<WorkerUtils>(0), Function0<WorkerUtils> {
    override fun invoke(): WorkerUtils = WorkerUtils()
}
