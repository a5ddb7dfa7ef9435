/*
 * Extensions that run a java.util.regex Matcher, wrap a success in MatcherRegexMatch or return
 * null, and turn match or group bounds into IndexRange values.
 */
package unnamed

import java.util.regex.MatchResult
import java.util.regex.Matcher

fun Matcher.findNextMatch(from: Int, input: CharSequence): RegexMatch? = findMatchFrom(from, input)

fun Matcher.matchEntire(input: CharSequence): RegexMatch? = matchEntireInput(input)

fun MatchResult.matchRange(): IndexRange = matchSpan()

fun MatchResult.groupRange(groupIndex: Int): IndexRange = groupSpan(groupIndex)

fun Matcher.findMatchFrom(
    from: Int,
    input: CharSequence,
): RegexMatch? {
    // find(from) resets the matcher and searches from that index; an index outside the input
    // throws IndexOutOfBoundsException.
    if (!find(from)) {
        return null
    }

    return MatcherRegexMatch(this, input)
}

fun Matcher.matchEntireInput(input: CharSequence): RegexMatch? {
    if (!matches()) {
        return null
    }

    return MatcherRegexMatch(this, input)
}

/**
 * end() is exclusive: a match of "ab" at index 3 passes 3 and 5.
 */
fun MatchResult.matchSpan(): IndexRange = RangeFactory.rangeOf(start(), end())

fun MatchResult.groupSpan(groupIndex: Int): IndexRange = RangeFactory.rangeOf(start(groupIndex), end(groupIndex))
