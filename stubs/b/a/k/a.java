/*
 * Stand-in for the app-compat action bar under its shipped short name: the three calls that the
 * activities make, passed to the framework's action bar.
 */
package b.a.k;

import android.app.ActionBar;

public class a {

    private final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** Shows or hides the up arrow. */
    public void c(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Hides the bar. */
    public void e() {
        bar.hide();
    }

    /** Shows the bar again. */
    public void i() {
        bar.show();
    }
}
