/*
 * Holds one Apollo ObjectType descriptor named MyDatingProfile.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

class MyDatingProfileType {
    companion object {
        val myDatingProfile: ObjectType = ObjectType.Builder("MyDatingProfile").build()
    }
}
