/*
 * Finds or opens a connection for one call to one address and turns it into an exchange codec,
 * recording failures so that later retries can tell whether routes remain. intercept drives
 * findHealthyConnection, which loops over findConnection until a connection passes its health
 * check or nothing is left to try. findConnection tries the call's current connection first, then
 * the pool, then a route from a RouteSelector that is created lazily. nextRoute, routeSelector and
 * routeSelection carry route state across calls, and trackFailure feeds the counters that
 * hasMoreRoutes and findReusableRoute read.
 */
package unnamed

import java.io.IOException
import java.net.Socket
import okhttp3.Address
import okhttp3.HttpUrl
import okhttp3.internal.connection.RealConnection
import okhttp3.internal.connection.RouteException
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.ErrorCode
import okhttp3.internal.http2.StreamResetException

class ConnectionFinder(
    val connectionPool: ConnectionPool2,
    private val address: Address,
    val call: Call,
    val eventListener: EventListener
) {
    /**
     * A route saved for the next attempt. findConnection uses it before asking the selector, and
     * trackFailure clears it.
     */
    var nextRoute: Route? = null
    /**
     * Created the first time findConnection needs it, so a call served from its own connection or
     * from the pool never builds one.
     */
    var routeSelector: RouteSelector? = null
    /**
     * The current batch of routes from routeSelector. A new batch is fetched only when this one
     * has none left.
     */
    var routeSelection: RouteSelector.Selection2? = null

    /**
     * Failure tallies by kind, raised by trackFailure and zeroed when a new search begins. For
     * example, one refused stream plus one shutdown still allows findReusableRoute, but a single
     * other failure rules it out.
     */
    var refusedStreamCount = 0
    var connectionShutdownCount = 0
    var otherFailureCount = 0

    /**
     * Non-GET requests get the extensive health check. A null result from findHealthyConnection
     * becomes an IOException, so it is recorded and wrapped like any other failure.
     */
    fun intercept(client: HttpClient, chain: Chain): HttpExchangeCodec =
        try {
            (findHealthyConnection(
                connectTimeoutMillis = chain.connectTimeoutMillis(),
                readTimeoutMillis = chain.readTimeoutMillis(),
                writeTimeoutMillis = chain.writeTimeoutMillis(),
                pingIntervalMillis = client.pingIntervalMillis(),
                connectionRetryEnabled = client.retryOnConnectionFailure(),
                doExtensiveHealthChecks = chain.request().method != "GET"
            ) ?: throw IOException("exhausted all routes")).newCodec(client, chain)
        } catch (e: RouteException) {
            trackFailure(e.lastConnectException)
            throw e
        } catch (e: IOException) {
            // A RouteException is rethrown as is after its last connect failure is recorded; any
            // other IOException is recorded and then wrapped in a RouteException.
            trackFailure(e)
            throw RouteException(e)
        }

    fun findConnection(
        connectTimeout: Int,
        readTimeout: Int,
        writeTimeout: Int,
        pingIntervalMillis: Int,
        connectionRetryEnabled: Boolean
    ): RealConnection? {
        // Checked first so a canceled call does no pool or network work. findHealthyConnection
        // turns this null into an IOException.
        if (call.isCanceled()) {
            DebugLogger.log("Canceled")
            return null
        }

        val callConnection = call.getConnection()
        if (callConnection != null) {
            // Keep the call's connection only while it still accepts exchanges for the same host and port.
            val toClose: Socket? = synchronized(callConnection) {
                // A rejected connection is detached by releaseConnectionNoEvents, which returns
                // the socket to close. The socket is closed after the lock is released.
                if (!callConnection.noNewExchanges && this.sameHostAs(callConnection.route().address.url)) null else call.releaseConnectionNoEvents()
            }

            // If the call still holds a connection here, it was kept above and is returned
            // unchanged.
            if (call.getConnection() != null) {
                if (toClose == null) {
                    return callConnection
                }
                ErrorReporter.check("Check failed.")
                return null
            }
            if (toClose != null) {
                Util.closeQuietly(toClose)
            }
            // Reached only after the call's connection was released, so listeners hear of the
            // release before any new acquisition.
            eventListener.connectionReleased(call, callConnection)
        }

        // A fresh search starts here, so failures counted against the old connection no longer
        // apply.
        refusedStreamCount = 0
        connectionShutdownCount = 0
        otherFailureCount = 0

        // The first pool lookup passes no route list. The code expects a hit to leave the
        // connection on the call, which is why it reads it back with getConnection.
        if (connectionPool.acquire(address, call, null, false)) {
            val result = call.getConnection()
            eventListener.connectionAcquired(call, result!!)
            return result
        } else {
            val route: Route?
            val routes: List<Route>?

            if (nextRoute != null) {
                // A saved route skips the selector. routes stays null, so the later pool lookup
                // gets no route list.
                route = nextRoute!!
                nextRoute = null
                routes = null
            } else {
                // A new batch is pulled only when no selection exists yet or the current one is
                // used up.
                if (routeSelection == null || !routeSelection!!.hasNext()) {
                    if (routeSelector == null) {
                        routeSelector = RouteSelector(address, call.getClient().getRouteDatabase(), call, eventListener)
                    }

                    val routeSelection2 = routeSelector!!.next()
                    routeSelection = routeSelection2
                    routes = routeSelection2.getRoutes()
                    // Cancellation is checked again after route selection and before any more pool
                    // or connect work.
                    if (call.isCanceled()) {
                        DebugLogger.log("Canceled")
                        return null
                    }

                    // Tries the pool again with the new route list before spending a connect on
                    // the batch's first route.
                    if (connectionPool.acquire(address, call, routes, false)) {
                        val result = call.getConnection()
                        eventListener.connectionAcquired(call, result!!)
                        return result
                    }

                    route = routeSelection2.next()
                } else {
                    route = routeSelection!!.next()
                    routes = null
                }
            }

            val newConnection = RealConnection(connectionPool, route!!)
            // The connection stays on the call only while it connects. The finally clears it
            // whether connect succeeds or throws, and a thrown exception leaves this method.
            call.setConnection(newConnection)

            try {
                newConnection.connect(connectTimeout, readTimeout, writeTimeout, pingIntervalMillis, connectionRetryEnabled, call, eventListener)
            } finally {
                call.setConnection(null)
            }

            // Records the route as working in the client's route database.
            call.getClient().getRouteDatabase().connected(newConnection.route())

            // Another call may have pooled a connection to the same address meanwhile; prefer that one.
            if (connectionPool.acquire(address, call, routes, true)) {
                val result = call.getConnection()
                // The new connection is dropped but its route is kept in nextRoute, so a later
                // search can use it without the selector.
                nextRoute = route
                Util.closeQuietly(newConnection.socket())
                eventListener.connectionAcquired(call, result!!)
                return result
            }

            // Pooling the connection and attaching it to the call happen together under the
            // connection's lock.
            synchronized(newConnection) {
                connectionPool.put(newConnection)
                call.acquireConnectionNoEvents(newConnection)
            }

            eventListener.connectionAcquired(call, newConnection)
            return newConnection
        }
    }

    /**
     * Returns null only after an unhealthy connection when no saved route, selection entry or
     * selector route remains. Cancellation comes out as an IOException instead.
     */
    fun findHealthyConnection(
        connectTimeoutMillis: Int,
        readTimeoutMillis: Int,
        writeTimeoutMillis: Int,
        pingIntervalMillis: Int,
        connectionRetryEnabled: Boolean,
        doExtensiveHealthChecks: Boolean
    ): RealConnection? {
        while (true) {
            val candidate = findConnection(
                connectTimeout = connectTimeoutMillis,
                readTimeout = readTimeoutMillis,
                writeTimeout = writeTimeoutMillis,
                pingIntervalMillis = pingIntervalMillis,
                connectionRetryEnabled = connectionRetryEnabled
            ) ?: throw IOException("Canceled")
            if (candidate.isHealthy(doExtensiveHealthChecks)) {
                return candidate
            }

            // The unhealthy connection is barred from new exchanges, so the next findConnection
            // pass releases it from the call rather than returning it.
            candidate.noNewExchanges()
            // If the selection or the selector is still null, for example after a pooled
            // connection failed its check, the loop simply tries again.
            if (nextRoute == null) {
                val selection = routeSelection
                if (selection != null && !selection.hasNext()) {
                    val selector = routeSelector
                    if (selector != null && !selector.hasNext()) {
                        DebugLogger.log("exhausted all routes")
                        return null
                    }
                }
            }
        }
    }

    fun getAddress(): Address = address

    /**
     * Returns false when no failure has been recorded since the last reset. Otherwise it returns
     * true unless the selection and an existing selector are both used up; a missing selector
     * counts as more routes.
     */
    fun hasMoreRoutes(): Boolean {
        if (refusedStreamCount == 0 && connectionShutdownCount == 0 && otherFailureCount == 0) {
            return false
        } else if (nextRoute != null) {
            return true
        } else {
            // A reusable route found here is stored in nextRoute, so this check changes state.
            val reusableRoute = findReusableRoute()
            if (reusableRoute != null) {
                nextRoute = reusableRoute
                return true
            } else if (routeSelection == null || !routeSelection!!.hasNext()) {
                return if (routeSelector == null) true else routeSelector!!.hasNext()
            } else {
                return true
            }
        }
    }

    fun findReusableRoute(): Route? {
        // Reuse needs at most one refused stream, at most one shutdown and no other failures. The
        // call's current connection must also have no route failures, and its URL must equal this
        // address's URL.
        if (refusedStreamCount <= 1 && connectionShutdownCount <= 1 && otherFailureCount <= 0) {
            val connection = call.getConnection() ?: return null
            synchronized(connection) {
                return if (connection.routeFailureCount != 0) {
                    null
                } else {
                    if (Util.equalsNonNull(connection.route().address.url, address.url)) connection.route() else null
                }
            }
        } else {
            return null
        }
    }

    /**
     * Compares only port and host; scheme and the other URL parts are ignored.
     */
    fun sameHostAs(url: HttpUrl): Boolean {
        val address = this.address.url
        return url.port == address.port && (url.host == address.host)
    }

    /**
     * Any failure drops the saved route, so the next attempt goes through findReusableRoute or the
     * selector.
     */
    fun trackFailure(e: IOException) {
        nextRoute = null
        if (e is StreamResetException && e.errorCode == ErrorCode.REFUSED_STREAM) {
            refusedStreamCount++
        } else if (e is ConnectionShutdownException) {
            connectionShutdownCount++
        } else {
            otherFailureCount++
        }
    }

}
