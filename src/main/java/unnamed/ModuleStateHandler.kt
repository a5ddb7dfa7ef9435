/*
 * On construction, sends a StateEvent with the configuration's screenState and params to the
 * module, unless the module equals emptyModuleProvider().
 */
package unnamed

class ModuleStateHandler(configuration: ModuleConfiguration, module: ModuleProvider) : BaseScreenModule(configuration, module) {
  init {
    this.dispatchInitialState()
  }

  private fun dispatchInitialState() {
    if (this.module == emptyModuleProvider()) return
    val event = StateEvent(
      screenState = this.configuration.screenState,
      params = this.configuration.params
    )
    this.module.dispatch(event)
  }
}
