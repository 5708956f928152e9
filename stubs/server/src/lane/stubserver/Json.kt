// Stand-in backend server for the app's tests and start command: JSON helpers.
package lane.stubserver

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive

/** Turns plain Kotlin values (String, Number, Boolean, null, List, Map, JsonElement) into JSON. */
fun toJson(value: Any?): JsonElement = when (value) {
    null -> JsonNull
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
    is Iterable<*> -> JsonArray(value.map { toJson(it) })
    else -> error("not JSON: ${value::class}")
}

/** An object literal in the order given. */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject(linkedMapOf(*pairs).mapValues { toJson(it.value) })

/** A page in the shape of PaginatedResult; page numbers start at 1. */
fun <T> page(all: List<T>, page: Int, pageSize: Int, render: (T) -> JsonElement): JsonObject {
    val size = pageSize.coerceAtLeast(1)
    val p = page.coerceAtLeast(1)
    val items = all.drop((p - 1) * size).take(size)
    return obj(
        "items" to items.map(render),
        "totalItems" to all.size.toLong(),
        "page" to p,
        "pageSize" to size,
        "totalPages" to (all.size + size - 1) / size
    )
}

/** Reads a request body; a malformed one is the client's fault. */
fun parseBody(text: String): JsonElement = try {
    Json.parseToJsonElement(text)
} catch (e: Exception) {
    throw HttpError(400, "malformed JSON body")
}

fun JsonElement.field(name: String): JsonElement? = (this as? JsonObject)?.get(name)?.takeIf { it !is JsonNull }

fun JsonElement.str(name: String): String? = field(name)?.jsonPrimitive?.contentOrNull

fun JsonElement.reqStr(name: String): String = str(name) ?: throw HttpError(400, "missing $name")

fun JsonElement.bool(name: String): Boolean? = field(name)?.jsonPrimitive?.booleanOrNull

fun JsonElement.strList(name: String): List<String> =
    field(name)?.jsonArray?.map { it.jsonPrimitive.content } ?: throw HttpError(400, "missing $name")

fun JsonElement.asStrings(): List<String> = try {
    jsonArray.map { it.jsonPrimitive.content }
} catch (e: IllegalArgumentException) {
    throw HttpError(400, "expected a JSON array of strings")
}

/** An error answered with its status and a plain-text message. */
class HttpError(val status: Int, message: String) : RuntimeException(message)
