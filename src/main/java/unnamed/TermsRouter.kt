/*
 * Navigation contract that adds openTerms to BaseNavigation.
 */
package unnamed

interface TermsRouter : BaseNavigation {
    fun openTerms()
}
