/*
 * Passes the entered code, and requests to resend it, from the code-entry view to the deletion
 * flow view model exposed by the view.
 */
package ru.lorrevio.client.v3.mvp.settings.presenter

import ru.lorrevio.client.v3.mvp.common.presenter.BaseLifecyclePresenter
import ru.lorrevio.client.v3.mvp.settings.model.IDeleteAnketaFlowViewModel
import unnamed.IDeleteAnketaEnterCodeView

class DeleteAnketaEnterCodeViewPresenter(view: IDeleteAnketaEnterCodeView):
  BaseLifecyclePresenter<IDeleteAnketaEnterCodeView>(view),
  IDeleteAnketaEnterCodeViewPresenter {

  private val viewModel: IDeleteAnketaFlowViewModel
    get() = view.viewModel

  override fun checkCode(code: String) {
    viewModel.checkCode(code)
  }

    override fun requestCode() {
        // Passes true, while the phone step calls requestCode with no argument.
        viewModel.requestCode(true)
    }
}
