package unnamed

/** A multiple-choice cascade field's chosen values, as FieldMultiChoiceFragment reports them: [ListValue]. */
typealias MultiChoiceValue = ListValue
