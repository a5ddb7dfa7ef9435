package unnamed

/** The app's dimensions under the name the sign-in screens use (SignInMethodsListBottomSheet imports AppDimens so). */
typealias AppSpacing = AppDimens
