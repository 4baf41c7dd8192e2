// Stand-in for Realm Java's BaseRealm: what Realm and DynamicRealm share (the store of their
// configuration, closing, and write transactions, which a cancel rolls back).
package io.realm;

import java.io.Closeable;

abstract class BaseRealm implements Closeable {
    final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;
    private Runnable rollback;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.open(configuration);
    }

    public long getVersion() {
        checkOpen();
        return store.version;
    }

    public void beginTransaction() {
        checkOpen();
        if (rollback != null) throw new IllegalStateException("The Realm is already in a write transaction.");
        store.writeLock.lock();
        rollback = store.snapshot();
    }

    public void commitTransaction() {
        checkInTransaction();
        try {
            store.attachAll(this);
        } finally {
            rollback = null;
            store.writeLock.unlock();
        }
    }

    public void cancelTransaction() {
        checkInTransaction();
        try {
            rollback.run();
        } finally {
            rollback = null;
            store.writeLock.unlock();
        }
    }

    public boolean isInTransaction() {
        return rollback != null;
    }

    public boolean isClosed() {
        return closed;
    }

    @Override
    public void close() {
        if (closed) return;
        if (rollback != null) cancelTransaction();
        closed = true;
        RealmStore.release(store);
    }

    void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    void checkInTransaction() {
        checkOpen();
        if (rollback == null) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
    }
}
