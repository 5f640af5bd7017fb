/*
 * Forwards each index unchanged to StringPool.get, so it returns exactly the pool's entries.
 */
package strings.lookup.table;

import app.strings.pool.StringPool;

/** remfrag2's name for the string pool. */
public final class StringTable {

    private StringTable() {
    }

    public static String get(int index) {
        return StringPool.get(index);
    }
}
