/*
 * Base bottom-sheet fragment that gets Dagger injection on attach and hands out ViewModels built
 * by the injected factory. Injection must finish before provideViewModel or androidInjector read
 * their lateinit fields.
 */
package unnamed

import androidx.lifecycle.ViewModel
import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import ru.lorrevio.client.v3.ui.common.VMScope

abstract class InjectableFragment : BaseComposeBottomSheetDialogFragment(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @SuppressLint("DiscouragedApi")
    fun <T : ViewModel> provideViewModel(
        clazz: Class<T>,
        viewModelScope: VMScope
    ): T {
        // The scope picks the store owner. ACTIVITY shares one instance among fragments of the
        // same activity, and PARENT_FRAGMENT throws if this fragment has no parent.
        return when (viewModelScope) {
            VMScope.OWN -> ViewModelProvider(this, viewModelFactory)[clazz]
            VMScope.ACTIVITY -> ViewModelProvider(requireActivity(), viewModelFactory)[clazz]
            VMScope.PARENT_FRAGMENT -> ViewModelProvider(requireParentFragment(), viewModelFactory)[clazz]
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = fragmentInjector

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so the fields are set for all later lifecycle calls.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
