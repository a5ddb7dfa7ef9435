package unnamed

/**
 * Stores [Variable]s and acts as a [ValueLookup] for their current values.
 */
interface VariableStore : ValueLookup {
    /**
     * Returns the variable with name [name].
     *
     * @param name name of the required Variable.
     */
    fun getVariable(name: String): Variable?

    /**
     * Returns all variables.
     */
    fun getVariables(): List<Variable> {
        // The default exposes nothing, so an implementation must override this to list its
        // variables.
        return emptyList()
    }

    /**
     * Subscribes to variable status change for variables with [names].
     *
     * @param names list of variable names.
     * @param invokeOnSubscription if true, [observer] will be invoked with current values on subscribe.
     * @param observer function that will be invoked with updated [Variable] values.
     */
    fun subscribeToVariablesChange(
        names: List<String>,
        invokeOnSubscription: Boolean = false,
        observer: (Variable) -> Unit
    ): ManagedResource

    /**
     * Clears all variable change subscribers.
     */
    fun clearObservers()

    /**
     * Adds an observer to monitor variable status change.
     *
     * @param callback function that will be invoked with updated [Variable] values.
     */
    fun addObserver(callback: (Variable) -> Unit)

    /**
     * Closes the variables post its use.
     */
    fun close()

    /**
     * Implements ValueLookup. An unknown name passes null to toLookupValue instead of throwing.
     */
    override fun get(name: String): Any? {
        return ValueUtils.toLookupValue(getVariable(name)?.value)
    }

    /**
     * Subscribes [observer] to changes of the variables with [names].
     */
    fun observeVariablesChange(
        names: List<String>,
        observer: (Variable) -> Unit
    ): ManagedResource

    /**
     * Subscribes [observer] to changes of the variable with [name].
     */
    fun subscribeToVariableChange(
        name: String,
        errorCollector: ErrorCollector,
        invokeOnSubscription: Boolean,
        observer: (Variable) -> Unit
    ): ManagedResource

    /**
     * Adds [variable] to the store.
     */
    fun declareVariable(variable: Variable)
}
