/*
 * Stand-in for the app-compat activity base class under its shipped short name, which no
 * registry here serves. It is a plain android.app.Activity whose k() hands out the action bar.
 */
package b.a.k;

import android.app.Activity;

public class n extends Activity {

    /** The screen's action bar. */
    public a k() {
        return new a(getActionBar());
    }
}
