/*
 * Passes nulls and false flags to CredentialOption3 through a protected constructor. Its seven
 * properties all throw NullPointerException when read, so none of them ever returns a value.
 */
package unnamed

class StubDescriptor protected constructor() : CredentialOption3(null, null, null, false, false, null) {
   val isSeekable: Boolean
      get() {
         throw NullPointerException();
      }

   val isLive: Boolean
      get() {
         throw NullPointerException();
      }

   val labels: List<String>?
      get() {
         throw NullPointerException();
      }

   val language: String?
      get() {
         throw NullPointerException();
      }

   val mimeType: String?
      get() {
         throw NullPointerException();
      }

   val isEnabled: Boolean
      get() {
         throw NullPointerException();
      }

   val id: String
      get() {
         throw NullPointerException();
      }
}
