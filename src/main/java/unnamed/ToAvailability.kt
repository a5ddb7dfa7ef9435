package unnamed

import com.vk.auth.verification.method_selection.impl.TypeAvailability

/** How a method row counts in the method selector's stat fields: enabled when the method can be used. */
fun SelectorItem.MethodItem.toAvailability(): TypeAvailability =
    if (availability) TypeAvailability.ENABLED else TypeAvailability.DISABLED
