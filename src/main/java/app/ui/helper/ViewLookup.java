/*
 * Returns activity.findViewById(id), so the result is null when the activity's current layout has
 * no view with that id.
 */
package app.ui.helper;

import android.app.Activity;
import android.view.View;

/** Finds a view of an activity for remfragtv's power key. */
public final class ViewLookup {

    private ViewLookup() {
    }

    /** Returns the activity's view with the given id; the first and third arguments are unused. */
    public static View find(int index, Activity activity, int flags, int id) {
        return activity.findViewById(id);
    }
}
