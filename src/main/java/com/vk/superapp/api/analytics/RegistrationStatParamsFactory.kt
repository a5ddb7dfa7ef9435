package com.vk.superapp.api.analytics

/** The parameters that the registration's stat events carry: the flow the user is in. */
object RegistrationStatParamsFactory {

    var flowType: RegistrationStatFlowType? = null
        private set

    fun setFlowType(flowType: RegistrationStatFlowType) {
        this.flowType = flowType
    }

    /** The stat parameter of the silent sign-in under way, from its account; null when none is. */
    var statParam: String? = null
        private set

    fun setStatParam(statParam: String?) {
        this.statParam = statParam
    }
}
