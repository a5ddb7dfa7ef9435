/*
 * Extension functions turn plain Kotlin values into the matching EventItemValue wrapper, typed as
 * the interface so results drop straight into an EventItemsMap; the JvmName annotation fixes the
 * class name Java callers see.
 */
@file:JvmName("EventItemValueKt")

package ru.ok.android.externcalls.analytics.events

fun Int.toEventItemValue(): EventItemValue = EventItemValue.IntValue(this)
fun Long.toEventItemValue(): EventItemValue = EventItemValue.LongValue(this)
fun Float.toEventItemValue(): EventItemValue = EventItemValue.FloatValue(this)
/**
 * The receiver is Collection, so a List or a Set both become ArrStringValue.
 */
fun Collection<String>.toEventItemValue(): EventItemValue = EventItemValue.ArrStringValue(this)
fun Map<String, String>.toEventItemValue(): EventItemValue = EventItemValue.MapStringStringValue(this)
fun String.toEventItemValue(): EventItemValue = EventItemValue.StringValue(this)
