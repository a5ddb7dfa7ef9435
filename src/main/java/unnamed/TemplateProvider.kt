package unnamed

import com.yandex.div.json.ParsingException

import org.json.JSONObject

/** Простое хранилище для шаблонов div'а, проиндексированных по их id. */
public interface TemplateProvider<T : JsonTemplate<*>> {

    /** Возвращает шаблон по его [templateId] или null, если шаблон не найден.. */
    public fun get(templateId: String): T?

    /** Возвращает шаблон по его [templateId] или бросает исключение, если шаблон не найден. */
    @Throws(ParsingException::class)
    public fun getTemplateOrThrow(templateId: String, json: JSONObject): T {
        // json is used only to build the error for a missing id.
        return get(templateId) ?: throw templateNotFound(json, templateId)
    }

    public companion object {

        /** Возвращает пустой template provider, который никогда не проиндексирует шаблон. */
        public fun <T : JsonTemplate<*>> empty(): TemplateProvider<T> = EmptyTemplateProvider()

        /** Возвращает template provider, который проиндексирует шаблоны в данном [map]. */
        public fun <T : JsonTemplate<*>> fromMap(map: Map<String, T>): TemplateProvider<T> {
            // The map is held as given, so later changes to a mutable map show up in lookups.
            return MapTemplateProvider(map)
        }
    }
}
