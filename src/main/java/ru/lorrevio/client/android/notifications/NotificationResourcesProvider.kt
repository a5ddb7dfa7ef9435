package ru.lorrevio.client.android.notifications

import android.content.res.Resources

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import javax.inject.Inject
import javax.inject.Singleton

import ru.lorrevio.client.R

@Singleton
class NotificationResourcesProvider @Inject constructor(
    val resources: Resources
) {

    /**
     * helper methods to get string resources - used for localisation
     */
    fun getString(@StringRes resId: Int): String {
        return resources.getString(resId)
    }

    /**
     * getter method for resource color
     */
    fun getColor(@ColorRes resId: Int): Int {
        // Resolved through Resources without a theme.
        return resources.getColor(resId)
    }

    /**
     * Returns the formatted string for the usual photo processing
     *
     * @param countCompleted the number of processed photos
     * @param countTotal     the total number of photos
     * @return the string
     */
    fun getPhotoProcessingString(countCompleted: Int, countTotal: Int): String {
        // Shows the photo now in progress: 2 of 5 done gives "3 of 5". Once all are done it shows
        // "5 of 5" rather than 6.
        val completed = if (countCompleted == countTotal) countCompleted else countCompleted + 1

        return resources.getString(
            R.string.processing_photos,
            completed.toString(),
            countTotal.toString()
        )
    }

    /**
     * Returns the formatted string for the finished photo uploading, with or without errors.
     *
     * @param uploadErrorCounter the number of errors during photo processing
     * @param totalCount         the total number of photos
     */
    fun getPhotoUploadedString(uploadErrorCounter: Int, totalCount: Int): String {
        // With no errors only the total is shown. Otherwise, 5 photos with 2 errors give "3"
        // uploaded and "2" failed.
        if (uploadErrorCounter == 0) {
            return resources.getString(
                R.string.photo_uploaded,
                totalCount.toString()
            )
        }
        val countUploaded = totalCount - uploadErrorCounter
        return resources.getString(
            R.string.photo_uploaded_with_error,
            countUploaded.toString(),
            uploadErrorCounter.toString()
        )
    }

    fun getPhotoUploadingString(uploadedCount: Int, totalCount: Int): String {
        return resources.getString(
            R.string.photo_uploading, uploadedCount.toString(), totalCount.toString()
        )
    }

}
