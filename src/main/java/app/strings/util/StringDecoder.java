/*
 * Forwards each index unchanged to StringPool.get, so it returns exactly the pool's entries.
 */
package app.strings.util;

import app.strings.pool.StringPool;

/** remfrag3's name for the string pool. */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(int index) {
        return StringPool.get(index);
    }
}
