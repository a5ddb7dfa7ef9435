package unnamed

/**
 * The common type of the screens' view-model contracts (IFeaturePhotoViewModel extends it); it
 * declares no members of its own.
 */
interface IBaseViewModel
