/*
 * Stand-in for Realm's RealmObject (Realm's native library can't load on the JVM): the base class
 * of the objects the app stores through Realm (see Realm in this folder).
 */
package io.realm;

/**
 * Has no members, unlike Realm's RealmObject, which offers isValid and deleteFromRealm.
 */
public abstract class RealmObject {
}
