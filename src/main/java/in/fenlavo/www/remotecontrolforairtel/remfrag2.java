/*
 * Runs one infrared remote screen. On creation it parses hex-encoded signal strings from the
 * string table into IrSignal objects and binds each one to a button through a SignalClickListener,
 * which vibrates or not and then transmits through the consumer IR service. A vibration flag is
 * read from shared preferences at startup, shown as a checkable menu item, and toggled and saved
 * from the options menu. The menu also starts other activities, intent choosers and a dialog, and
 * it sends one item through an interstitial ad whose dismissal opens the same target. A banner ad
 * is loaded into the layout, both ads are released in onDestroy, and each pause saves this class's
 * name to preferences.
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

import strings.lookup.table.StringTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag2 extends AppCompatActivity {

    /**
     * Set in onCreate and read by every SignalClickListener on each click.
     */
    public ConsumerIrManager irManager;
    public InterstitialAd interstitialAd;

    public AdView bannerAd;
    public Vibrator vibrator;
    /**
     * Set to this activity in onCreate and used as the context for the about dialog.
     */
    public Context context;
    /*
    Track state of vibration
     */
    public boolean vibrateEnabled;
    /**
     * Stored by onCreateOptionsMenu; the vibration toggle in onOptionsItemSelected changes the
     * item it is passed, not this field.
     */
    public MenuItem vibrateMenuItem;

    // Resolve string table entries when the class loads
    static {
        StringTable.get(234);
        StringTable.get(235);
        StringTable.get(236);
        StringTable.get(237);
        StringTable.get(238);
        StringTable.get(239);
        StringTable.get(240);
        StringTable.get(241);
        StringTable.get(242);
        StringTable.get(243);
        StringTable.get(244);
        StringTable.get(245);
        StringTable.get(246);
        StringTable.get(247);
        StringTable.get(248);
        StringTable.get(249);
        StringTable.get(250);
        StringTable.get(251);
        StringTable.get(252);
        StringTable.get(253);
        StringTable.get(254);
        StringTable.get(255);
        StringTable.get(256);
        StringTable.get(257);
        StringTable.get(258);
        StringTable.get(259);
        StringTable.get(260);
        StringTable.get(261);
        StringTable.get(262);
        StringTable.get(263);
        StringTable.get(264);
        StringTable.get(265);
        StringTable.get(266);
        StringTable.get(267);
        StringTable.get(268);
        StringTable.get(269);
        StringTable.get(270);
        StringTable.get(271);
        StringTable.get(272);
    }


    /**
     * Splits the string on a separator from the string table and reads the fields as hex. The
     * first field is dropped, the second is a frequency code, the next two are dropped, and every
     * remaining field is a duration counted in carrier cycles. Fewer than four fields make remove
     * throw IndexOutOfBoundsException, and a non-hex field throws NumberFormatException; onCreate
     * parses every signal, so either one would crash the activity as it starts.
     */
    public final IrSignal parseSignal(String signalString) {
        List<String> fields = new ArrayList<>(Arrays.asList(signalString.split(StringTable.get(231))));
        // Each remove(0) shifts the list left, so these calls use up the leading fields in order.
        fields.remove(0);

        int frequencyCode = Integer.parseInt(fields.remove(0), 16);

        fields.remove(0);
        fields.remove(0);

        // The carrier frequency in Hz. Example: a frequency field of "006D" (109) gives
        // 109 * 0.241246 = 26.2958, and 1000000 / 26.2958 truncates to 38028.
        int carrierFrequency = (int)(1000000 / (frequencyCode * 0.241246));
        // Integer division truncates, so at 38028 Hz this gives 26 microseconds per cycle. A
        // frequency code of 0 makes the double division infinite, the int cast above turns that
        // into Integer.MAX_VALUE, and this line then yields 0, which makes every duration 0.
        int tickTimeMicros = 1000000 / carrierFrequency;

        int[] pattern = new int[fields.size()];
        for (int i = 0; i < fields.size(); i++) {
            // Turns a cycle count into microseconds: a field of "0016" (22) at 26 microseconds per
            // cycle gives 572. ConsumerIrManager.transmit reads the array as alternating on and
            // off times, starting with on.
            pattern[i] = Integer.parseInt(fields.get(i), 16) * tickTimeMicros;
        }

        return new IrSignal(carrierFrequency, pattern);
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_remfrag2);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The service name comes from the string table, and SignalClickListener calls vibrate and
        // cancel on this field.
        vibrator = (Vibrator) getSystemService(StringTable.get(154));

        context=this;

        SharedPreferences sharedPreferences = this.getSharedPreferences(StringTable.get(155), Context.MODE_PRIVATE);
        // Defaults to true, so vibration stays on until the menu toggle stores false.
        vibrateEnabled = sharedPreferences.getBoolean(StringTable.get(156), true);

        // Brings the action bar back after the reset menu item hides it. Returning false leaves
        // the long press unconsumed, so the popup's click listener set below may also fire and
        // send its signal.
        findViewById(R.id.popup).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getSupportActionBar().show();
                return false;
            }
        });



        // The interstitial is loaded only here. The menu shows it if it has finished loading and
        // otherwise opens the target screen directly.
        interstitialAd = new InterstitialAd(this, StringTable.get(157));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
            }


            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Dismissing the ad opens the same screen the menu opens when no ad is loaded, so
                // both paths end at remfragtv.
                Intent i = new Intent(remfrag2.this, remfragtv.class);

                // start new activity
                startActivity(i);

            }


            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        interstitialAd.loadAd();



        // The banner is added to the layout's container and then loaded, and onDestroy releases
        // it.
        bannerAd = new AdView(this, StringTable.get(158), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();


        // Like the vibrator, this is looked up by a string-table name and must be set before any
        // button is clicked.
        irManager = (ConsumerIrManager) getSystemService(StringTable.get(159));

        // Each signal is parsed once, here, and held by its listener, so a click only transmits.
        // The popup view also carries the long-press listener above.
        findViewById(R.id.popup).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(160))));
        findViewById(R.id.k1).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(161))));
        findViewById(R.id.k10).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(162))));
        findViewById(R.id.k11).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(163))));
        findViewById(R.id.k12).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(164))));
        findViewById(R.id.k13).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(165))));
        findViewById(R.id.k14).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(166))));
        findViewById(R.id.k15).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(167))));
        findViewById(R.id.k16).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(168))));
        findViewById(R.id.k17).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(169))));
        findViewById(R.id.k18).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(170))));
        findViewById(R.id.k19).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(171))));
        findViewById(R.id.k2).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(172))));
        findViewById(R.id.k20).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(173))));
        findViewById(R.id.k21).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(174))));
        findViewById(R.id.k22).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(175))));
        findViewById(R.id.k23).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(176))));
        findViewById(R.id.k24).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(177))));
        findViewById(R.id.k25).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(178))));
        findViewById(R.id.k26).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(179))));
        findViewById(R.id.k27).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(180))));
        findViewById(R.id.k28).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(181))));
        findViewById(R.id.k3).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(182))));
        findViewById(R.id.k4).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(183))));
        findViewById(R.id.k5).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(184))));
        findViewById(R.id.k6).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(185))));
        findViewById(R.id.k7).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(186))));
        findViewById(R.id.k8).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(187))));
        findViewById(R.id.k9).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(188))));
        findViewById(R.id.s1).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(189))));
        findViewById(R.id.s10).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(190))));
        findViewById(R.id.s11).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(191))));
        findViewById(R.id.s12).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(192))));
        findViewById(R.id.s2).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(193))));
        findViewById(R.id.s3).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(194))));
        findViewById(R.id.s4).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(195))));
        findViewById(R.id.s5).setOnClickListener(new SignalClickListener(parseSignal(StringTable.get(196))));

    }

    /**
     * Holds a carrier frequency in Hz and the on/off durations in microseconds, both as
     * parseSignal computed them and in the form transmit takes them. As an inner class, each
     * instance keeps a reference to the activity.
     */
    public class IrSignal {

        public final int carrierFrequency;
        public final int[] pattern;

        public IrSignal(int carrierFrequency, int[] pattern) {
            this.carrierFrequency = carrierFrequency;
            this.pattern = pattern;

        }
    }

    /**
     * Ties one parsed signal to one view. It reads the activity's vibrateEnabled, vibrator and
     * irManager at click time rather than copying them.
     */
    public class SignalClickListener implements View.OnClickListener {

        public final IrSignal signal;

        public SignalClickListener(IrSignal signal) {
            this.signal = signal;
        }

        @Override
        public void onClick(View v) {
            // The flag is read on every click, so a menu toggle takes effect at once without
            // rebinding any listener.
            if (vibrateEnabled) {
                vibrator.vibrate(50);
            } else {
                // With vibration off, cancel stops any vibration that is still running instead of
                // starting a new one.
                vibrator.cancel();
            }
            // Transmits only when the device reports an emitter. With no emitter, the check below
            // shows a short toast and nothing is sent.
            if (irManager.hasIrEmitter()) {
                irManager.transmit(signal.carrierFrequency, signal.pattern);
            }

            if (!irManager.hasIrEmitter()) {
                Toast.makeText(getApplicationContext(), StringTable.get(153), Toast.LENGTH_SHORT).show();
            }

        }

    }


    /**
     * Runs after onCreate has read vibrateEnabled, so the checkbox starts out matching the stored
     * flag.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_remfrag2, menu);


        vibrateMenuItem = menu.findItem(R.id.sound);
        vibrateMenuItem.setChecked(vibrateEnabled);
        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.nav_camera:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;

            case R.id.nav_gallery:

                // Both branches reach remfragtv: if the ad is shown, its dismissal callback starts
                // that screen.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                } else {
                    intent = new Intent(this, remfragtv.class);
                    startActivity(intent);
                }

                return true;

            case R.id.send:
                // From API 26 up this item only shows a toast. Below that it broadcasts a request
                // built from string-table action and extra names.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Toast.makeText(this, StringTable.get(205), Toast.LENGTH_SHORT).show();
                } else {
                    // The shortcut intent targets this activity, so the shortcut it describes
                    // reopens this screen.
                    final Intent shortcutIntent = new Intent(getApplicationContext(), remfrag2.class);
                    shortcutIntent.setAction(StringTable.get(206));
                    final Intent addIntent = new Intent();
                    addIntent.putExtra(StringTable.get(207), shortcutIntent);
                    addIntent.putExtra(StringTable.get(208), StringTable.get(209));
                    addIntent.putExtra(StringTable.get(210), Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.mipmap.ic_launcher));
                    addIntent.setAction(StringTable.get(211));
                    addIntent.putExtra(StringTable.get(212), false);
                    getApplicationContext().sendBroadcast(addIntent);
                }

                return true;

            case R.id.sound:

                  /*
                     Enable/disable vibration
                    */
                SharedPreferences sharedPreferences = this.getSharedPreferences(StringTable.get(197), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();

                // Flips the checkbox, the in-memory flag and the stored value together, so clicks,
                // the menu and the next onCreate all agree.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean(StringTable.get(198), false);
                } else {
                    item.setChecked(true);

                    vibrateEnabled = true;
                    editor.putBoolean(StringTable.get(199), true);
                }
                // apply writes to disk in the background. The in-memory flag has already changed,
                // so clicks use the new value at once.
                editor.apply();
                return true;
            case R.id.reset:
                Toast.makeText(this, StringTable.get(200), Toast.LENGTH_LONG).show();

                // The action bar stays hidden until a long press on the popup view shows it again.
                getSupportActionBar().hide();

                return true;


            case R.id.add_user:
                intent = new Intent(this, AddUser.class);
                startActivity(intent);
                return true;

            case R.id.rate:
                // If no activity can handle the first intent, the second is tried with a different
                // string-table action and URI prefix. Both append the package name.
                try {
                    startActivity(new Intent(StringTable.get(201), Uri.parse(StringTable.get(202) + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(StringTable.get(203), Uri.parse(StringTable.get(204)
                            + getPackageName())));
                }
                return true;

            case R.id.about:
                // A new dialog is built on each selection. The buy button starts buyremote without
                // dismissing the dialog.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.custom);
                Button buyButton = dialog.findViewById(R.id.buy1);
                buyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(i);


                    }
                });

                dialog.show();
                return true;

            case R.id.email:
                Intent email;
                // The recipient list has one string-table entry. The chooser lets the user pick
                // which app sends it.
                email = new Intent(StringTable.get(213));
                email.setData(Uri.parse(StringTable.get(214)));
                String[] recipients = new String[]{StringTable.get(215),};
                email.putExtra(StringTable.get(216), recipients);
                email.putExtra(StringTable.get(217), StringTable.get(218));
                email.setType(StringTable.get(219));
                intent = Intent.createChooser(email, StringTable.get(220));
                startActivity(intent);
                return true;

            case R.id.share:
                Intent shareIntent;
                shareIntent = new Intent(StringTable.get(221));
                // The package name is appended to a string-table prefix, and the result ends the
                // shared body text.
                String ref = getApplicationContext().getPackageName();
                String referrer;
                StringTable.get(222);
                try {
                    referrer = StringTable.get(223) + ref;
                } catch (ActivityNotFoundException anfe) {
                    referrer = StringTable.get(224) + ref;
                }

                shareIntent.setType(StringTable.get(225));
                String shareBodyText = StringTable.get(226) + referrer;
                String shareSubText = StringTable.get(227);
                shareIntent.putExtra(StringTable.get(228), shareSubText);
                shareIntent.putExtra(StringTable.get(229), shareBodyText);
                intent = Intent.createChooser(shareIntent, StringTable.get(230));
                startActivity(intent);
                return true;

            case R.id.exit:

                // Closes only this activity. onPause and onDestroy still run, saving the class
                // name and releasing the ads.
                finish();

                return true;

        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, so the stored value always names this screen when it was the last
        // one paused. commit writes synchronously before the method returns.
        SharedPreferences sharedpreferences = this.getSharedPreferences(StringTable.get(232), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putString(StringTable.get(233), remfrag2.class.getName());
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
