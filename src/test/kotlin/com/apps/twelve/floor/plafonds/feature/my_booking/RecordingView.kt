package com.apps.twelve.floor.plafonds.feature.my_booking

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.MvpView
import java.lang.reflect.Proxy

/** For the booking presenter tests: a view of type V that records what its presenter shows. */
class Calls : ArrayList<Pair<String, List<Any?>>>() {
    fun of(name: String) = filter { it.first == name }.map { it.second }
    fun last(name: String) = of(name).last()
}

@Suppress("UNCHECKED_CAST")
fun <V : MvpView> MvpPresenter<V>.attachRecorder(type: Class<V>): Calls {
    val calls = Calls()
    attachView(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args!![0]
            "toString" -> "recording " + type.simpleName
            else -> null.also { calls.add(method.name to (args?.toList() ?: emptyList())) }
        }
    } as V)
    return calls
}
