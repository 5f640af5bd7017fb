/*
 * Checks the launcher screen, the user list and the shop screen under Robolectric. Started intents
 * are read from each shadow's queue, which removes them as they are read. The launcher test
 * depends on order: a remote must pause before MainActivity is launched for that remote to be
 * reopened.
 */
package in.fenlavo.www.remotecontrolforairtel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * MainActivity checks only the action. The category makes the start look like a real launcher
     * start but is not examined.
     */
    private static final Intent LAUNCHER = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);

    @Test
    public void mainActivityButtonsOpenTheirRemotes() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.open_remote2, R.id.open_remote3, R.id.open_remote4, R.id.open_remote_tv};
        Class<?>[] screens = {remfrag2.class, remfrag3.class, remfrag4.class, remfragtv.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void launcherReopensTheRemoteLastUsed() {
        MainActivity first = Robolectric.buildActivity(MainActivity.class, LAUNCHER).setup().get();
        // Nothing is stored yet, so even a launcher start opens no remote.
        assertNull(shadowOf(first).getNextStartedActivity());

        // Pausing remfrag3 stores its class name for the next launcher start to read.
        Robolectric.buildActivity(remfrag3.class).setup().pause();
        MainActivity fromMenu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Built with no intent action, like a start from a screen's menu, so it only shows its
        // buttons.
        assertNull(shadowOf(fromMenu).getNextStartedActivity());
        ActivityController<MainActivity> launched = Robolectric.buildActivity(MainActivity.class, LAUNCHER).setup();
        assertEquals(remfrag3.class.getName(), shadowOf(launched.get()).getNextStartedActivity().getComponent().getClassName());
        // Turning the phone re-creates it: only a fresh start reopens the remote.
        assertNull(shadowOf(launched.recreate().get()).getNextStartedActivity());
    }

    @Test
    public void addUserListsNamesAndRefusesAnEmptyOne() {
        AddUser screen = Robolectric.buildActivity(AddUser.class).setup().get();
        EditText name = screen.findViewById(R.id.user_name);
        TextView users = screen.findViewById(R.id.users);
        // The third entry is a single space: trim makes it empty, so it is refused and the list
        // stays as it was.
        for (String each : new String[] {"Asha", "Ravi", " "}) {
            name.setText(each);
            screen.findViewById(R.id.add).performClick();
        }
        assertEquals("Asha\nRavi", users.getText().toString());
        // A refusal sets the field's error; no toast is shown.
        assertNotNull(name.getError());

        AddUser again = Robolectric.buildActivity(AddUser.class).setup().get();
        // A new screen reads the stored list, so the names outlive the activity.
        assertEquals("Asha\nRavi", ((TextView) again.findViewById(R.id.users)).getText().toString());
    }

    @Test
    public void buyremoteOpensTheShopSearchAndCloses() {
        buyremote screen = Robolectric.buildActivity(buyremote.class).setup().get();
        Intent shop = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        // Only the scheme is checked, because the address comes from a string resource.
        assertTrue(shop.getDataString().startsWith("https://"));
        assertTrue(screen.isFinishing());
    }
}
