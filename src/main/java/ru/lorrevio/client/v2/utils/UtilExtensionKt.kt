/*
 * Logging helpers that tag each message with the simple name of an object's runtime class and pass
 * it to LogHelper at the verbose, debug, info, warning or error level. One set is called as
 * extensions on the owner, and the other takes the owner as its first argument. Grouped forms add
 * the group in brackets to the tag. The JvmName annotations give the owner-first forms their own
 * JVM names, because the extensions compile to static methods with the same parameter types. Two
 * small helpers for null checks and boolean conditions follow.
 */
@file:JvmName("UtilExtensionKt")

package ru.lorrevio.client.v2.utils

import ru.lorrevio.client.util.LogHelper

/**
 * Verbose message
 */
inline fun <reified T:Any>T.verbose(message:String){
    // The tag comes from this::class, the runtime class, so a subclass instance is tagged with the
    // subclass name rather than with T.
    LogHelper.v(this::class.java.simpleName, message)
}

/**
 * Debug message
 */
inline fun <reified T:Any>T.debug(message:String){
    LogHelper.d(this::class.java.simpleName, message)
}

/**
 * Info message
 */
inline fun <reified T:Any>T.info(message:String){
    LogHelper.i(this::class.java.simpleName, message)
}

/**
 * Warning message
 */
inline fun <reified T:Any>T.warning(message:String){
    LogHelper.w(this::class.java.simpleName, message)
}

/**
 * Error message
 */
inline fun <reified T:Any>T.errorLog(message:String){
    LogHelper.e(this::class.java.simpleName, message)
}
/**
 * Error throwable
 */
inline fun <reified T:Any> T.errorLog(e:Throwable){
    LogHelper.e(this::class.java.simpleName, e)
}

/**
 * Debug message with group
 */
inline fun <reified T:Any> T.debug(group:String, message:String){
    // For a receiver of class Player and group "sync", the tag becomes "Player[sync]".
    LogHelper.d("${this::class.java.simpleName}[$group]", message)
}

/**
 * Error message with group
 */
inline fun <reified T:Any> T.errorLog(group:String, message:String){
    LogHelper.e("${this::class.java.simpleName}[$group]", message)
}

/*
 * The same messages called with their owner first, `debug(this, message)`, as many callers write them.
 */
@JvmName("verboseOf") fun verbose(owner: Any, message: String) = LogHelper.v(owner::class.java.simpleName, message)

@JvmName("debugOf") fun debug(owner: Any, message: String) = LogHelper.d(owner::class.java.simpleName, message)

@JvmName("infoOf") fun info(owner: Any, message: String) = LogHelper.i(owner::class.java.simpleName, message)

@JvmName("warningOf") fun warning(owner: Any, message: String) = LogHelper.w(owner::class.java.simpleName, message)

@JvmName("errorLogOf") fun errorLog(owner: Any, message: String) = LogHelper.e(owner::class.java.simpleName, message)

@JvmName("errorLogOf") fun errorLog(owner: Any, e: Throwable) = LogHelper.e(owner::class.java.simpleName, e)

@JvmName("debugOf") fun debug(owner: Any, group: String, message: String) =
    LogHelper.d("${owner::class.java.simpleName}[$group]", message)

@JvmName("errorLogOf") fun errorLog(owner: Any, group: String, message: String) =
    LogHelper.e("${owner::class.java.simpleName}[$group]", message)

/**
 * Returns the given elements if none of them is null, otherwise null.
 */
fun <T> multipleLet(vararg elements: T?): Array<out T?>? = if (elements.all { it != null }) {
    // The same array is handed back, so multipleLet(1, 2) gives [1, 2] and multipleLet(1, null)
    // gives null; with no arguments, all() is true and an empty array is returned.
    elements
} else {
    null
}

/**
 * The lambda runs only when the receiver is true: true.then { 5 } gives 5, and false.then { 5 }
 * gives null without calling the lambda; a lambda that returns null also gives null.
 */
inline fun <T> Boolean.then(param: () -> T): T? = if (this) param() else null

/**
 * Unlike the lambda form, the argument is evaluated before the call even when the receiver is
 * false.
 */
fun <T> Boolean.then(param: T): T? = if (this) param else null
