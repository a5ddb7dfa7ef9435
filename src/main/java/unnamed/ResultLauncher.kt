package unnamed

/**
 * A registered launcher of an activity result contract (`launch(input)`: the GPS settings
 * resolution, the upload and showcase screens): androidx's
 * [androidx.activity.result.ActivityResultLauncher].
 */
typealias ResultLauncher<I> = androidx.activity.result.ActivityResultLauncher<I>
