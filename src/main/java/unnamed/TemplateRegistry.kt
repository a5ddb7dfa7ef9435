package unnamed

/**
 * Класс для хранения шаблонов разметки
 */
internal class TemplateRegistry<T : TypedProvider<*>> : TemplateProvider<T> {

    private val templates: MutableMap<String, T> = MapFactory.create()

    /**
     * Получение шаблона разметки
     * @param templateId идентификатор шаблона
     */
    override operator fun get(templateId: String): T? {
        return templates[templateId]
    }

    /**
     * Регистрация шаблона разметки
     *
     * @param templateId идентификатор шаблона
     * @param jsonTemplate шаблон разметки в формате json
     */
    fun putTemplate(templateId: String, jsonTemplate: T) {
        // Putting a template under an existing id replaces the earlier one.
        templates[templateId] = jsonTemplate
    }

    fun copyInto(target: MutableMap<String, T>) {
        // Overwrites entries in target that have the same ids and leaves its other entries in
        // place.
        target.putAll(this.templates)
    }
}
