/*
 * Opens the set-top box screens under Robolectric and picks their options-menu items through
 * onOptionsItemSelected. It then checks the intents started, the toasts, the dialog and the action
 * bar. select is the common step: it asserts that the item was handled and pops the next intent
 * the screen started, which assertStarts or chosen then inspect. Email intents are resolved
 * against a fake mail app, which proves a mail app would accept them rather than only comparing
 * fields.
 */
package in.fenlavo.www.remotecontrolforairtel;

import static in.fenlavo.www.remotecontrolforairtel.RemoteKeysTest.optionsMenu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    private static final String PACKAGE = "in.fenlavo.www.remotecontrolforairtel";

    /**
     * getNextStartedActivity removes the intent it returns, so each check sees only the intent of
     * the item just picked, or null if that item started nothing.
     */
    private static Intent select(Activity screen, Menu menu, int itemId) {
        assertTrue(screen.onOptionsItemSelected(menu.findItem(itemId)));
        return shadowOf(screen).getNextStartedActivity();
    }

    private static void assertStarts(Class<?> expected, Intent started) {
        assertEquals(new ComponentName(PACKAGE, expected.getName()), started.getComponent());
    }

    /** The intent that a chooser offers, after checking that it is a chooser. */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    /** A mail app, with the filters a phone's mail app has, takes the email intent, which names the support address. */
    private static void assertAMailAppTakes(Activity screen, Intent email) throws Exception {
        ComponentName mail = new ComponentName("com.example.mail", "com.example.mail.Compose");
        ShadowPackageManager packages = shadowOf(screen.getPackageManager());
        // The component must be known to the package manager before filters can be added to it,
        // which is also why the method declares throws Exception.
        packages.addActivityIfNotPresent(mail);
        IntentFilter sendTo = new IntentFilter(Intent.ACTION_SENDTO);
        sendTo.addDataScheme("mailto");
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND, "*/*");
        for (IntentFilter filter : new IntentFilter[] {sendTo, send}) {
            // MATCH_DEFAULT_ONLY matches only filters with CATEGORY_DEFAULT, so both filters need
            // the category.
            filter.addCategory(Intent.CATEGORY_DEFAULT);
            packages.addIntentFilterForActivity(mail, filter);
        }
        assertEquals(mail.getClassName(), screen.getPackageManager()
                .queryIntentActivities(email, PackageManager.MATCH_DEFAULT_ONLY).get(0).activityInfo.name);
        assertEquals("support@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void navigation() {
        remfrag2 screen = Robolectric.buildActivity(remfrag2.class).setup().get();
        Menu menu = optionsMenu(screen);
        // The item ids don't name their targets; the assertions give the mapping: nav_gallery
        // opens remfragtv and nav_camera opens MainActivity.
        assertStarts(remfragtv.class, select(screen, menu, R.id.nav_gallery));
        assertStarts(MainActivity.class, select(screen, menu, R.id.nav_camera));
        assertStarts(AddUser.class, select(screen, menu, R.id.add_user));

        select(screen, menu, R.id.about);
        // The about item starts nothing itself; the dialog's buy1 button does, and its intent
        // lands in the screen's queue.
        ShadowDialog.getLatestDialog().findViewById(R.id.buy1).performClick();
        assertStarts(buyremote.class, shadowOf(screen).getNextStartedActivity());

        select(screen, menu, R.id.exit);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void hiddenBarComesBackOnALongPressOfPower() {
        remfrag2 screen = Robolectric.buildActivity(remfrag2.class).setup().get();
        // On remfrag2 the reset item hides the action bar.
        select(screen, optionsMenu(screen), R.id.reset);
        assertEquals("Menu bar hidden: long-press the power key to show it again", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.getSupportActionBar().isShowing());

        screen.findViewById(R.id.popup).performLongClick();
        // Let the bar's slide-in animation end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.getSupportActionBar().isShowing());
    }

    @Test
    public void intents() throws Exception {
        remfrag2 screen = Robolectric.buildActivity(remfrag2.class).setup().get();
        Menu menu = optionsMenu(screen);
        // The send item makes a home-screen shortcut. Under this test's Android version the screen
        // takes the toast branch, not the launcher broadcast.
        select(screen, menu, R.id.send);
        assertEquals("Add shortcuts from the home screen on this Android version", ShadowToast.getTextOfLatestToast());

        Intent rate = select(screen, menu, R.id.rate);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + PACKAGE, rate.getDataString());

        assertAMailAppTakes(screen, chosen(select(screen, menu, R.id.email)));

        Intent share = chosen(select(screen, menu, R.id.share));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + PACKAGE));
    }

    /** remfrag4's items that break out of its switch to one startActivity. */
    @Test
    public void remfrag4StartsWhatItsItemsChose() throws Exception {
        remfrag4 screen = Robolectric.buildActivity(remfrag4.class).setup().get();
        Menu menu = optionsMenu(screen);
        assertStarts(remfragtv.class, select(screen, menu, R.id.tv_channel));
        assertStarts(MainActivity.class, select(screen, menu, R.id.add_remote));
        assertStarts(AddUser.class, select(screen, menu, R.id.adduser));
        // On remfrag4 the share item carries the email intent and share_app carries the app share.
        assertAMailAppTakes(screen, chosen(select(screen, menu, R.id.share)));
        assertEquals(Intent.ACTION_SEND, chosen(select(screen, menu, R.id.share_app)).getAction());
    }
}
