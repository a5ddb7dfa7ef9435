/*
 * Gives the id of the request's urls as its main photo id, or null when urls is null.
 */
package unnamed

val UserInfoRequest.mainPhotoId: Long?
    get() = this.urls?.id
