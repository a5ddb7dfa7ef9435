package unnamed

/** The JSON adapter of the filter's required action: [PreferencesFilterRequiredActionAdapter2]. */
typealias PreferencesFilterRequiredActionAdapter = PreferencesFilterRequiredActionAdapter2
