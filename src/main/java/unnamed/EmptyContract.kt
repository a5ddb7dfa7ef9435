/*
 * View contract that adds nothing beyond the members of BaseView.
 */
package unnamed

interface EmptyContract: BaseView
