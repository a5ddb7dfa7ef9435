package ru.lorrevio.client.v3.ui.cascade

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ru.lorrevio.client.R
import ru.lorrevio.client.model.api.graphql.account.DatingFieldType
import ru.lorrevio.client.model.api.graphql.account.toCascadeField
import ru.lorrevio.client.navigation.FragmentNavigator
import ru.lorrevio.client.v2.navigation.ActivityScreen
import ru.lorrevio.client.v3.ui.cascade.changefield.ChangeNameFragment
import ru.lorrevio.client.v3.ui.account.job.ChangeJobFragment
import ru.lorrevio.client.v3.ui.common.MvpActivity
import unnamed.BundleArgs
import unnamed.FragmentResults
import unnamed.RequestKeys

/**
 * Editing of the profile's fields: hosts the name editor for [DatingFieldType.NAME] and the field
 * cascade ([CascadeFragment]) for every other type, started at the type's cascade field when it has
 * one. The fragments are injected through CascadeChangeActivityModule.
 */
class EditProfileActivity : MvpActivity() {

    class Screen(
        private val datingFieldType: DatingFieldType?,
        private val needShowRejectedDescription: Boolean,
    ) : ActivityScreen() {

        override fun getActivityClass(): Class<out Activity> = EditProfileActivity::class.java

        override fun prepareIntent(intent: Intent) {
            datingFieldType?.let { intent.putExtra(EXTRA_DATING_FIELD_TYPE, it.name) }
            intent.putExtra(EXTRA_NEED_SHOW_REJECTED_DESCRIPTION, needShowRejectedDescription)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        val fieldType = intent.getStringExtra(EXTRA_DATING_FIELD_TYPE)
            ?.let { name -> DatingFieldType.entries.find { it.name == name } }
        val needShowRejectedDescription = intent.getBooleanExtra(EXTRA_NEED_SHOW_REJECTED_DESCRIPTION, false)
        // The cascade reports its end through a fragment result; this host has no fragment router
        // for it to close, so the activity finishes then.
        supportFragmentManager.setFragmentResultListener(RequestKeys.cascadeClosed, this) { _, _ -> finish() }
        // The job editor hands its saved values back under its own key; it is done then too.
        supportFragmentManager.setFragmentResultListener(RequestKeys.Keys.jobChangedRequestKey, this) { _, _ -> finish() }
        // So does the name editor, which hands the saved name back under the change-field key.
        supportFragmentManager.setFragmentResultListener(FragmentResults.requestKey(), this) { _, _ -> finish() }
        FragmentNavigator(supportFragmentManager, getScreenLevel())
            .addFragment(TAG_EDIT_PROFILE, R.id.fragment_container) {
                createFragment(fieldType, needShowRejectedDescription)
            }
    }

    private fun createFragment(fieldType: DatingFieldType?, needShowRejectedDescription: Boolean): Fragment =
        if (fieldType == DatingFieldType.JOB) {
            ChangeJobFragment.ChangeJobScreen().createFragment()
        } else if (fieldType == DatingFieldType.NAME) {
            ChangeNameFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ChangeNameFragment.ARG_NEED_SHOW_REJECTED_DESCRIPTION, needShowRejectedDescription)
                }
            }
        } else {
            CascadeFragment().apply {
                arguments = Bundle().apply { with(BundleArgs) { bndlCascadeField = fieldType?.toCascadeField() } }
            }
        }

    companion object {
        private const val TAG_EDIT_PROFILE = "EditProfileActivity.content"
        private const val EXTRA_DATING_FIELD_TYPE = "EXTRA_DATING_FIELD_TYPE"
        private const val EXTRA_NEED_SHOW_REJECTED_DESCRIPTION = "EXTRA_NEED_SHOW_REJECTED_DESCRIPTION"
    }
}
