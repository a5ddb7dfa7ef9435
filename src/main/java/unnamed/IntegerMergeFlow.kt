/*
 * Passes a two-Int merger function unchanged to MergeFlowBase, adding no members.
 */
package unnamed

class IntegerMergeFlow(merger: (Int, Int) -> Int) : MergeFlowBase(merger) {

}
