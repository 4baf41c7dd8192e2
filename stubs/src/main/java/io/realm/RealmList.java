// Stand-in for Realm Java's RealmList: a list field of a model class.
package io.realm;

import java.util.ArrayList;

/**
 * A plain ArrayList here, while the public class extends AbstractList and, for a managed list,
 * reads and writes the stored values.
 */
public class RealmList<E> extends ArrayList<E> {
}
