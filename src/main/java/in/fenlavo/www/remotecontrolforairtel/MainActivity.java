/*
 * Shows four buttons, each starting one remote screen with an explicit intent. On a fresh launcher
 * start it also forwards straight to the remote that last stored its class name. That name is read
 * from the settings file the set-top box screens write in onPause, through StringPool indices 232
 * and 233. openOnClick only wires the buttons and never touches that state.
 */
package in.fenlavo.www.remotecontrolforairtel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.strings.pool.StringPool;

/**
 * The launcher's screen: one button for each remote. Started afresh by the launcher, it reopens
 * the set-top box remote that last paused; started from a menu or re-created, it only shows its
 * buttons.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        openOnClick(R.id.open_remote2, remfrag2.class);
        openOnClick(R.id.open_remote3, remfrag3.class);
        openOnClick(R.id.open_remote4, remfrag4.class);
        openOnClick(R.id.open_remote_tv, remfragtv.class);

        // The class name that the set-top box screens store in onPause.
        String lastRemote = getSharedPreferences(StringPool.get(232), MODE_PRIVATE)
                .getString(StringPool.get(233), null);
        // All three checks are needed: savedInstanceState is non-null after re-creation, menu
        // starts carry no ACTION_MAIN, and nothing is stored before a set-top box screen has
        // paused. Any check failing leaves the user on this screen.
        if (savedInstanceState == null && Intent.ACTION_MAIN.equals(getIntent().getAction())
                && lastRemote != null) {
            // The name is resolved in this app's package, and this screen stays beneath the remote
            // in the back stack because it does not finish.
            startActivity(new Intent().setClassName(this, lastRemote));
        }
    }

    /**
     * The intent carries no flags, so each click starts a new instance of the screen on top of
     * this one.
     */
    private void openOnClick(int buttonId, final Class<?> screen) {
        findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, screen));
            }
        });
    }
}
