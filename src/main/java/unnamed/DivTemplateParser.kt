/*
 * Provides a DivTemplate environment. Its factory builds each DivTemplate from the environment,
 * the topLevel argument and the JSON, and templates come from a cached provider that defaults to
 * an empty registry and source.
 */
package unnamed

import com.yandex.div2.DivTemplate

internal open class DivTemplateParser(
    logger: TemplateLogger,
    private val templateProvider: CachedTemplateProvider<DivTemplate> =
        CachedTemplateProvider(TemplateRegistry(), TemplateSource.empty())
) : TemplateEnvironment<DivTemplate>(logger, templateProvider) {

    private val parser = TemplateEnvironment.TemplateFactory<DivTemplate> { env, topLevel, json ->
        DivTemplate(env, topLevel, json)
    }

    override fun getParser(): TemplateEnvironment.TemplateFactory<DivTemplate> = parser

    override fun getTemplateProvider(): CachedTemplateProvider<DivTemplate> = templateProvider
}
