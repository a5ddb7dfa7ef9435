/*
 * Maps one cascade profile field to the fragment that edits it, and hosts that fragment inside
 * Compose through FragmentContainer. FieldFragmentView switches on dataItem.fieldType: two types
 * open a multi-choice fragment, nine open a single-choice fragment, and height and weight open a
 * number fragment. Each branch builds the fragment's arguments from the field's current value in
 * dataItem.fieldEditData, a header string resolved through the given Resources, and art that
 * DatingFieldArt picks for the same field type. The modifier, fragment manager and stateId pass
 * through unchanged, and each branch calls rememberFragmentContainerState at its own call site.
 */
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
 * Holds no state. FieldFragmentView is a member composable, so callers need an instance only to
 * reach it.
 */
class FieldFragmentFactory {

    /**
     * Each call emits exactly one FragmentContainer for the matched field type. Header strings are
     * resolved with the passed Resources during composition, not read from any fragment state, and
     * stateId becomes the container's id.
     */
    @Composable
    fun FieldFragmentView(
        resources: Resources,
        dataItem: CascadeViewModel.FieldData,
        modifier: Modifier = Modifier,
        fragmentManager: FragmentManager,
        stateId: String
    ) {
        // Within each branch fieldType is a fixed constant, so both the category argument and
        // DatingFieldArt.forCascadeField(dataItem.fieldType) amount to passing that branch's
        // constant. The fragment class receives the category and so can tell the fields apart.
        when (dataItem.fieldType) {

            CascadeField.DATING_GOALS -> {
                // When the datingGoals property holds null, an empty list is passed instead, so
                // the fragment always receives a list. The positional false and Int.MAX_VALUE fill
                // the two trailing parameters of newArguments.
                FragmentContainer(
                    fragmentClass = FieldMultiChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldMultiChoiceFragment.newArguments(
                        category = dataItem.fieldType,
                        items = dataItem.variants,
                        selectedItems = dataItem.fieldEditData
                            .datingGoals.value ?: emptyList(),
                        title = resources.getString(R.string.target_block_title),
                        art = DatingFieldArt.forCascadeField(dataItem.fieldType),
                        false,
                        Int.MAX_VALUE
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )

            }

            CascadeField.KNOWN_LANGUAGES -> {
                // Built like the dating-goals branch except for the knownLanguages property, the
                // i_know_languages header and true in place of false for the first positional
                // flag. What that flag controls is decided inside
                // FieldMultiChoiceFragment.newArguments.
                FragmentContainer(
                    fragmentClass = FieldMultiChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldMultiChoiceFragment.newArguments(
                        category = dataItem.fieldType,
                        items = dataItem.variants,
                        selectedItems = dataItem.fieldEditData
                            .knownLanguages.value ?: emptyList(),
                        title = resources.getString(R.string.i_know_languages),
                        art = DatingFieldArt.forCascadeField(dataItem.fieldType),
                        true,
                        Int.MAX_VALUE
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )

            }

            // ORIENTATION through MATERIAL_STATUS share one shape: a single-choice fragment built
            // with createArguments. Only the profile property and the header string resource differ
            // between them. Unlike the multi-choice branches, no default is substituted for the
            // value; the property's value is passed exactly as the profile holds it.
            CascadeField.ORIENTATION -> {
                // Passes the orientation property's value to createArguments under the
                // selectedItem name, with the header from account_dating_orientation.
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.createArguments(
                        category = dataItem.fieldType,
                        items = dataItem.variants,
                        selectedItem = dataItem.fieldEditData
                            .orientation.value,
                        title = resources.getString(R.string.account_dating_orientation),
                        fieldArt = DatingFieldArt.forCascadeField(dataItem.fieldType)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            CascadeField.CHILDREN -> {
                // Reads the children property, whose name matches the enum constant, and takes its
                // header from account_dating_children.
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.createArguments(
                        category = dataItem.fieldType,
                        items = dataItem.variants,
                        selectedItem = dataItem.fieldEditData.children.value,
                        title = resources.getString(R.string.account_dating_children),
                        fieldArt = DatingFieldArt.forCascadeField(dataItem.fieldType)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            CascadeField.EDUCATION -> {
                // Reads the education property and takes its header from account_dating_education.
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.createArguments(
                        category = dataItem.fieldType,
                        items = dataItem.variants,
                        selectedItem = dataItem.fieldEditData
                            .education.value,
                        title = resources.getString(R.string.account_dating_education),
                        fieldArt = DatingFieldArt.forCascadeField(dataItem.fieldType)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            CascadeField.APPEARANCE -> {
                // The APPEARANCE field reads the appearance property, but its header comes from
                // the account_dating_ethnicity string, so changing one string resource does not
                // affect the other.
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.createArguments(
                        category = dataItem.fieldType,
                        items = dataItem.variants,
                        selectedItem = dataItem.fieldEditData
                            .appearance.value,
                        title = resources.getString(R.string.account_dating_ethnicity),
                        fieldArt = DatingFieldArt.forCascadeField(dataItem.fieldType)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            CascadeField.CONSTITUTION -> {
                // Reads the constitution property and takes its header from
                // account_dating_constitution.
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.createArguments(
                        category = dataItem.fieldType,
                        items = dataItem.variants,
                        selectedItem = dataItem.fieldEditData
                            .constitution.value,
                        title = resources.getString(R.string.account_dating_constitution),
                        fieldArt = DatingFieldArt.forCascadeField(dataItem.fieldType)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            CascadeField.ALCOHOL_ATTITUDE -> {
                // ALCOHOL_ATTITUDE maps to the shorter alcohol property of fieldEditData and to
                // the account_dating_alcohol header, so renaming either side needs both names kept
                // in step.
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.createArguments(
                        category = dataItem.fieldType,
                        items = dataItem.variants,
                        selectedItem = dataItem.fieldEditData
                            .alcohol.value,
                        title = resources.getString(R.string.account_dating_alcohol),
                        fieldArt = DatingFieldArt.forCascadeField(dataItem.fieldType)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            CascadeField.SMOKING_ATTITUDE -> {
                // SMOKING_ATTITUDE maps to the smoking property and the account_dating_smoking
                // header, following the same short-name pattern as the alcohol branch.
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.createArguments(
                        category = dataItem.fieldType,
                        items = dataItem.variants,
                        selectedItem = dataItem.fieldEditData
                            .smoking.value,
                        title = resources.getString(R.string.account_dating_smoking),
                        fieldArt = DatingFieldArt.forCascadeField(dataItem.fieldType)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            CascadeField.HOME_STATUS -> {
                // HOME_STATUS reads the homeStatus property, while its header comes from the
                // account_dating_living_conditions string.
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.createArguments(
                        category = dataItem.fieldType,
                        items = dataItem.variants,
                        selectedItem = dataItem.fieldEditData
                            .homeStatus.value,
                        title = resources.getString(R.string.account_dating_living_conditions),
                        fieldArt = DatingFieldArt.forCascadeField(dataItem.fieldType)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            CascadeField.MATERIAL_STATUS -> {
                // Reads the materialStatus property and takes its header from
                // account_dating_material_status; this is the last of the single-choice branches.
                FragmentContainer(
                    fragmentClass = FieldSingleChoiceFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldSingleChoiceFragment.createArguments(
                        category = dataItem.fieldType,
                        items = dataItem.variants,
                        selectedItem = dataItem.fieldEditData
                            .materialStatus.value,
                        title = resources.getString(R.string.account_dating_material_status),
                        fieldArt = DatingFieldArt.forCascadeField(dataItem.fieldType)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            // Numeric fields use FieldNumberFragment.create instead of the choice arguments. No field
            // or variants are passed, so the fragment receives only the header, the
            // current value, the unit and the art. NumberUnit.HEIGHT selects the unit shown next
            // to the number.
            CascadeField.HEIGHT -> {
                // The height value is passed as the property holds it, with no default
                // substituted. Its header comes from search_settings_height rather than an
                // account_dating string, so it shares its text with wherever that resource is also
                // used.
                FragmentContainer(
                    fragmentClass = FieldNumberFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldNumberFragment.create(
                        title = resources.getString(R.string.search_settings_height),
                        value = dataItem.fieldEditData
                            .height.value,
                        unit = NumberUnit.HEIGHT,
                        art = DatingFieldArt.forCascadeField(dataItem.fieldType)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }

            CascadeField.WEIGHT -> {
                // Mirrors the height branch with the weight property, NumberUnit.WEIGHT and the
                // search_settings_weight header; the value is passed as held, without a fallback.
                FragmentContainer(
                    fragmentClass = FieldNumberFragment::class.java,
                    modifier = modifier,
                    fragmentManager = fragmentManager,
                    arguments = FieldNumberFragment.create(
                        title = resources.getString(R.string.search_settings_weight),
                        value = dataItem.fieldEditData
                            .weight.value,
                        unit = NumberUnit.WEIGHT,
                        art = DatingFieldArt.forCascadeField(dataItem.fieldType)
                    ),
                    fragmentState = rememberFragmentContainerState(),
                    id = stateId
                )
            }
        }
    }
}
