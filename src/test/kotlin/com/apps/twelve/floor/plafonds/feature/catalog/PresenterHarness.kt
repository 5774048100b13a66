/*
 * Shares one SalonServer across a test class by publishing its base URL as a system property, and
 * lets a test take the server offline or put a plain HTTP server returning a fixed status on its
 * port. For presenter tests it builds a view as a dynamic proxy of the presenter's view interface.
 * That proxy records every call as a name and argument list in Calls. A test attaches the view,
 * triggers the presenter, polls with idleUntil, and asserts on the last recorded arguments.
 */
package com.apps.twelve.floor.plafonds.feature.catalog

import com.apps.twelve.floor.authorization.AuthorizationManager
import com.arellomobile.mvp.MvpPresenter
import com.apps.twelve.floor.plafonds.start.StartDriver
import com.arellomobile.mvp.MvpView
import com.sun.net.httpserver.HttpServer
import stubserver.SalonServer
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.net.URI

/**
 * For the tests against the REST stand-in: the server the app is pointed at and, for the presenter
 * tests, a view that records what its presenter shows, and a main looper run until the replies are in.
 */
object PresenterHarness {

    /**
     * Replaced on each startServer; the private setter keeps tests from swapping it from outside.
     */
    lateinit var server: SalonServer
        private set

    /** Starts the stand-in once per test class (call from @BeforeClass, before the app builds its graph). */
    fun startServer() {
        server = SalonServer()
        // start returns the base URL, published under BASE_URL_PROPERTY so the app reads it when
        // it builds its graph.
        System.setProperty(SalonServer.BASE_URL_PROPERTY, server.start())
    }

    fun stopServer() = server.stop()

    /**
     * Runs [block] with the stand-in unreachable or, given a [status], with a plain server in its place
     * that answers every request with that status and an HTML page; then brings the stand-in back.
     */
    fun <T> serverDown(status: Int? = null, block: () -> T): T {
        // The port is kept so the plain server binds the same address and the real one returns to
        // it afterwards.
        val port = URI(server.baseUrl()).port
        server.stop()
        // With no status nothing listens on the port, so requests fail to connect.
        val plain = status?.let {
            HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
                createContext("/") { exchange ->
                    val page = "<html><body>Unavailable</body></html>".toByteArray()
                    // Every path under / gets the given status and the same small HTML body, with
                    // its exact length as the content length.
                    exchange.sendResponseHeaders(status, page.size.toLong())
                    exchange.responseBody.use { it.write(page) }
                }
                start()
            }
        }
        // finally restores the server even when block throws; the plain server is stopped first,
        // with no delay, so the port is free again.
        try {
            return block()
        } finally {
            plain?.stop(0)
            server.start(port)
        }
    }

    /** Signs a fresh user in on the authorization stand-in. */
    fun signIn(phone: String) = check(AuthorizationManager.getInstance().signIn(phone, "secret"))

    /**
     * Calls in the order received, each as method name and arguments; of filters by name, and last
     * takes the newest, throwing NoSuchElementException if there is none.
     */
    class Calls : ArrayList<Pair<String, List<Any?>>>() {
        /** The recording view: Moxy holds attached views weakly, so the calls list keeps it alive. */
        var view: Any? = null
        fun of(name: String) = filter { it.first == name }.map { it.second }
        fun last(name: String) = of(name).last()
    }

    /** Attaches a recording view of type [V] to the presenter. */
    @Suppress("UNCHECKED_CAST")
    fun <V : MvpView> attach(presenter: MvpPresenter<V>, type: Class<V>): Calls {
        val calls = Calls()
        // hashCode, equals and toString are answered by identity and name, so sets and maps
        // holding the view work and those calls are not recorded.
        val view = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args!![0]
                "toString" -> "recording " + type.simpleName
                else -> {
                    // Null args, meaning no parameters, become an empty list; null is returned,
                    // which fits the view methods returning nothing.
                    calls.add(method.name to (args?.toList() ?: emptyList()))
                    null
                }
            }
        } as V
        calls.view = view
        presenter.attachView(view)
        return calls
    }

    /** Runs the main looper until [done] holds, the replies coming in from the network threads. */
    fun idleUntil(done: () -> Boolean) = check(StartDriver.idleUntil(15000, done)) { "timed out" }
}
