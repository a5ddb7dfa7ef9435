package com.vk.superapp.api.analytics

/** The parameters that the registration's stat events carry: the flow the user is in. */
object RegistrationStatParamsFactory {

    var flowType: RegistrationStatFlowType? = null
        private set

    fun setFlowType(flowType: RegistrationStatFlowType) {
        this.flowType = flowType
    }
}
