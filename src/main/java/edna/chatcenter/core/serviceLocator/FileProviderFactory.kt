/*
 * A stateless factory object that returns a new FileProvider on each invoke.
 */
package edna.chatcenter.core.serviceLocator

import edna.chatcenter.core.utils.FileProvider

object FileProviderFactory : () -> FileProvider {
    override fun invoke(): FileProvider {
        return FileProvider()
    }
}
