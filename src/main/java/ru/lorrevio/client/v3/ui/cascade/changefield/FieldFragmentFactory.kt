package ru.lorrevio.client.v3.ui.cascade.changefield

import android.content.res.Resources

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager

import ru.lorrevio.client.R
import ru.lorrevio.client.v3.ui.cascade.CascadeField
import ru.lorrevio.client.v3.ui.cascade.CascadeViewModel
import ru.lorrevio.client.v3.ui.cascade.compose.DatingFieldArt
import ru.lorrevio.client.v3.ui.widgets.numbervalue.NumberUnit

import unnamed.FragmentContainer
import unnamed.rememberFragmentContainerState

/**
 * Maps each CascadeField to a fragment hosted in a FragmentContainer, with arguments taken from
 * the profile held in the FieldData.
 */
class FieldFragmentFactory {

    /**
     * Resources are used only to resolve header strings. The modifier is applied unchanged to
     * whichever container is chosen below.
     */
    @Composable
    fun FieldFragmentView(
        resources: Resources,
        dataItem: CascadeViewModel.FieldData,
        modifier: Modifier = Modifier,
        fragmentManager: FragmentManager,
        stateId: String
    ) {
        // The when is a statement with no else branch, so a CascadeField not listed here renders
        // nothing.
        when (dataItem.field) {

            // This uses multi-choice, so a null datingGoals value is replaced by an empty list,
            // which the fragment receives as no selection. The last two positional arguments are
            // false and Int.MAX_VALUE. KNOWN_LANGUAGES passes the same call with only the boolean
            // changed.
            CascadeField.DATING_GOALS -> {
                // Each branch calls rememberFragmentContainerState at its own call site. The
                // container state is therefore tied to that branch, and the stateId passed by the
                // caller identifies the hosted fragment.
                FragmentContainer(
                    fragmentClass = FieldMultiChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldMultiChoiceFragment.newArguments(
                        field = dataItem.field,
                        nameForAnalytics = dataItem.nameForAnalytics,
                        values = dataItem.profile
                            .datingGoals.value ?: emptyList(),
                        header = resources.getString(R.string.target_block_title),
                        fieldArt = DatingFieldArt.fromField(dataItem.field),
                        false,
                        Int.MAX_VALUE
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )

            }

            // This differs from DATING_GOALS only in the profile property, the header string and
            // the positional boolean, which is true here. A null knownLanguages value also becomes
            // an empty list.
            CascadeField.KNOWN_LANGUAGES -> {
                FragmentContainer(
                    fragmentClass = FieldMultiChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldMultiChoiceFragment.newArguments(
                        field = dataItem.field,
                        nameForAnalytics = dataItem.nameForAnalytics,
                        values = dataItem.profile
                            .knownLanguages.value ?: emptyList(),
                        header = resources.getString(R.string.i_know_languages),
                        fieldArt = DatingFieldArt.fromField(dataItem.field),
                        true,
                        Int.MAX_VALUE
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )

            }

            // ORIENTATION through MATERIAL_STATUS share one shape: a single-choice fragment built
            // with newArguments. Only the profile property and the header string resource differ
            // between them. Unlike the multi-choice branches, no default is substituted for the
            // value; the property's value is passed exactly as the profile holds it.
            CascadeField.ORIENTATION -> {
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.newArguments(
                        field = dataItem.field,
                        nameForAnalytics = dataItem.nameForAnalytics,
                        values = dataItem.profile
                            .orientation.value,
                        header = resources.getString(R.string.account_dating_orientation),
                        fieldArt = DatingFieldArt.fromField(dataItem.field)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            CascadeField.CHILDREN -> {
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.newArguments(
                        field = dataItem.field,
                        nameForAnalytics = dataItem.nameForAnalytics,
                        values = dataItem.profile.children.value,
                        header = resources.getString(R.string.account_dating_children),
                        fieldArt = DatingFieldArt.fromField(dataItem.field)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            CascadeField.EDUCATION -> {
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.newArguments(
                        field = dataItem.field,
                        nameForAnalytics = dataItem.nameForAnalytics,
                        values = dataItem.profile
                            .education.value,
                        header = resources.getString(R.string.account_dating_education),
                        fieldArt = DatingFieldArt.fromField(dataItem.field)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            CascadeField.APPEARANCE -> {
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.newArguments(
                        field = dataItem.field,
                        nameForAnalytics = dataItem.nameForAnalytics,
                        values = dataItem.profile
                            .appearance.value,
                        header = resources.getString(R.string.account_dating_ethnicity),
                        fieldArt = DatingFieldArt.fromField(dataItem.field)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            CascadeField.CONSTITUTION -> {
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.newArguments(
                        field = dataItem.field,
                        nameForAnalytics = dataItem.nameForAnalytics,
                        values = dataItem.profile
                            .constitution.value,
                        header = resources.getString(R.string.account_dating_constitution),
                        fieldArt = DatingFieldArt.fromField(dataItem.field)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            CascadeField.ALCOHOL_ATTITUDE -> {
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.newArguments(
                        field = dataItem.field,
                        nameForAnalytics = dataItem.nameForAnalytics,
                        values = dataItem.profile
                            .alcohol.value,
                        header = resources.getString(R.string.account_dating_alcohol),
                        fieldArt = DatingFieldArt.fromField(dataItem.field)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            CascadeField.SMOKING_ATTITUDE -> {
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.newArguments(
                        field = dataItem.field,
                        nameForAnalytics = dataItem.nameForAnalytics,
                        values = dataItem.profile
                            .smoking.value,
                        header = resources.getString(R.string.account_dating_smoking),
                        fieldArt = DatingFieldArt.fromField(dataItem.field)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            CascadeField.HOME_STATUS -> {
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.newArguments(
                        field = dataItem.field,
                        nameForAnalytics = dataItem.nameForAnalytics,
                        values = dataItem.profile
                            .homeStatus.value,
                        header = resources.getString(R.string.account_dating_living_conditions),
                        fieldArt = DatingFieldArt.fromField(dataItem.field)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            CascadeField.MATERIAL_STATUS -> {
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.newArguments(
                        field = dataItem.field,
                        nameForAnalytics = dataItem.nameForAnalytics,
                        values = dataItem.profile
                            .materialStatus.value,
                        header = resources.getString(R.string.account_dating_material_status),
                        fieldArt = DatingFieldArt.fromField(dataItem.field)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            // Numeric fields use FieldNumberFragment.create instead of newArguments. Neither field
            // nor nameForAnalytics is passed, so the fragment receives only the header, the
            // current value, the unit and the art. NumberUnit.HEIGHT selects the unit shown next
            // to the number.
            CascadeField.HEIGHT -> {
                FragmentContainer(
                    fragmentClass = FieldNumberFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldNumberFragment.create(
                        header = resources.getString(R.string.search_settings_height),
                        values = dataItem.profile
                            .height.value,
                        unit = NumberUnit.HEIGHT,
                        fieldArt = DatingFieldArt.fromField(dataItem.field)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            // This matches HEIGHT except for the header string, the weight property of the profile
            // and NumberUnit.WEIGHT. Here too, no field or analytics name reaches the fragment.
            CascadeField.WEIGHT -> {
                FragmentContainer(
                    fragmentClass = FieldNumberFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldNumberFragment.create(
                        header = resources.getString(R.string.search_settings_weight),
                        values = dataItem.profile
                            .weight.value,
                        unit = NumberUnit.WEIGHT,
                        fieldArt = DatingFieldArt.fromField(dataItem.field)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }
        }
    }
}
