// Stand-in for the VK API's text translation method (translations.translate on the VK API server,
// not available to this build): the request fails with an IOException, as there is no server.
package unnamed

import com.vk.api.generated.translations.dto.TranslationsTranslateResponseDto
import io.reactivex.rxjava3.core.Observable
import java.io.IOException

class SuperappTranslationsApi {
    fun translate(texts: List<String>, translationLanguage: String): Observable<TranslationsTranslateResponseDto> =
        Observable.error(IOException("VK API is not available: translations.translate to $translationLanguage"))
}
