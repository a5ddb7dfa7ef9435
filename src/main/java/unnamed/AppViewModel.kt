package unnamed

import androidx.lifecycle.ViewModel
import android.app.Application

/**
 * Open base class that only adds the Application to ViewModel.
 */
open class AppViewModel(val application: Application) : ViewModel() {
}
