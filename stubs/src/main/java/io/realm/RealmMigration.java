// Stand-in for Realm Java's RealmMigration: the schema steps a configuration carries. The
// in-memory store starts empty at the configuration's schema version, so none is ever due.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
