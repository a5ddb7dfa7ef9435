package com.vk.superapp.verification.account

/**
 * Integration contract for providing verification account fragment.
 */
interface VkVerificationAccountFragmentFactory {

    /**
     * Creates verification account fragment.
     *
     * @param isVkIdFlow - are verification account is used in vkId account flow
     *
     * @return an instance of [VkVerificationAccountFragment]
     */
    fun createFragment(isVkIdFlow: Boolean, service: String): VkVerificationAccountFragment


    /**
     * Holds the default factory.
     */
    companion object {

        /**
         * Returns stub implementation of this interface.
         */
        val STUB: VkVerificationAccountFragmentFactory = object : VkVerificationAccountFragmentFactory {

            // Ignores both arguments and returns an empty subclass that adds no behaviour of its
            // own.
            override fun createFragment(isVkIdFlow: Boolean, service: String): VkVerificationAccountFragment {
                return object : VkVerificationAccountFragment() {}
            }
        }
    }
}
