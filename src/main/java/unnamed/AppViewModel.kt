package unnamed

import androidx.lifecycle.ViewModel as CloseableViewModel
import android.app.Application

/**
 * Open base class that only adds the Application to CloseableViewModel.
 */
open class AppViewModel(val application: Application) : CloseableViewModel() {
}
