/*
 * Orders the templates in a JSON object so each comes after the templates it depends on, and
 * rejects cycles. readParents lists, for each key whose value is an object, the type values found
 * in that object and everything nested in it. sortDependencies then visits each key depth-first;
 * visit shares a set for the current path and a set for finished types across calls, and fills an
 * insertion-ordered map in post-order, so dependencies are entered before their dependents.
 */
package unnamed

import android.annotation.SuppressLint
import com.yandex.div.internal.parser.CyclicDependencyException
import org.json.JSONArray
import org.json.JSONObject

object TemplateDependencySorter {

    @SuppressLint("NewApi")
    fun sortDependencies(
        context: JsonParsingContext,
        json: JSONObject
    ): Map<String, Set<String>> {
        // Keys are visited in JSON order; a key already finished as another template's dependency
        // is skipped by the processed check.
        val parents = readParents(context, json)
        val visited  = LinkedHashSet<String>()
        val processed = LinkedHashSet<String>()
        val result = LinkedHashMap<String, Set<String>>()
        for (key in parents.keys) {
            visit(key, parents, visited, processed, result)
        }
        return result
    }

    fun readParents(
        context: JsonParsingContext,
        json: JSONObject
    ): Map<String, List<String>> {
        val parentsMap = LinkedHashMap<String, List<String>>(json.length())
        for (key in json.keys()) {
            val value = json.get(key)
            if (value is JSONObject) {
                val collected = ArrayList<String>()
                // Only the template's root object must declare a type, and that type becomes the
                // first entry of its list.
                collectDependencies(context, TemplateErrorLogger(context.logger, key), value, true, collected)
                parentsMap [key] = collected
            }
        }
        return parentsMap
    }

    // Depth-first walk; a type already on the current path means a cycle.
    fun visit(
        type: String,
        parents: Map<String, List<String>>,
        visited: MutableSet<String>,
        processed: MutableSet<String>,
        result: LinkedHashMap<String, Set<String>>
    ) {
        // visited holds only the types on the current path, so meeting one again closes a loop:
        // for a -> b -> a, the chain is [a, b] and the message reads a -> b -> a.
        if (type in visited) {
            throwCyclicDependency(visited.toList(), type)
        }
        if (type in processed) return

        val rawList  = parents[type]

        // Types that are not templates are dropped: with parents {a: [b, x], b: []}, the children
        // of a are [b], so b -> {} is stored before a -> {b}.
        val childList  = rawList?.filter { parents.containsKey(it) }

        if (!childList.isNullOrEmpty()) {
            visited += type
            for (child in childList) {
                visit(child, parents, visited, processed, result)
            }
            visited -= type
        }

        processed += type
        result[type] = childList.orEmpty().toSet()
    }

    fun collectDependencies(
        context: JsonParsingContext,
        logger: TemplateLogger,
        json: JSONObject,
        requireParent: Boolean,
        dependencies: MutableList<String>
    ) {
        val type = if (requireParent) requireType(context, json) else optType(context, json)
        type?.let { dependencies.add(it) }

        // Objects in fields are walked before array items, which fixes the order in which visit
        // reaches the children.
        for (key in json.keys()) {
            val value = json.get(key)
            if (value is JSONObject) {
                collectDependencies(context, logger, value, requireParent = false, dependencies = dependencies)
            }
        }
        for (key in json.keys()) {
            val value = json.get(key)
            if (value is JSONArray) {
                for (i in 0 until value.length()) {
                    val item = value[i]
                    if (item is JSONObject) {
                        collectDependencies(context, logger, item, false, dependencies)
                    }
                }
            }
        }
    }

    fun throwCyclicDependency(
        chain: List<String>,
        current: String
    ): Nothing {
        // When called from visit the current type is in the chain, so the index is not negative.
        val cycleStartIndex = chain.indexOf(current)
        val fullPathString = (chain.subList(cycleStartIndex, chain.size) + current)
            .joinToString(separator = " -> ")

        throw CyclicDependencyException(fullPathString)
    }

    val NON_EMPTY_FILTER: StringPredicate<String> =
        StringPredicate { it.isNotEmpty() }

    fun optType(context: JsonParsingContext, json: JSONObject): String? =
        JsonFieldWriter.readOptional(context, json, "type", NON_EMPTY_FILTER)

    fun requireType(context: JsonParsingContext, json: JSONObject): String =
        JsonFieldWriter.readRequired(context, json, "type", NON_EMPTY_FILTER) as String
}
