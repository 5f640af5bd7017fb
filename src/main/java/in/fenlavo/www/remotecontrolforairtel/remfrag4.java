/*
 * A TV remote screen. onCreate turns each hex IR code from StringTable into a carrier frequency
 * and a microsecond pulse pattern with parseIrCode, then binds one IrButtonListener per button.
 * Each listener optionally vibrates and sends its pattern through ConsumerIrManager. A vibration
 * flag is read from SharedPreferences at creation, mirrored in a checkable menu item, and toggled
 * and saved from the options menu, which also opens other activities, share choosers, a dialog and
 * a home-screen shortcut. The TV-channel item goes through an interstitial ad whose dismissal
 * opens remfragtv; onPause records this class's name in preferences and onDestroy releases both ad
 * objects.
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

import strings.encoded.table.StringTable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class remfrag4 extends AppCompatActivity {

    /**
     * Set to this activity in onCreate; the menu intents and the dialog use it as their context.
     */
    public Context context;
    /**
     * Loaded in onCreate; the tv_channel menu item shows it when ready, and its dismissal opens
     * remfragtv.
     */
    public InterstitialAd interstitialAd;
    /**
     * Banner added to banner_container in onCreate and destroyed in onDestroy.
     */
    public AdView adView;

    /**
     * Kept from onCreateOptionsMenu so its checked state can mirror vibrationEnabled.
     */
    public MenuItem vibrationItem;

    /**
     * Fetched in onCreate before any button listener is installed; every click asks it whether an
     * emitter exists.
     */
    public ConsumerIrManager irManager;
    /**
     * Loaded from preferences in onCreate with a default of true, so vibration is on until the
     * user turns it off in the menu.
     */
    public boolean vibrationEnabled;
    public Vibrator vibrator;

    // preload string table entries when the class loads
    static {
        // The return values are discarded, so the block has effect only through whatever
        // StringTable.get does on each call.
        StringTable.get(479);
        StringTable.get(480);
        StringTable.get(481);
        StringTable.get(482);
        StringTable.get(483);
        StringTable.get(484);
        StringTable.get(485);
        StringTable.get(486);
        StringTable.get(487);
        StringTable.get(488);
        StringTable.get(489);
        StringTable.get(490);
        StringTable.get(491);
        StringTable.get(492);
        StringTable.get(493);
        StringTable.get(494);
        StringTable.get(495);
        StringTable.get(496);
        StringTable.get(497);
        StringTable.get(498);
        StringTable.get(499);
        StringTable.get(500);
        StringTable.get(501);
        StringTable.get(502);
        StringTable.get(503);
        StringTable.get(504);
        StringTable.get(505);
        StringTable.get(506);
        StringTable.get(507);
        StringTable.get(508);
        StringTable.get(509);
        StringTable.get(510);
        StringTable.get(511);
        StringTable.get(512);
        StringTable.get(513);
        StringTable.get(514);
    }

    /**
     * Result of parseIrCode: the carrier frequency in hertz and alternating on/off durations in
     * microseconds, the form ConsumerIrManager.transmit takes. The fields are final, but the array
     * is stored by reference and is not copied.
     */
    public class IrCode {

        public final int frequency;
        public final int[] pattern;

        public IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    // Parses a hex IR code into a carrier frequency and a pulse pattern.
    public final IrCode parseIrCode(String hex) {
        // Splits on the StringTable separator and drops the first token. The next three are the
        // frequency code, the pair count and the repeat-pair count, and every later token is a
        // burst length in carrier periods. With fewer than four tokens a remove throws
        // IndexOutOfBoundsException, which aborts onCreate.
        List<String> parts = new ArrayList<>(Arrays.asList(hex.split(StringTable.get(476))));
        parts.remove(0);

        // Parsed as hexadecimal; a non-hex token throws NumberFormatException.
        int frequencyCode = Integer.parseInt(parts.remove(0), 16);
        // remove number of pairs
        parts.remove(0);
        // remove number of repeat pairs
        parts.remove(0);

        // Each code unit is 0.241246 microseconds. For example, code 006D (109) gives 109 *
        // 0.241246 = 26.2958, and 1000000 / 26.2958 truncates to 38028 Hz. A code of 0 divides by
        // 0.0, giving Infinity, which the int cast turns into Integer.MAX_VALUE, and the next line
        // then yields a period of 0.
        final int frequencyHz = (int) (1000000 / (frequencyCode * 0.241246));
        // Integer division truncates the period to whole microseconds, so 1000000 / 38028 = 26.296
        // becomes 26. The rounding loss grows with each burst's count: 22 periods lose about 6.5
        // µs.
        final int periodMicroseconds = 1000000 / frequencyHz;

        int[] pattern = new int[parts.size()];
        for (int i = 0; i < parts.size(); ++i) {
            // Turns a period count into microseconds; for example, token 0016 (22) at 26 µs gives
            // 572. The pair counts removed above are not checked against the number of durations.
            pattern[i] = Integer.parseInt(parts.get(i), 16) * periodMicroseconds;
        }
        return new IrCode(frequencyHz, pattern);
    }

    /**
     * One per button, each holding its own parsed code. They all share the activity's vibrator,
     * vibrationEnabled flag and irManager.
     */
    public class IrButtonListener implements View.OnClickListener {
        public final IrCode code;

        public IrButtonListener(IrCode code) {
            this.code = code;
        }

        @Override
        public void onClick(View v) {
            // Gives a 50 ms buzz as feedback when enabled; otherwise it cancels any vibration
            // still running.
            if (vibrationEnabled) {
                vibrator.vibrate(50);
            } else {
                vibrator.cancel();
            }

            // The second hasIrEmitter check below is the exact complement of this one, so a device
            // without an emitter shows a toast and transmits nothing.
            if (irManager.hasIrEmitter()) {
                irManager.transmit(code.frequency, code.pattern);
            }

            if (!irManager.hasIrEmitter()) {
                Toast.makeText(getApplicationContext(), StringTable.get(401), Toast.LENGTH_SHORT).show();
            }

        }

    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_remfrag4);
        // The sync menu item hides this action bar; a long press on power shows it again.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        vibrator = (Vibrator) getSystemService(StringTable.get(402));
        context=this;

        SharedPreferences sharedPref = getSharedPreferences(StringTable.get(403), Context.MODE_PRIVATE);
        // Falls back to true when the key is absent.
        vibrationEnabled = sharedPref.getBoolean(StringTable.get(404), true);

        // Returning false leaves the long press unconsumed. Releasing the button therefore still
        // fires the power click listener set below, so the power code is sent as well.
        findViewById(R.id.power).setOnLongClickListener(new View.OnLongClickListener() {
			@Override
            public boolean onLongClick(View v) {
                getSupportActionBar().show();
				return false;
				}
		});
		


        // The placement id comes from StringTable; of the callbacks, only onInterstitialDismissed
        // does anything.
        interstitialAd = new InterstitialAd(this, StringTable.get(405));
        interstitialAd.setAdListener(new InterstitialAdListener() {

            @Override
            public void onAdLoaded(Ad ad) { }

            @Override
            public void onError(Ad ad, AdError adError) { }

            @Override
            public void onAdClicked(Ad ad) { }

            @Override
            public void onLoggingImpression(Ad ad) { }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // After the ad closes, the user goes on to remfragtv, the same screen tv_channel
                // opens when no ad is loaded.
                Intent intent = new Intent(remfrag4.this, remfragtv.class);
                startActivity (intent);
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

        });

        interstitialAd.loadAd();

        // Add the ad view to your activity layout
        adView = new AdView(this, StringTable.get(406), AdSize.BANNER_HEIGHT_50);
        // banner_container must be a LinearLayout in activity_remfrag4, or this assignment throws
        // ClassCastException.
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // Assigned before the listeners below are set; clicks only arrive after onCreate returns,
        // so irManager is in place by then.
        irManager = (ConsumerIrManager) getSystemService(StringTable.get(407));



        // Every code is parsed once here rather than on each click, so a malformed StringTable
        // entry makes onCreate throw. The power button also carries the long-click listener set
        // above.
        findViewById(R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(408))));

        findViewById(R.id.a).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(409))));

        findViewById(R.id.exit).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(410))));

        findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(411))));

        findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(412))));

        findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(413))));

        findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(414))));

        findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(415))));

        findViewById(R.id.sub).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(416))));

        findViewById(R.id.apps).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(417))));

        findViewById(R.id.vol_up).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(418))));

        findViewById(R.id.options).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(419))));

        findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(420))));

        findViewById(R.id.vol_down).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(421))));

        findViewById(R.id.mute).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(422))));

        findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(423))));

        findViewById(R.id.ch_up).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(424))));

        findViewById(R.id.channel).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(425))));

        findViewById(R.id.ch_down).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(426))));

        findViewById(R.id.r_list).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(427))));

        findViewById(R.id.qview).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(428))));

        findViewById(R.id.info).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(429))));

        findViewById(R.id.subtitle).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(430))));

        findViewById(R.id.guide).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(431))));

        findViewById(R.id.text).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(432))));

        findViewById(R.id.full).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(433))));

        findViewById(R.id.tv).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(434))));

        findViewById(R.id.red).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(435))));

        findViewById(R.id.green).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(436))));

        findViewById(R.id.yellow).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(437))));

        findViewById(R.id.blue).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(438))));

        findViewById(R.id.rewind).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(439))));

        findViewById(R.id.forward).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(440))));

        findViewById(R.id.replay).setOnClickListener(new IrButtonListener(parseIrCode(StringTable.get(441))));
    }

        @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.my_menu, menu);
        vibrationItem = menu.findItem(R.id.vibration);
        // The menu is built after onCreate, so the checkbox is synced here with the flag loaded
        // from preferences.
        vibrationItem.setChecked(vibrationEnabled);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Handled cases either return true themselves or assign intent and break to the shared
        // startActivity at the end. The default hands anything else, such as the up arrow, to the
        // superclass.
        switch (item.getItemId()) {
            case R.id.action_shutdown: {
                // Built on the stored activity context; the dialog's yes button opens buyremote.
                Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.activity_custom_dialog);
                Button btnYes = dialog.findViewById(R.id.btnYes);
                btnYes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(), buyremote.class);
                        startActivity(intent);
                    }
                });
                dialog.show();
                return true;
            }

            case R.id.support:
                // The first intent is started directly. Only if no activity handles it is the
                // fallback intent built, and the break passes it to startActivity below.
                try {
                    startActivity(new Intent(StringTable.get(446), Uri.parse(StringTable.get(447) + getPackageName())));
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(StringTable.get(448), Uri.parse(StringTable.get(449) + getPackageName()));
                    break;
                }
                return true;

            case R.id.vibration: {
                SharedPreferences.Editor editor = getSharedPreferences(StringTable.get(442), Context.MODE_PRIVATE).edit();
                // isChecked reports the state before the tap, so each branch flips it, and the
                // menu item, the field and the stored value change together.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrationEnabled = false;
                    editor.putBoolean(StringTable.get(443), false);
                } else {
                    item.setChecked(true);
                    vibrationEnabled = true;
                    editor.putBoolean(StringTable.get(444), true);
                }
                // apply writes in the background, but the field already holds the new value, so
                // the next button click sees it at once.
                editor.apply();
                return true;
            }

            case R.id.link_shortcut: {
                // On API 26 (O) and later, the shortcut broadcast below is skipped and only the
                // toast is shown.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // not supported, show a warning
                    Toast.makeText(this, StringTable.get(450), Toast.LENGTH_SHORT).show();
                    return true;
                }

                // The shortcut's intent reopens this activity with an action taken from
                // StringTable.
                Intent shortcutIntent = new Intent(getApplicationContext(), remfrag4.class);
                shortcutIntent.setAction(StringTable.get(451));

                Intent addIntent = new Intent();
                addIntent.putExtra(StringTable.get(452), shortcutIntent);
                addIntent.putExtra(StringTable.get(453), StringTable.get(454));
                addIntent.putExtra(StringTable.get(455), Intent.ShortcutIconResource.fromContext(getApplicationContext(), R.drawable.icon));
                addIntent.setAction(StringTable.get(456));
                addIntent.putExtra(StringTable.get(457), false);
                // Extra names and the broadcast action all come from StringTable; the broadcast
                // goes out from the application context, and nothing checks whether any receiver
                // handled it.
                getApplicationContext().sendBroadcast(addIntent);
                return true;
            }

            case R.id.tv_channel:
                // When the ad is ready it is shown, and its dismissal callback opens remfragtv
                // afterwards; otherwise remfragtv opens directly. Both paths end at the same
                // screen.
                if (interstitialAd.isAdLoaded()) {
                    interstitialAd.show();
                    return true;
                }
                else
                    intent=new Intent (context, remfragtv.class);
                break;

            case R.id.add_remote:
                intent = new Intent (context, MainActivity.class);
                break;

            case R.id.adduser:
                intent = new Intent (context, AddUser.class);
                break;

            case R.id.sync:
                Toast.makeText(this, StringTable.get(445), Toast.LENGTH_LONG).show();
                // The toast is queued before the action bar hides.
                getSupportActionBar().hide();
                return true;

            case R.id.close:
                finish();
                return true;

            case R.id.share:
                // Fills data, a one-element String array extra, a string extra and a MIME type,
                // then wraps the intent in a chooser so the user picks the app.
                intent = new Intent(StringTable.get(458));
                intent.setData(Uri.parse(StringTable.get(459)));
                String[] to = {StringTable.get(460)};
                intent.putExtra(StringTable.get(461), to);
                intent.putExtra(StringTable.get(462), StringTable.get(463));
                intent.setType(StringTable.get(464));
                intent = Intent.createChooser(intent, StringTable.get(465));
                break;

            // Matched by a raw resource id rather than an R.id constant. It shares a link made
            // from a StringTable prefix plus this app's package name through a chooser.
            case 2131296525: {
                intent = new Intent(StringTable.get(466));
                String packageName = getApplicationContext().getPackageName();
                StringTable.get(467);
                try {
                    packageName = StringTable.get(468) + packageName;
                } catch (ActivityNotFoundException anfe) {
                    packageName = StringTable.get(469) + packageName;
                }
                intent.setType(StringTable.get(470));
                String shareLink = StringTable.get(471) + packageName;
                String shareTitle = StringTable.get(472);
                intent.putExtra(StringTable.get(473), shareTitle);
                intent.putExtra(StringTable.get(474), shareLink);
                intent = Intent.createChooser(intent, StringTable.get(475));
                break;
            }

            default:
                return super.onOptionsItemSelected(item);
        }

        // Reached only by cases that break, and each of them assigns intent before breaking.
        startActivity(intent);
        return true;
    }
    @Override
    public void onPause() {
        super.onPause();


        // Overwrites the stored string with this class's name every time the activity pauses.
        // commit writes synchronously, so the value is on disk before onPause returns.
        SharedPreferences sharedPref = getSharedPreferences(StringTable.get(477) ,MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();

// Write the desired value to SharedPreferences
        editor.putString(StringTable.get(478), remfrag4.class.getName());
        editor.commit();

    }

    @Override
    public void onDestroy() {
        // Releases the ads, whose listeners and views hold this activity.
        adView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }



}
