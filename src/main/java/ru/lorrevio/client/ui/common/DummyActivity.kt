/*
 * Hosts one fragment picked by intent extras. A `ScreenArgs` subclass fills the intent: `populate`
 * writes the screen level and the fragment type's ordinal, then the subclass adds its own extras,
 * and `getActivityClass` always targets this activity. On create the activity inflates its layout,
 * reads the type back and puts the matching fragment into the container, or logs an error and
 * finishes when the type is unknown.
 */
package ru.lorrevio.client.ui.common

import android.content.Intent
import android.os.Bundle
import ru.lorrevio.client.model.coubstat.CoubstatEventSource
import ru.lorrevio.client.ui.geo.GeoRestrictionsFragment
import ru.lorrevio.client.v3.ui.common.MvpActivity
import unnamed.ActivityArgs
import ru.lorrevio.client.databinding.ActivityDummyBinding
import unnamed.BooleanArgumentDelegate
import unnamed.IcuLogger
import unnamed.IntArgumentDelegate
import unnamed.level

/**
 * Пустая активити, которая может показывать определнные фрагменты, в зависимости от интента
 */
class DummyActivity: MvpActivity() {

    /**
     * Extension properties that read and write intent extras through the delegates; reads can come
     * back null, so callers supply defaults.
     */
    object IntentExtras {
        var Intent.rationalate by BooleanArgumentDelegate(null, null)
        var Intent.source by IntArgumentDelegate(null, null)

        var Intent.fragmentType by IntArgumentDelegate(null, null)
    }

    /**
     * Типы фрагментов, которые показываются эктраном-пустышкой
     * Расширяемо добавлением элементов
     */
    enum class FragmentType {
        GEO_RESTRICTOINS,
        UNKNOWN;
    }

    /**
     * Базовый класс для аргументов для фрагмента
     */
    abstract class ScreenArgs(
        private val type: FragmentType,
        private val screenLevel: Int,
    ) : ActivityArgs() {
        abstract fun populateExtras(intent: Intent)

        /**
         * Common extras are written before `populateExtras`, so each subclass only adds its own
         * fields.
         */
        override fun populate(intent: Intent) {
            intent.level = screenLevel
            IntentExtras.apply {
                // The enum's position is stored, not its name, so reordering `FragmentType`
                // changes which screen an intent opens; `GEO_RESTRICTOINS` is 0.
                intent.fragmentType = type.ordinal
            }
            this.populateExtras(intent)
        }

        /**
         * Использовать всегда класс Activity-пустышки
         */
        override fun getActivityClass() = DummyActivity::class.java
    }

    class GeoRestrictionsArgs(
        private val rationalate: Boolean,
        private val source: CoubstatEventSource,
        private val level: Int,
    ): ScreenArgs(
        FragmentType.GEO_RESTRICTOINS,
        level
    ) {
        override fun populateExtras(intent: Intent) {
            IntentExtras.apply {
                intent.rationalate = rationalate
                intent.source = source.ordinal
            }
        }
    }

    /**
     * Set in `onCreate` before any fragment is placed, because the fragment container id comes
     * from it.
     */
    private lateinit var binding: ActivityDummyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDummyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // `finish()` runs only when the intent is null, since the extension returns Unit
        // otherwise.
        intent?.showFragmentFromIntent() ?: finish()
    }

    /**
     * Получение данных из интента и показ соответствующего фрагмента
     */
    private fun Intent.showFragmentFromIntent() {
        with(IntentExtras) {
            // An intent without a type falls to `UNKNOWN` and the error branch.
            val fragmentType = fragmentType?.let { FragmentType.values()[it] } ?: FragmentType.UNKNOWN
            when (fragmentType) {
                FragmentType.GEO_RESTRICTOINS -> {
                    IcuLogger.log(IntentExtras, "Paste fragment: ${GeoRestrictionsFragment::class.java}")
                    // Missing extras fall back to `rationalate = true` and the `UNKNOWN` source.
                    val rationalate = rationalate ?: true
                    val source = source ?: CoubstatEventSource.UNKNOWN.ordinal
                    val args = GeoRestrictionsFragment.ArgsBuilder(
                        rationalate,
                        CoubstatEventSource.values()[source]
                    ).build()

                    supportFragmentManager.beginTransaction()
                        .apply {
                            // Replaces whatever is in the container and tags the fragment with its
                            // class simple name.
                            replace(
                                binding.fragmentContainer.id,
                                GeoRestrictionsFragment.newInstance().apply {
                                    arguments = args
                                },
                                GeoRestrictionsFragment::class.java.simpleName
                            )
                        }
                        .commit()
                }

                else -> {
                    // An unrecognised type leaves nothing to show, so the activity logs it and
                    // closes.
                    IcuLogger.logError(IntentExtras, IllegalArgumentException("Unknown fragment"))
                    finish()
                }
            }
        }
    }
}
