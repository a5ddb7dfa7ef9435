package unnamed

/** A developer screen showing one property, under its [screenTitle]. */
interface DeveloperPropertyView : DeveloperSettingsView {
    val screenTitle: String
}
