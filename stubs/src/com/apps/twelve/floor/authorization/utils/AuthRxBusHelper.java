// Stand-in for the sign-in service's client library (not served here): the events its bus carries.
package com.apps.twelve.floor.authorization.utils;

public final class AuthRxBusHelper {
    private AuthRxBusHelper() {}

    /** A call answered 401: the app sends the user to sign in. */
    public static class UnauthorizedEvent {}

    /** The user signed out from the library's screens. */
    public static class LogoutEvent {}
}
