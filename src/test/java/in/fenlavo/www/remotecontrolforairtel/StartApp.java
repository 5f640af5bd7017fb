/*
 * Builds MainActivity with a launcher intent and prints the text of each Button that is a direct
 * child of the layout's root. It asserts nothing, so it passes whenever the activity builds.
 */
package in.fenlavo.www.remotecontrolforairtel;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part, not a test: launches MainActivity as the launcher would, under Robolectric,
 * and prints the text of its buttons. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        // The root of activity_main must be a ViewGroup, and Buttons in nested groups are not
        // printed.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < buttons.getChildCount(); i++) {
            View child = buttons.getChildAt(i);
            if (child instanceof Button) {
                System.out.println(((Button) child).getText());
            }
        }
    }
}
