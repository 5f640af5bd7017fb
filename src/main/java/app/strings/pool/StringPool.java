/*
 * Fills one fixed array once, when the class loads, then serves it read-only through get. Plain
 * strings go to every index that reads them, so one value such as SETTINGS sits in many slots. IR
 * codes come from nec, one generated frame per key, laid out by necCodes in runs of consecutive
 * indices. The three wrapper classes in other packages forward to get, so the index numbers used
 * by the screens and tests are the only link to this table.
 */
package app.strings.pool;

import android.content.Context;
import android.content.Intent;

/**
 * The one string table that the four remote screens read by index: remfrag2 153-272, remfrag3
 * 273-400, remfrag4 401-514 and remfragtv 515-1207. Entries that nothing reads stay null.
 */
public final class StringPool {

    /**
     * Sized so that the highest index read, 1207, fits.
     */
    private static final String[] POOL = new String[1208];

    private static final String SETTINGS = "settings";
    private static final String VIBRATION = "vibration";
    private static final String STORE_APP = "market://details?id=";
    private static final String STORE_APP_WEB = "https://play.google.com/store/apps/details?id=";
    private static final String STORE_SEARCH = "market://search?q=IR+remote";
    private static final String STORE_SEARCH_WEB = "https://play.google.com/store/search?q=IR+remote";

    static {
        put(Context.VIBRATOR_SERVICE, 154, 274, 402, 518);
        put(Context.CONSUMER_IR_SERVICE, 159, 279, 407, 522);
        put(" ", 231, 355, 476, 898);
        put("This phone has no IR emitter", 153, 273, 401, 515);

        // One file for vibration on/off (read by each screen's onCreate, written by its menu),
        // remfragtv's spinner position and the remote last used, which MainActivity reads.
        put(SETTINGS, 155, 197, 275, 321, 403, 442, 519, 864, 516, 232, 356, 477);
        put(VIBRATION, 156, 198, 199, 276, 322, 323, 404, 443, 444, 520, 865, 866);
        put("tv_code_set", 517, 523);
        put("last_remote", 233, 357, 478);

        put("Menu bar hidden: long-press the power key to show it again", 200, 324, 445, 867);
        put("Choose a TV code set", 524);

        put(Intent.ACTION_VIEW, 201, 203, 325, 327, 446, 448, 860, 862, 868, 870);
        put(STORE_APP, 202, 326, 447, 224, 348, 469, 891);
        put(STORE_APP_WEB, 204, 328, 449, 223, 347, 468, 890);
        put(STORE_SEARCH, 861, 869);
        put(STORE_SEARCH_WEB, 863, 871);

        // Home-screen shortcut: a toast from Android 8 on, the launcher's broadcast before that.
        put("Add shortcuts from the home screen on this Android version", 205, 329, 450, 872);
        put(Intent.ACTION_MAIN, 206, 330, 451, 873);
        put(Intent.EXTRA_SHORTCUT_INTENT, 207, 331, 452, 874);
        put(Intent.EXTRA_SHORTCUT_NAME, 208, 332, 453, 875);
        put("IR Remote", 209, 333, 454, 876);
        put(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, 210, 334, 455, 877);
        put("com.android.launcher.action.INSTALL_SHORTCUT", 211, 335, 456, 878);
        put("duplicate", 212, 336, 457, 879);

        // Email us: a send, as the share is, since setType clears the mailto: data that
        // ACTION_SENDTO would need.
        put(Intent.ACTION_SEND, 213, 337, 458, 880, 221, 345, 466, 888);
        put("mailto:", 214, 338, 459, 881);
        put("support@example.com", 215, 339, 460, 882);
        put(Intent.EXTRA_EMAIL, 216, 340, 461, 883);
        put(Intent.EXTRA_SUBJECT, 217, 341, 462, 884, 228, 352, 473, 895);
        put("About the IR remote app", 218, 342, 463, 885);
        put("text/plain", 219, 343, 464, 886, 225, 349, 470, 892);
        put("Send email", 220, 344, 465, 887);

        // Share the app.
        put("Try this IR remote app: ", 226, 350, 471, 893);
        put("IR remote app", 227, 351, 472, 894);
        put(Intent.EXTRA_TEXT, 229, 353, 474, 896);
        put("Share via", 230, 354, 475, 897);

        // IR codes: each screen, and each of remfragtv's code sets, has its own address.
        necCodes(160, 37, 0x01);
        necCodes(280, 41, 0x02);
        necCodes(408, 34, 0x03);
        // Trace: set 1's lookup index is 525 and its keys are 526 to 536, then lookup moves 12 on
        // to 537, so set 2's keys are 538 to 548. Set 10 uses only 633 to 643, so set 11 starts at
        // 644. Set 28 ends at 859, just below the store strings at 860.
        for (int set = 1, lookup = 525; set <= 28; set++) {
            // Each set takes one index for its power key lookup, then one per key; set 10 has no
            // home key.
            int keys = set == 10 ? 10 : 11;
            // Address 0x10 + set runs from 0x11 to 0x2C, clear of the screens' 0x01 to 0x03.
            necCodes(lookup + 1, keys, 0x10 + set);
            lookup += keys + 1;
        }
    }

    private StringPool() {
    }

    /**
     * An index below 0 or above 1207 throws ArrayIndexOutOfBoundsException.
     */
    public static String get(int index) {
        return POOL[index];
    }

    /**
     * If two calls list the same index, the later put replaces the earlier value, so the order of
     * the static block decides.
     */
    private static void put(String value, int... indices) {
        for (int index : indices) {
            POOL[index] = value;
        }
    }

    /**
     * Key n of a run, counting from 0, gets command n. The count must stay at most 256 so that the
     * command fits its 8 bits; every call here does.
     */
    private static void necCodes(int first, int count, int address) {
        for (int command = 0; command < count; command++) {
            POOL[first + command] = nec(address, command);
        }
    }

    /**
     * One NEC frame as a Pronto hex code, four header words and then one word per duration in
     * carrier cycles: carrier word 006D (38 kHz); a 9 ms mark and 4.5 ms space; address, inverted
     * address, command and inverted command, 8 bits each, least significant bit first, each a
     * 560 us mark and a 560 us (0) or 1690 us (1) space; a closing mark and gap. These are no
     * real device's codes: each screen and code set has its own address and each key its own
     * command, so that no two keys of the app send the same frame.
     */
    private static String nec(int address, int command) {
        // Example: address 0x01 and command 0 give 0x01 | 0xFE00 | 0 | 0xFF000000 = 0xFF00FE01.
        int bits = address | (~address & 0xFF) << 8 | command << 16 | (~command & 0xFF) << 24;
        // The third word, 0x22 = 34, counts the burst pairs that follow: the leading pair, 32 bit
        // pairs and the closing pair. The fourth word, 0000, means there is no repeat sequence.
        StringBuilder code = new StringBuilder("0000 006D 0022 0000 0156 00AB");
        for (int bit = 0; bit < 32; bit++) {
            // The >>> shift reads bit 0 first, which gives the least-significant-first order. For
            // 0xFF00FE01 the first pair is a one and the next seven are zeros.
            code.append((bits >>> bit & 1) == 1 ? " 0015 0040" : " 0015 0015");
        }
        // Every frame therefore has 4 + 2 × 34 = 72 words.
        return code.append(" 0015 05F7").toString();
    }
}
