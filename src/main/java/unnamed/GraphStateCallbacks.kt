/*
 * Listener for graph attach and detach, request progress and graph-state errors; only onAttach and
 * onDetach have empty defaults, so implementers must override the other four.
 */
package unnamed

public interface GraphStateCallbacks {


    public fun onAttach() {}

    public fun onDetach() {}


    public fun onRequestStarted(requestProcessor: RequestProcessor)

    public fun onRequestCompleted(requestProcessor: RequestProcessor)

    public fun onRequestFailed(requestProcessor: RequestProcessor)

    public fun onGraphStateError(graphStateError: GraphState.GraphStateError)

}
