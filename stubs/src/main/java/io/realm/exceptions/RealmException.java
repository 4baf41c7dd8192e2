// Stand-in for Realm Java's RealmException: what the Realm stand-in throws when an object can't
// be stored (a primary key already taken, a class it can't instantiate).
package io.realm.exceptions;

public class RealmException extends RuntimeException {
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
