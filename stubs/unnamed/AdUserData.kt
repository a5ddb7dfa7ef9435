// Stand-in for the kit's data of the user that ads are chosen for (an ad service, not rebuilt).
package unnamed

class AdUserData
