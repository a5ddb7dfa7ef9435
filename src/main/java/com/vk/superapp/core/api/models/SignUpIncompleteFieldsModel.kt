package com.vk.superapp.core.api.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The sign-up fields that the server found incomplete; the tree passes it on and reads no field. */
@Parcelize
class SignUpIncompleteFieldsModel : Parcelable
