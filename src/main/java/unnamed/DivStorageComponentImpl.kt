/*
 * Implements DivStorageComponent over three constructor-supplied objects; its only override, a(),
 * returns the second one unchanged.
 */
package unnamed

import com.yandex.div.storage.DivDataRepository
import com.yandex.div.storage.DivStorageComponent

class DivStorageComponentImpl(
    private val repository: DivDataRepository,
    private val rawJsonRepository: com.yandex.div.storage.c,
    private val storage: com.yandex.div.storage.b
) : DivStorageComponent {

    override fun a(): com.yandex.div.storage.c {
        return rawJsonRepository
    }

}
