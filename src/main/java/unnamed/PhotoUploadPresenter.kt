package unnamed

/**
 * What the photo upload screens tell when they close, under the name they inject it by: the tree's
 * [PhotoBeggar] (it asks for a main photo and spaces its next request).
 */
typealias PhotoUploadPresenter = PhotoBeggar
