/*
 * Stand-in for Realm's RealmResults (see Realm in this folder): the stored objects a query found.
 */
package io.realm;

import java.util.ArrayList;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Realm realm;

    RealmResults(Realm realm) {
        this.realm = realm;
    }

    /**
     * No transaction is needed here, unlike Realm, which throws IllegalStateException when this is
     * called outside one.
     */
    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        for (E object : this) {
            realm.remove(object);
        }
        clear();
        return any;
    }
}
