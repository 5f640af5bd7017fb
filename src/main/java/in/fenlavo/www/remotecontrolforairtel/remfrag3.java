/*
 * Runs a remote control screen whose buttons each send a fixed infrared code through the device's
 * ConsumerIrManager. onCreate decodes one hex code string per button and turns it with parseSignal
 * into an IrCode, a carrier frequency plus a microsecond pattern. It binds that code to an
 * IrClickListener, so parsing happens once and a click only transmits. The listeners read the
 * shared vibrateEnabled, vibrator and irManager fields at click time, and the vibrate menu item
 * rewrites vibrateEnabled and saves it, so a toggle affects the next press. The options menu also
 * opens other activities, a share or mail chooser, a purchase dialog and an interstitial ad that
 * leads to remfragtv.
 */
package in.fenlavo.www.remotecontrolforairtel;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.strings.util.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag3 extends AppCompatActivity {

    /**
     * Loaded in onCreate; the infra menu item shows it only once it has loaded, and dismissing it
     * opens remfragtv.
     */
    public InterstitialAd interstitialAd;
    public AdView bannerAd;
    public MenuItem vibrateMenuItem;
    /**
     * Read from preferences in onCreate with a default of true, flipped by the vibrate menu item
     * and read by every IrClickListener on each press.
     */
    public boolean vibrateEnabled;
    public Vibrator vibrator;
    /**
     * Set to this activity in onCreate; used as the owner of the purchase dialog.
     */
    public Context context;
    /**
     * Looked up in onCreate before any button listener can be clicked; each press asks it whether
     * an emitter exists.
     */
    public ConsumerIrManager irManager;

    // Decodes string entries 358 to 400 when the class is loaded; the results are not used.
    static {
        StringDecoder.decode(358);
        StringDecoder.decode(359);
        StringDecoder.decode(360);
        StringDecoder.decode(361);
        StringDecoder.decode(362);
        StringDecoder.decode(363);
        StringDecoder.decode(364);
        StringDecoder.decode(365);
        StringDecoder.decode(366);
        StringDecoder.decode(367);
        StringDecoder.decode(368);
        StringDecoder.decode(369);
        StringDecoder.decode(370);
        StringDecoder.decode(371);
        StringDecoder.decode(372);
        StringDecoder.decode(373);
        StringDecoder.decode(374);
        StringDecoder.decode(375);
        StringDecoder.decode(376);
        StringDecoder.decode(377);
        StringDecoder.decode(378);
        StringDecoder.decode(379);
        StringDecoder.decode(380);
        StringDecoder.decode(381);
        StringDecoder.decode(382);
        StringDecoder.decode(383);
        StringDecoder.decode(384);
        StringDecoder.decode(385);
        StringDecoder.decode(386);
        StringDecoder.decode(387);
        StringDecoder.decode(388);
        StringDecoder.decode(389);
        StringDecoder.decode(390);
        StringDecoder.decode(391);
        StringDecoder.decode(392);
        StringDecoder.decode(393);
        StringDecoder.decode(394);
        StringDecoder.decode(395);
        StringDecoder.decode(396);
        StringDecoder.decode(397);
        StringDecoder.decode(398);
        StringDecoder.decode(399);
        StringDecoder.decode(400);
    }

    // Microseconds in one second
    private static final double USECS_IN_SECS = 1000 * 1000.0;

    // Parses a hex IR code into a carrier frequency and a pattern in microseconds
    public final IrCode parseSignal(String code) {
        // Splits the code on the separator returned by decoded entry 355. The tokens are copied
        // into an ArrayList because the list from Arrays.asList cannot shrink, and the header
        // tokens below are removed from the front. Fewer than four tokens makes a remove throw
        // IndexOutOfBoundsException, and a token that is not hex makes parseInt throw
        // NumberFormatException.
        List<String> numbers = new ArrayList<>(Arrays.asList(code.split(StringDecoder.decode(355))));
        numbers.remove(0); // Skip the first value

        // After the first removal, index 0 holds the second token, read as base 16. Example: 006D
        // is 109, 109 * 0.241246 = 26.2958, and 1000000 / 26.2958 truncates to 38028 Hz. A code of
        // 0 divides by zero in double arithmetic, giving Infinity, which the int cast turns into
        // Integer.MAX_VALUE.
        final int frequencyCode = Integer.parseInt(numbers.remove(0),16); // Get frequency code
        // Convert the frequency code to a carrier frequency in Hz.
        final int frequency = (int) (USECS_IN_SECS / (frequencyCode * 0.241246));

        // Removing index 0 twice drops what were the third and fourth tokens, leaving only the
        // burst values.
        numbers.remove(0); // Skip the next two header values
        numbers.remove(0);

        // Length of one carrier cycle in microseconds.
        final int period = 1000000 / frequency;

        // Convert the string to a pattern.
        int[] pattern = new int[numbers.size()];
        // period is an integer division and so is truncated: at 38028 Hz it is 1000000 / 38028 =
        // 26 us rather than about 26.3, and a frequency above 1000000 makes it 0. Each remaining
        // hex value is a count of carrier cycles, so multiplying by period gives a duration; for
        // example 0156 is 342 cycles, and 342 * 26 = 8892 us.
        for (int i = 0; i < numbers.size(); i++) {
            pattern[i] = Integer.parseInt(numbers.get(i),16) * period;
        }

        // The pattern alternates on and off durations starting with on, the form
        // ConsumerIrManager.transmit takes together with the frequency in Hz.
        return new IrCode(frequency, pattern);
    }

    // Holds a carrier frequency and its on/off pattern
    public class IrCode {
        public final int frequency;
        public final int[] pattern;
        /**
         * Private, so instances come only from code in remfrag3 such as parseSignal; as a
         * non-static inner class, each instance also keeps a reference to the activity.
         */
        private IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }
    /**
     * Sends one code that was parsed when the listener was built. As an inner class, it reads the
     * activity's current vibrateEnabled, vibrator and irManager on each click instead of copies
     * taken at construction.
     */
    public class IrClickListener implements View.OnClickListener {
        public final IrCode signal;
        public IrClickListener(IrCode signal) {
            this.signal = signal;
        }
        @Override
        public void onClick(View v) {
            // A 50 ms buzz gives feedback when vibration is enabled; otherwise any ongoing
            // vibration is cancelled.
            if(vibrateEnabled) {
                vibrator.vibrate(50);
            }
            else {
                vibrator.cancel();
            }
            // hasIrEmitter is asked before sending and again before warning. On a device without
            // an emitter nothing is sent, and a short toast from decoded entry 273 is shown
            // instead.
            if(irManager.hasIrEmitter()) {
                irManager.transmit(signal.frequency,signal.pattern);
            }
            if (!irManager.hasIrEmitter()) {
                Toast.makeText(getApplicationContext(), StringDecoder.decode(273),
                        Toast.LENGTH_SHORT).show();
            }

        }
    }


    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps this window out of screenshots and off displays that are not secure.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.signalrecive);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        vibrator = (Vibrator) getSystemService(StringDecoder.decode(274));
        context = this;
        SharedPreferences sharedPreferences = getSharedPreferences(StringDecoder.decode(275), MODE_PRIVATE);
        // Vibration defaults to on when no value has been stored yet.
        vibrateEnabled = sharedPreferences.getBoolean(StringDecoder.decode(276), true);

        // The settings menu item hides the action bar, and long-pressing this button brings it
        // back. Returning false leaves the long press unconsumed, so the click listener set on the
        // same button below still fires on release and its code is transmitted as well.
        findViewById(R.id.is).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getSupportActionBar().show();
                return false;
            }
        });

        // The interstitial is requested at once, so it may be ready by the time the infra menu
        // item is chosen.
        interstitialAd = new InterstitialAd(this, StringDecoder.decode(277));

        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissing the ad continues to remfragtv, the same screen the infra item opens
                // directly when no ad has loaded.
                Intent intent = new Intent(remfrag3.this, remfragtv.class);
                startActivity(intent);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        interstitialAd.loadAd();

        bannerAd = new AdView(this, StringDecoder.decode(278), AdSize.BANNER_HEIGHT_50);

        LinearLayout adContainer = findViewById(R.id.banner_container2);
        // The banner view is attached to its container before loadAd, so the loaded ad has a place
        // to render.
        adContainer.addView(bannerAd);

        bannerAd.loadAd();

        irManager = (ConsumerIrManager) getSystemService(StringDecoder.decode(279));

        // Each button gets its own listener with a code parsed here, from decoded entries 280
        // through 320 in order, one entry per view id. A malformed entry throws during onCreate
        // and stops the activity from opening, so any new code must match the format parseSignal
        // expects.
        findViewById(R.id.is).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(280))));
        findViewById(2131296331).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(281))));
        findViewById(2131296338).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(282))));
        findViewById(2131296347).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(283))));
        findViewById(2131296354).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(284))));
        findViewById(2131296356).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(285))));
        findViewById(2131296348).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(286))));
        findViewById(2131296363).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(287))));
        findViewById(2131296358).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(288))));
        findViewById(2131296340).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(289))));
        findViewById(2131296357).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(290))));
        findViewById(2131296342).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(291))));
        findViewById(2131296370).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(292))));
        findViewById(2131296333).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(293))));
        findViewById(2131296346).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(294))));
        findViewById(2131296332).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(295))));
        findViewById(2131296344).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(296))));
        findViewById(2131296365).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(297))));
        findViewById(2131296367).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(298))));
        findViewById(2131296336).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(299))));
        findViewById(2131296345).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(300))));
        findViewById(2131296359).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(301))));
        findViewById(2131296350).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(302))));
        findViewById(2131296369).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(303))));
        findViewById(2131296368).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(304))));
        findViewById(2131296335).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(305))));
        findViewById(2131296334).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(306))));
        findViewById(2131296353).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(307))));
        findViewById(2131296352).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(308))));
        findViewById(2131296351).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(309))));
        findViewById(2131296366).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(310))));
        findViewById(2131296364).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(311))));
        findViewById(2131296341).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(312))));
        findViewById(2131296339).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(313))));
        findViewById(2131296361).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(314))));
        findViewById(2131296360).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(315))));
        findViewById(2131296337).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(316))));
        findViewById(2131296349).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(317))));
        findViewById(2131296362).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(318))));
        findViewById(2131296371).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(319))));
        findViewById(2131296343).setOnClickListener(new IrClickListener(parseSignal(StringDecoder.decode(320))));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_ir, menu);
        // The checkbox mirrors vibrateEnabled, which onCreate has already loaded from preferences.
        vibrateMenuItem = menu.findItem(R.id.vibrateMenu);
        vibrateMenuItem.setChecked(vibrateEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.globalremote) {
            // On Android 8.0 (API 26) and later only a toast is shown; older versions get a
            // shortcut broadcast instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Toast.makeText(this, StringDecoder.decode(329), Toast.LENGTH_SHORT).show();
            } else {
                // The inner intent reopens this activity. It is wrapped as an extra in a broadcast
                // intent together with a text extra, an icon resource from this package and a
                // boolean extra, and sent from the application context.
                Intent shortcutIntent = new Intent(getApplicationContext(),remfrag3.class);
                shortcutIntent.setAction(StringDecoder.decode(330));
                Intent addIntent = new Intent();
                addIntent.putExtra(StringDecoder.decode(331), shortcutIntent);
                addIntent.putExtra(StringDecoder.decode(332), StringDecoder.decode(333));
                addIntent.putExtra(StringDecoder.decode(334), Intent.ShortcutIconResource.fromContext(getApplicationContext(),2131230812));
                addIntent.setAction(StringDecoder.decode(335));
                addIntent.putExtra(StringDecoder.decode(336), false);
                getApplicationContext().sendBroadcast(addIntent);
            }
            return true;
        }

        if (id == R.id.exit) {
            // finish closes only this activity; other activities in the task stay.
            finish();
            return true;
        }

        if (id == R.id.settings) {
            Toast.makeText(this, StringDecoder.decode(324), Toast.LENGTH_LONG).show();
            // Hiding the action bar also hides this menu; a long press on the first remote button
            // shows it again.
            getSupportActionBar().hide();
            return true;
        }

        if (id == R.id.about) {
            Intent mainIntent = new Intent(this, MainActivity.class);
            startActivity(mainIntent);
            return true;
        }

        if (id == R.id.rate) {
            // The first intent is tried. If no installed app can handle it, startActivity throws
            // ActivityNotFoundException, and the second intent, with the same package name after a
            // different prefix, is started instead.
            try {
                Intent marketIntent = new Intent(StringDecoder.decode(325), Uri.parse(StringDecoder.decode(326) + getPackageName()));
                startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                Intent webIntent = new Intent(StringDecoder.decode(327), Uri.parse(StringDecoder.decode(328) + getPackageName()));
                startActivity(webIntent);
            }
            return true;
        }

        if (id == R.id.adduser) {
            Intent addUserIntent = new Intent(this, AddUser.class);
            startActivity(addUserIntent);
            return true;
        }
        if (id == R.id.buy) {
            // The dialog is owned by the stored activity context; its single button opens
            // buyremote and does not dismiss the dialog.
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.ir_purchase);
            Button btnDialog = dialog.findViewById(R.id.buyir);
            btnDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent buyIntent = new Intent(getApplicationContext(), buyremote.class);
                    startActivity(buyIntent);
                }
            });
            dialog.show();
            return true;
        }

        if (id == R.id.share) {
            // The share text is this app's package name behind two decoded prefixes, sent through
            // a chooser together with a subject extra.
            Intent intent = new Intent(StringDecoder.decode(345));
            String shareBody;
            String applicationPackageName = getApplicationContext().getPackageName();
            StringDecoder.decode(346);
            try {
                shareBody = StringDecoder.decode(347) + applicationPackageName;
            } catch (android.content.ActivityNotFoundException anfe) {
                shareBody = StringDecoder.decode(348) + applicationPackageName;
            }
            intent.setType(StringDecoder.decode(349));
            shareBody = StringDecoder.decode(350) + shareBody;
            String shareSub = StringDecoder.decode(351);
            intent.putExtra(StringDecoder.decode(352), shareSub);
            intent.putExtra(StringDecoder.decode(353), shareBody);
            startActivity(Intent.createChooser(intent, StringDecoder.decode(354)));
            return true;
        }

        if (id == R.id.email) {
            // The extras added here are a one-element string array and a text value; a chooser
            // lets the user pick the app that receives the intent.
            final Intent emailIntent = new Intent(StringDecoder.decode(337));
            emailIntent.setData(Uri.parse(StringDecoder.decode(338)));
            String[] to = {StringDecoder.decode(339)};
            emailIntent.putExtra(StringDecoder.decode(340), to);
            emailIntent.putExtra(StringDecoder.decode(341), StringDecoder.decode(342));
            emailIntent.setType(StringDecoder.decode(343));
            startActivity(Intent.createChooser(emailIntent, StringDecoder.decode(344)));
            return true;
        }

        if (id == R.id.infra) {
            // Both branches end at remfragtv: a loaded ad is shown first and its dismiss callback
            // opens remfragtv, otherwise remfragtv opens at once.
            if (interstitialAd.isAdLoaded()) {
                interstitialAd.show();
            } else {
                Intent infraredIntent = new Intent(this, remfragtv.class);
                startActivity(infraredIntent);

            }
            return true;
        }
        if (id == R.id.vibrateMenu) {
            // Android does not toggle a checkable menu item by itself, so this branch flips the
            // checked state, the in-memory flag the listeners read and the stored value together.
            SharedPreferences sharedPreferences = getSharedPreferences(StringDecoder.decode(321), MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (item.isChecked()) {
                item.setChecked(false);
                vibrateEnabled = false;
                editor.putBoolean(StringDecoder.decode(322), false);
            } else {
                item.setChecked(true);
                vibrateEnabled = true;
                editor.putBoolean(StringDecoder.decode(323), true);
            }
            // apply saves in the background; the new vibrateEnabled already takes effect on the
            // next button press.
            editor.apply();
            return true;
        }


        // Any other id, such as the up arrow enabled in onCreate, is passed to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each time the activity leaves the foreground it stores its own fully qualified class
        // name as a string. commit writes synchronously before onPause returns, unlike the apply
        // used for the vibrate setting.
        SharedPreferences sharedPref = getSharedPreferences(StringDecoder.decode(356), MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putString(StringDecoder.decode(357), remfrag3.class.getName());
        editor.commit();
    }

    @Override
    public void onDestroy() {
        // Releases the ads, whose listeners and views hold this activity.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
