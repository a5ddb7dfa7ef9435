package unnamed

/**
 * Builds a new module from [from], configured by [builderAction].
 */
public fun modify(
  from: BaseScreenModule = BaseScreenModule.Default,
  builderAction: ModuleBuilder.() -> Unit,
): BaseScreenModule {
  val builder = ModuleBuilder(from)
  builderAction(builder)
  val state = builder.build()
  // Both state and handler come from the same builder, after builderAction has run.
  val stateHandler = builder.buildStateHandler()
  return ModuleStateHandler(state, stateHandler)
}
