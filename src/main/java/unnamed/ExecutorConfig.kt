/*
 * Holds an executor and name that only this class can set; cacheStrategy and dispatcher always
 * read null.
 */
package unnamed

import java.util.concurrent.Executor

class ExecutorConfig{
    val cacheStrategy: CacheStrategy?
        get() = null
    val dispatcher: Dispatcher?
        get() = null
    var executor: Executor? = null
        private set
    var name: String? = null
        private set
}
