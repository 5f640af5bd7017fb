/*
 * Drives the three set-top box screens under Robolectric and checks what reaches the shadowed IR
 * emitter and vibrator. keysSendTheirOwnCodes and vibrationOffIsKept serve one test per screen,
 * each given that screen's class and a key id, plus the pool entry that key must send. parseRule
 * calls remfrag2's Pronto parser directly. The static helpers emitterOf, pattern and optionsMenu
 * are shared with MenuTest and TvRemoteTest.
 */
package in.fenlavo.www.remotecontrolforairtel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.strings.util.StringDecoder;
import stubs.hardware.ShadowConsumerIrManager;
import stubs.hardware.ShadowConsumerIrManager.Transmission;

@RunWith(RobolectricTestRunner.class)
public class RemoteKeysTest {

    static ShadowConsumerIrManager emitterOf(Activity screen) {
        return Shadow.extract(screen.getSystemService(Context.CONSUMER_IR_SERVICE));
    }

    /** The durations of a Pronto code at carrier word 006D: each word after the header in 26 us units. */
    static int[] pattern(String code) {
        // Example: 0015 becomes 21 × 26 = 546 and 0040 becomes 64 × 26 = 1664, so the result must
        // equal the array the screen passed to transmit.
        return Arrays.stream(code.split(" ")).skip(4).mapToInt(word -> Integer.parseInt(word, 16) * 26).toArray();
    }

    /** The screen's options menu, as its onCreateOptionsMenu inflates it. */
    static Menu optionsMenu(Activity screen) {
        Menu menu = new RoboMenu(screen);
        screen.onCreateOptionsMenu(menu);
        return menu;
    }

    private static ShadowVibrator vibratorOf(Activity screen) {
        return shadowOf((Vibrator) screen.getSystemService(Context.VIBRATOR_SERVICE));
    }

    /**
     * The walk is depth first: a Button nested at any depth is found, and views that are neither a
     * Button nor a ViewGroup are skipped.
     */
    private static void collectKeys(View view, List<Button> keys) {
        if (view instanceof Button) {
            keys.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectKeys(((ViewGroup) view).getChildAt(i), keys);
            }
        }
    }

    /** One key shows, vibrates and sends its pool entry's code, every key sends its own, and without an emitter a toast. */
    private static void keysSendTheirOwnCodes(Class<? extends Activity> type, int keyId, String keyCode) {
        Activity screen = Robolectric.buildActivity(type).setup().get();
        ShadowConsumerIrManager emitter = emitterOf(screen);

        // getGlobalVisibleRect is false for a key that is hidden or off screen, so this also
        // checks that the layout shows the key.
        assertTrue(screen.findViewById(keyId).getGlobalVisibleRect(new Rect()));
        screen.findViewById(keyId).performClick();
        assertTrue(vibratorOf(screen).isVibrating());
        // Vibration is on by default, so a fresh screen must buzz for 50 ms on a key press.
        assertEquals(50, vibratorOf(screen).getMilliseconds());
        Transmission sent = emitter.getTransmissions().get(0);
        // 38028 Hz is the carrier that word 006D must give, the same value parseRule checks.
        assertEquals(38028, sent.frequency());
        assertArrayEquals(pattern(keyCode), sent.pattern());

        List<Button> keys = new ArrayList<>();
        // Every Button under the content view is counted, not just the remote keys, so each one
        // must send a code.
        collectKeys(screen.findViewById(android.R.id.content), keys);
        emitter.getTransmissions().clear();
        Set<String> codes = new HashSet<>();
        for (Button key : keys) {
            key.performClick();
        }
        for (Transmission each : emitter.getTransmissions()) {
            codes.add(Arrays.toString(each.pattern()));
        }
        // The Set keeps one entry per distinct pattern, so a key that shares a code or sends
        // nothing leaves fewer codes than keys.
        assertEquals(keys.size(), codes.size());

        emitter.getTransmissions().clear();
        // The toast and the empty list show that the screen asks hasIrEmitter first and then skips
        // transmit.
        emitter.setHasIrEmitter(false);
        screen.findViewById(keyId).performClick();
        assertEquals("This phone has no IR emitter", ShadowToast.getTextOfLatestToast());
        assertTrue(emitter.getTransmissions().isEmpty());
    }

    /** The menu turns vibration off; the screen opened again keeps it off. */
    private static void vibrationOffIsKept(Class<? extends Activity> type, int itemId, int keyId) {
        Activity screen = Robolectric.buildActivity(type).setup().get();
        MenuItem item = optionsMenu(screen).findItem(itemId);
        assertTrue(item.isChecked());
        screen.onOptionsItemSelected(item);
        assertFalse(item.isChecked());

        // The second screen reads the preference the first one wrote; Robolectric keeps
        // SharedPreferences for the whole test and clears them between tests.
        Activity again = Robolectric.buildActivity(type).setup().get();
        assertFalse(optionsMenu(again).findItem(itemId).isChecked());
        again.findViewById(keyId).performClick();
        assertFalse(vibratorOf(again).isVibrating());
        // Exactly one transmission: with vibration off the code must still be sent.
        assertEquals(1, emitterOf(again).getTransmissions().size());
    }

    @Test
    public void remfrag2KeysSendTheirOwnCodes() {
        keysSendTheirOwnCodes(remfrag2.class, R.id.k1, strings.lookup.table.StringTable.get(161));
    }

    @Test
    public void remfrag3KeysSendTheirOwnCodes() {
        keysSendTheirOwnCodes(remfrag3.class, 2131296331, StringDecoder.decode(281));
    }

    @Test
    public void remfrag4KeysSendTheirOwnCodes() {
        keysSendTheirOwnCodes(remfrag4.class, R.id.power, strings.encoded.table.StringTable.get(408));
    }

    @Test
    public void remfrag2VibrationOffIsKept() {
        vibrationOffIsKept(remfrag2.class, R.id.sound, R.id.k1);
    }

    @Test
    public void remfrag3VibrationOffIsKept() {
        vibrationOffIsKept(remfrag3.class, R.id.vibrateMenu, R.id.is);
    }

    @Test
    public void remfrag4VibrationOffIsKept() {
        vibrationOffIsKept(remfrag4.class, R.id.vibration, R.id.power);
    }

    @Test
    public void parseRule() {
        remfrag2 screen = Robolectric.buildActivity(remfrag2.class).setup().get();
        // Three words are fewer than the four header words, and the parser throws instead of
        // returning an empty signal.
        assertThrows(IndexOutOfBoundsException.class, () -> screen.parseSignal("0000 006D 0000"));
        // Both pair counts are 0000, yet the two trailing words are still read. The parser
        // therefore takes every word after the header: 0x10 × 26 = 416 and 0x22 × 26 = 884.
        remfrag2.IrSignal signal = screen.parseSignal("0000 006D 0000 0000 0010 0022");
        assertEquals(38028, signal.carrierFrequency);
        assertArrayEquals(new int[] {416, 884}, signal.pattern);
    }
}
