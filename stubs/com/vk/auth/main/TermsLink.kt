// Stand-in for the sign-in kit's terms link (part of an outside sign-in SDK that isn't rebuilt): the
// type that the client's legal info lists; no member of it is read in the tree.
package com.vk.auth.main

class TermsLink
