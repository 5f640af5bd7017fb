/*
 * Starts a view of the buy_remote_url string resource and finishes at once. It sets no layout, so
 * the user never sees this activity.
 */
package in.fenlavo.www.remotecontrolforairtel;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Opens a web search for IR remotes, for phones that have no IR emitter, and closes. */
public class buyremote extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.buy_remote_url))));
        finish();
    }
}
