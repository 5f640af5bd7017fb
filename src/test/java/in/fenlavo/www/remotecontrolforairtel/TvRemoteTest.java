/*
 * Drives remfragtv's code-set spinner and keys under Robolectric and checks the frames at the
 * shadowed emitter against StringPool entries. Spinner position 0 asks for a set, positions 1 to
 * 28 are code sets, and 29 opens the store search. Both helpers idle the main looper after acting,
 * because the spinner's selection callback runs from that looper. Without that idle, a key click
 * could still use the previous set.
 */
package in.fenlavo.www.remotecontrolforairtel;

import static in.fenlavo.www.remotecontrolforairtel.RemoteKeysTest.emitterOf;
import static in.fenlavo.www.remotecontrolforairtel.RemoteKeysTest.pattern;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.strings.pool.StringPool;
import stubs.hardware.ShadowConsumerIrManager.Transmission;

@RunWith(RobolectricTestRunner.class)
public class TvRemoteTest {

    private static remfragtv open() {
        remfragtv screen = Robolectric.buildActivity(remfragtv.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private static void select(remfragtv screen, int position) {
        ((Spinner) screen.findViewById(R.id.spiner)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void codeSetSendsItsCodesAndIsSelectedAgain() {
        remfragtv screen = open();
        select(screen, 1);
        assertTrue(screen.findViewById(R.id.power).getGlobalVisibleRect(new Rect()));
        screen.findViewById(R.id.power).performClick();
        select(screen, 2);
        screen.findViewById(R.id.power).performClick();

        List<Transmission> sent = emitterOf(screen).getTransmissions();
        // Each set's power key is its first code: set 1 starts at 526 and set 2 at 525 + 12 + 1 =
        // 538.
        assertArrayEquals(pattern(StringPool.get(526)), sent.get(0).pattern());
        assertArrayEquals(pattern(StringPool.get(538)), sent.get(1).pattern());

        remfragtv again = open();
        // Reopening restores the stored position from this test's preferences.
        assertEquals(2, ((Spinner) again.findViewById(R.id.spiner)).getSelectedItemPosition());
        again.findViewById(R.id.volup).performClick();
        sent = emitterOf(again).getTransmissions();
        // Volume up is set 2's eleventh code: 538 + 10 = 548.
        assertArrayEquals(pattern(StringPool.get(548)), sent.get(sent.size() - 1).pattern());

        // Set 10 has no home code: home must not send the code of the set chosen before it.
        select(again, 10);
        int before = sent.size();
        again.findViewById(R.id.home).performClick();
        // sent is the emitter's own list, not a copy, so an unchanged size proves the click sent
        // nothing.
        assertEquals(before, sent.size());
    }

    @Test
    public void firstPositionAsksForACodeSetAndLastOpensTheStore() {
        remfragtv screen = open();
        select(screen, 1);
        // Moving to 1 first makes 0 a change of selection; setting the position the spinner
        // already has would not call its listener.
        select(screen, 0);
        assertEquals("Choose a TV code set", ShadowToast.getTextOfLatestToast());

        // Position 29 is past the 28 code sets and starts the market search instead.
        select(screen, 29);
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=IR+remote", store.getDataString());
    }
}
