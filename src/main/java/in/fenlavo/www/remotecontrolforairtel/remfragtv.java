/*
 * Drives the phone's infrared emitter as a remote control. A spinner picks one of several code
 * sets, and picking a set parses that set's hex code strings and binds one click listener per
 * on-screen button. onCreate restores the saved spinner position, reads the vibration flag, loads
 * a banner ad and fetches the vibrator and infrared services. The spinner callback then binds the
 * buttons, and each later click vibrates and transmits. The vibration flag, the vibrator and the
 * infrared manager are shared fields that clicks read, and the options menu toggles vibration,
 * shares the app, adds a shortcut and opens other activities.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import app.strings.pool.StringPool;
import app.ui.helper.ViewLookup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The activity registers itself as the spinner's selection listener, so onItemSelected is the only
 * place where button bindings change. Every inner listener it creates keeps a reference back to
 * this instance.
 */
public class remfragtv extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * The editor is created once in onCreate and reused by onItemSelected to store each new
     * spinner position. Neither field is reassigned after onCreate.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    /**
     * Read on every button click and assigned at the end of onCreate, which has returned before
     * any click can arrive.
     */
    public ConsumerIrManager irManager;
    /**
     * Clicks use this either to buzz for 50 ms or to cancel a vibration, depending on
     * vibrateEnabled.
     */
    public Vibrator vibrator;
    /**
     * Holds this activity. The buy-remote dialog is built from it.
     */
    public Context context;
    /**
     * Shared switch: onCreate loads it with true as the default, the menu shows it as a check
     * mark, the vibrate item flips it, and every click reads it without touching preferences
     * again.
     */
    public boolean vibrateEnabled;
    /**
     * Both are set only in onCreateOptionsMenu, so they stay null until the menu is first created.
     */
    public MenuItem vibrateMenuItem, hiddenMenuItem;
    /**
     * Created and loaded in onCreate and released in onDestroy.
     */
    public AdView adView;

    static {
        // Touch string table entries 899 to 1207 when the class is loaded
        for (int index = 899; index <= 1207; index++) {
            // The returned strings are discarded, so the loop matters only through what
            // StringPool.get does when it is called. None of these indices is read elsewhere in
            // this class, where the highest index used is 898.
            StringPool.get(index);
        }
    }

    /**
     * Sets up the window, layout, saved state, ad and hardware services. The button click
     * listeners are not bound here; the spinner callback that follows layout binds them.
     */
    @Override
    @SuppressLint("WrongViewCast")
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so AppCompat has its delegate ready before
        // getSupportActionBar is called below.
        super.onCreate(savedInstanceState);
        // Block screenshots and screen recording of this activity
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        // The layout must be set before any findViewById below, or those lookups find nothing.
        setContentView(R.layout.airtelremote);
        // Enables the up arrow. Its menu item has no case in onOptionsItemSelected, so it reaches
        // the default branch there.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // 初始化SharedPreferences对象，用于读取偏好设置中保存的数据
        prefs = getSharedPreferences(StringPool.get(516), Context.MODE_PRIVATE);
        // One editor serves the whole activity lifetime. onItemSelected writes through it and
        // commits on each selection.
        prefsEditor = prefs.edit();
        // Defaults to 0 on first run, which selects the entry that only shows a toast and binds no
        // buttons.
        int spinnerPos = prefs.getInt(StringPool.get(517), 0);

        /*
         * 设置Spinner控件，通过字符串数组填充选项
         */
        Spinner spinner = findViewById(R.id.spiner);
        // Entries come from R.array.arg. Their order must match the case numbers in
        // onItemSelected, because the handler switches on the position alone.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.arg, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The spinner reports its selection to the listener once it has been laid out. That sends
        // this restored position through onItemSelected at start-up, which rebinds the buttons
        // without a user tap.
        spinner.setSelection(spinnerPos);
        spinner.setOnItemSelectedListener(this);

        // The result is cast to Vibrator, so a service of any other type under this name would
        // throw ClassCastException here.
        vibrator = (Vibrator) getSystemService(StringPool.get(518)); // 振动服务
        // Kept for the Dialog constructor in the buy-remote menu branch.
        context = this;

        // 初始化SharedPreferences对象，用于读取偏好设置中的数据
        SharedPreferences prefs = getSharedPreferences(StringPool.get(519), Context.MODE_PRIVATE);
        // Defaults to true when nothing has been stored, so vibration is on for a first run.
        vibrateEnabled = prefs.getBoolean(StringPool.get(520), true);
        // Because the long click below is not consumed, Android still delivers the normal click
        // when the press is released, so any click listener on this view runs after the bar shows.
        findViewById(R.id.power).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getSupportActionBar().show();
                return false; // false: don't "eat" the event, propagate it further
            }
        });


        //Facebook Ad
        adView = new AdView(this, StringPool.get(521), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.uads);
        adContainer.addView(adView);
        adView.loadAd();

        // Assigned last, because it is only read inside click callbacks. The cast requires the
        // named service to be a ConsumerIrManager.
        irManager = (ConsumerIrManager) getSystemService(StringPool.get(522));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Runs after onCreate, so vibrateEnabled is already loaded and the check mark matches the
        // stored flag.
        getMenuInflater().inflate(R.menu.menu, menu);
        vibrateMenuItem = menu.findItem(R.id.vibrate);
        vibrateMenuItem.setChecked(vibrateEnabled);
        // The hidden item is looked up and kept invisible. Nothing in this class makes it visible
        // again.
        hiddenMenuItem = menu.findItem(R.id.hidden);
        hiddenMenuItem.setVisible(false);

        // Returning true lets the inflated menu be displayed.
        return true;
    }

    // 当下拉列表中的项目被选中时执行的回调函数
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        // The new position is written synchronously with commit before any branch runs. Every
        // selection, including 0 and the last entry, is saved.
        prefsEditor.putInt(StringPool.get(523), pos).commit();
        // Branches 1 to 28 each give a listener to power, home, up, Menu, left, ok, right,
        // refresh, down, back and volup; case 10 clears home instead. A view keeps only its latest
        // click listener, so each new set replaces the previous one. Codes are parsed here at
        // selection time, so a malformed code string throws from this callback rather than from a
        // click. A position above 29 matches no case and is only stored.
        switch (pos) {
            // Position 0 binds nothing. The buttons keep whatever listeners the last chosen set
            // left them, or none on a fresh start.
            case 0:
                Toast.makeText(this, StringPool.get(524), Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // Cases 1 to 10 use lookup index 525 + 12 × (n − 1), followed by the eleven code
                // strings right after it: here 525, then 526 to 536. Case 2 therefore starts at
                // 537.
                ViewLookup.find(525, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(526))));
                // Button order is the same in every set, so the k-th code string after a set's
                // lookup index always goes to the k-th button in this sequence.
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(527))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(528))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(529))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(530))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(531))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(532))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(533))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(534))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(535))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(536))));
                break;
            case 2:
                // 537 = 525 + 12 × 1, and its codes are 538 to 548.
                ViewLookup.find(537, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(538))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(539))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(540))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(541))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(542))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(543))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(544))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(545))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(546))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(547))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(548))));
                break;
            case 3:
                ViewLookup.find(549, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(550))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(551))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(552))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(553))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(554))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(555))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(556))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(557))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(558))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(559))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(560))));
                break;
            case 4:
                // 561 = 525 + 12 × 3. This stride holds through case 10, whose lookup index is 525
                // + 12 × 9 = 633.
                ViewLookup.find(561, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(562))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(563))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(564))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(565))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(566))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(567))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(568))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(569))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(570))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(571))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(572))));
                break;
            case 5:
                ViewLookup.find(573, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(574))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(575))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(576))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(577))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(578))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(579))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(580))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(581))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(582))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(583))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(584))));
                break;
            case 6:
                ViewLookup.find(585, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(586))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(587))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(588))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(589))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(590))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(591))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(592))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(593))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(594))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(595))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(596))));
                break;
            case 7:
                ViewLookup.find(597, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(598))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(599))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(600))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(601))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(602))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(603))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(604))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(605))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(606))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(607))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(608))));
                break;
            case 8:
                ViewLookup.find(609, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(610))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(611))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(612))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(613))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(614))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(615))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(616))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(617))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(618))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(619))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(620))));
                break;
            case 9:
                ViewLookup.find(621, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(622))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(623))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(624))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(625))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(626))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(627))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(628))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(629))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(630))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(631))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(632))));
                break;
            case 10:
                // This set consumes only eleven indices, 633 to 643, instead of twelve, because
                // home gets no code. Every later case is shifted by one from the earlier stride as
                // a result.
                ViewLookup.find(633, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(634))));
                // This set has no home code, so home sends nothing rather than the previous set's.
                findViewById(R.id.home).setOnClickListener(null);
                // Up takes 635, the index home would have used under the earlier stride.
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(635))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(636))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(637))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(638))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(639))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(640))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(641))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(642))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(643))));
                break;
            case 11:
                // From here on, case n uses lookup index 644 + 12 × (n − 11): 644 in this case,
                // with codes 645 to 655.
                ViewLookup.find(644, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(645))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(646))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(647))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(648))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(649))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(650))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(651))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(652))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(653))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(654))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(655))));
                break;
            case 12:
                ViewLookup.find(656, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(657))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(658))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(659))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(660))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(661))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(662))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(663))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(664))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(665))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(666))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(667))));
                break;
            case 13:
                ViewLookup.find(668, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(669))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(670))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(671))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(672))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(673))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(674))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(675))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(676))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(677))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(678))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(679))));
                break;
            case 14:
                ViewLookup.find(680, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(681))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(682))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(683))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(684))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(685))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(686))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(687))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(688))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(689))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(690))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(691))));
                break;
            case 15:
                ViewLookup.find(692, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(693))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(694))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(695))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(696))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(697))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(698))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(699))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(700))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(701))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(702))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(703))));
                break;
            case 16:
                ViewLookup.find(704, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(705))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(706))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(707))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(708))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(709))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(710))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(711))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(712))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(713))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(714))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(715))));
                break;
            case 17:
                // 716 = 644 + 12 × 6, with codes 717 to 727.
                ViewLookup.find(716, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(717))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(718))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(719))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(720))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(721))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(722))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(723))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(724))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(725))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(726))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(727))));
                break;
            case 18:
                ViewLookup.find(728, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(729))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(730))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(731))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(732))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(733))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(734))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(735))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(736))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(737))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(738))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(739))));
                break;
            case 19:
                ViewLookup.find(740, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(741))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(742))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(743))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(744))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(745))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(746))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(747))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(748))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(749))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(750))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(751))));
                break;
            case 20:
                ViewLookup.find(752, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(753))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(754))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(755))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(756))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(757))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(758))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(759))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(760))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(761))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(762))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(763))));
                break;
            case 21:
                ViewLookup.find(764, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(765))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(766))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(767))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(768))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(769))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(770))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(771))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(772))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(773))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(774))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(775))));
                break;
            case 22:
                ViewLookup.find(776, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(777))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(778))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(779))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(780))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(781))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(782))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(783))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(784))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(785))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(786))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(787))));
                break;
            case 23:
                // 788 = 644 + 12 × 12, with codes 789 to 799.
                ViewLookup.find(788, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(789))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(790))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(791))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(792))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(793))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(794))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(795))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(796))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(797))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(798))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(799))));
                break;
            case 24:
                ViewLookup.find(800, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(801))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(802))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(803))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(804))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(805))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(806))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(807))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(808))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(809))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(810))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(811))));
                break;
            case 25:
                ViewLookup.find(812, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(813))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(814))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(815))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(816))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(817))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(818))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(819))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(820))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(821))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(822))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(823))));
                break;
            case 26:
                ViewLookup.find(824, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(825))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(826))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(827))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(828))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(829))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(830))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(831))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(832))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(833))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(834))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(835))));
                break;
            case 27:
                ViewLookup.find(836, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(837))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(838))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(839))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(840))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(841))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(842))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(843))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(844))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(845))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(846))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(847))));
                break;
            case 28:
                // 848 = 644 + 12 × 17. Its last code, 859, is the final code string; 860 to 863
                // belong to the intents of the next entry.
                ViewLookup.find(848, this, 0, R.id.power).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(849))));
                findViewById(R.id.home).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(850))));
                findViewById(R.id.up).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(851))));
                findViewById(R.id.Menu).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(852))));
                findViewById(R.id.left).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(853))));
                findViewById(R.id.ok).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(854))));
                findViewById(R.id.right).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(855))));
                findViewById(R.id.refresh).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(856))));
                findViewById(R.id.down).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(857))));
                findViewById(R.id.back).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(858))));
                findViewById(R.id.volup).setOnClickListener(new IrButtonListener(parseIrCode(StringPool.get(859))));
                break;
            case 29:
                // The last entry binds no buttons and opens an external activity instead. The
                // first intent is tried, and the second is started only if no activity handles the
                // first.
                try {
                    Intent intent = new Intent(StringPool.get(860),
                            Uri.parse(StringPool.get(861)));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    // This start is outside the try, so if it also finds no activity, its
                    // ActivityNotFoundException leaves onItemSelected.
                    Intent intent = new Intent(StringPool.get(862),
                            Uri.parse(StringPool.get(863)));
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Nothing happens when the selection is cleared, so the buttons keep their current listeners.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * Splits the code on the separator at index 898 and drops the first token. It reads the second
     * token as a hex count, drops two more, and scales every remaining hex token into
     * microseconds. At least four tokens are needed, because fewer make remove(0) throw
     * IndexOutOfBoundsException. Any parsed token that is not hex throws NumberFormatException.
     */
    public final IrCode parseIrCode(String irCode) {
        // Arrays.asList gives a fixed-size list, so it is copied into an ArrayList before the
        // remove calls below.
        List<String> timings = new ArrayList<>(Arrays.asList(irCode.split(StringPool.get(898))));
        // The first token is discarded unread.
        timings.remove(0);
        // The second token drives the carrier frequency, for example "006D" = 109.
        int carrierFreqHex = Integer.parseInt(timings.remove(0), 16);

        // Tokens three and four are also discarded. After these removals only the timing tokens
        // remain, so pattern[0] comes from the fifth token.
        timings.remove(0);
        timings.remove(0);
        // Worked example: 109 × 0.241246 = 26.2958, and 1000000 / 26.2958 = 38028.9, which
        // truncates to 38028 Hz. A token of 0 divides by 0.0, giving Infinity, which the cast
        // turns into Integer.MAX_VALUE. A token above 4145146 gives a result under 1, which casts
        // to 0.
        int carrierFreq = (int) (1000000 / (carrierFreqHex * 0.241246));
        // Integer division: 1000000 / 38028 = 26 µs per cycle, dropping 0.29. A frequency of 0
        // from the previous step makes this throw ArithmeticException. Integer.MAX_VALUE yields 0
        // here, so every pattern entry becomes 0.
        int patternUnit = 1000000 / carrierFreq; //每个载波周期的微秒数
        // One slot per remaining token, so an input of exactly four tokens yields an empty
        // pattern.
        int[] pattern = new int[timings.size()];
        for (int i = 0; i < timings.size(); i++) {
            // Each timing counts carrier cycles: "0022" = 34 gives 34 × 26 = 884 µs. The product
            // is an int, so very large tokens wrap around instead of failing.
            pattern[i] = (Integer.parseInt(timings.get(i), 16)) * patternUnit;
        }
        // ConsumerIrManager.transmit reads these entries as alternating on and off durations,
        // starting with on.
        return new IrCode(carrierFreq, pattern);
    }

    /**
     * Pairs a carrier frequency in hertz with a pattern in microseconds, the units
     * ConsumerIrManager.transmit takes. As a non-static inner class, each instance keeps a
     * reference to the activity.
     */
    public class IrCode {
        public final int frequency;
        public final int[] pattern;

        public IrCode(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    /**
     * One instance exists per button per chosen set. It captures its parsed code when bound, but
     * reads the activity's vibrator, irManager and vibrateEnabled fields at click time, so a
     * vibration toggle takes effect on the next press without rebinding.
     */
    public class IrButtonListener implements View.OnClickListener {
        public final IrCode irCode;

        public IrButtonListener(IrCode irCode) {
            this.irCode = irCode;
        }

        // 按键的点击事件
        @Override
        public void onClick(View v) {
            // Buzzes for 50 ms when enabled; otherwise it cancels any vibration in progress.
            if (vibrateEnabled) {
                vibrator.vibrate(50L);
            } else vibrator.cancel();
            // Transmission happens only when the hardware reports an emitter.
            if (irManager.hasIrEmitter()) {
                irManager.transmit(irCode.frequency, irCode.pattern);
            }

            // The emitter is queried a second time. On a device without one, the click still
            // vibrates before this toast appears.
            if (!irManager.hasIrEmitter()) {   // 如果手机不具备发射红外信号的功能，则弹出Toast
                Toast.makeText(getApplicationContext(), StringPool.get(515), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // 选项菜单点击事件的回调方法
    @SuppressWarnings("deprecation")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every handled item returns true to mark the event consumed. Ids without a case,
        // including the up arrow, fall to the default branch. The intent variable is shared by
        // several branches, each of which assigns it before use.
        Intent intent;

        switch (item.getItemId()) {
            // 选中"询问应用"菜单项时
            case R.id.ask:
                // Builds an intent from an action, a data URI, an array extra and a string extra,
                // then wraps it in a chooser so the user picks the handling app.
                intent = new Intent(StringPool.get(880));
                intent.setData(Uri.parse(StringPool.get(881)));
                String[] extraValues = {StringPool.get(882)};
                intent.putExtra(StringPool.get(883), extraValues);
                intent.putExtra(StringPool.get(884),
                        StringPool.get(885));
                intent.setType(StringPool.get(886));
                startActivity(Intent.createChooser(intent, StringPool.get(887)));
                return true;

            // 选中"分享应用"菜单项时
            case R.id.share:
                intent = new Intent(StringPool.get(888));
                // The package name is read at run time, so the shared text follows whatever
                // package the app is installed under.
                String packageName = getApplicationContext().getPackageName();
                // The returned string is not used.
                StringPool.get(889);
                try {
                    packageName = StringPool.get(890) + packageName;
                } catch (ActivityNotFoundException anfe) {
                    packageName = StringPool.get(891) + packageName;
                }
                intent.setType(StringPool.get(892));
                // The message text ends with the package name, appended after the prefix chosen
                // above.
                String messageText = StringPool.get(893) + packageName;
                String extraText = StringPool.get(894);
                intent.putExtra(StringPool.get(895), extraText);
                intent.putExtra(StringPool.get(896), messageText);
                // A chooser lets the user pick any app that accepts this type, with both text
                // extras attached.
                startActivity(Intent.createChooser(intent, StringPool.get(897)));
                return true;
            // 选中"添加快捷方式"菜单项时
            case R.id.shorcut:
                // On API 26 and later only a toast is shown. The broadcast branch runs only on
                // older versions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Toast.makeText(this, StringPool.get(872), Toast.LENGTH_SHORT).show();
                } else {
                    // The shortcut's launch intent targets this same activity with the action from
                    // index 873.
                    Intent shortcutIntent = new Intent(getApplicationContext(),
                            remfragtv.class);
                    shortcutIntent.setAction(StringPool.get(873));
                    intent = new Intent();
                    // The launch intent travels as an extra inside a broadcast, together with a
                    // name and an icon. The icon is given by a literal resource id rather than an
                    // R constant.
                    intent.putExtra(StringPool.get(874), shortcutIntent);
                    intent.putExtra(StringPool.get(875), StringPool.get(876));
                    intent.putExtra(StringPool.get(877),
                            Intent.ShortcutIconResource.fromContext(getApplicationContext(),
                                    2131230812));
                    intent.setAction(StringPool.get(878));
                    intent.putExtra(StringPool.get(879), false);
                    // Sent as a broadcast from the application context. Whichever receiver handles
                    // this action acts on it, and no result comes back to this activity.
                    getApplicationContext().sendBroadcast(intent);
                }
                return true;
            // 选中"震动"菜单项时
            case R.id.vibrate:
                // The flag lives in the preferences file at index 864, apart from the file that
                // holds the spinner position.
                SharedPreferences prefs = getSharedPreferences(StringPool.get(864), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // The new value comes from the item's current check state, not from the field. The
                // check mark, the field and the stored flag all change together in each branch.
                if (item.isChecked()) {
                    item.setChecked(false);
                    vibrateEnabled = false;
                    editor.putBoolean(StringPool.get(865), false);
                } else {
                    item.setChecked(true);
                    vibrateEnabled = true;
                    editor.putBoolean(StringPool.get(866), true);
                }
                // apply writes asynchronously, but the field already holds the new value, so the
                // next button press uses it at once.
                editor.apply();
                return true;

            // A literal numeric item id rather than an R.id constant; a matching item starts
            // AddUser on top of this activity.
            case 2131296323:
                intent = new Intent(this, AddUser.class);
                startActivity(intent);
                return true;

            case R.id.analysis:
                // Opens MainActivity on top of this one without finishing this activity.
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;

            case R.id.dialog:
                // Shows a long toast and hides the action bar. Long-pressing the power button
                // shows the bar again.
                Toast.makeText(this, StringPool.get(867), Toast.LENGTH_LONG).show();
                getSupportActionBar().hide();
                return true;

            case R.id.buyremote:
                // Each selection builds a new dialog from the custom layout, using the saved
                // activity context.
                final Dialog dialog = new Dialog(context);
                dialog.setContentView(R.layout.dialog_custom);
                Button btndownload = dialog.findViewById(R.id.download);
                btndownload.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The component is named via the application context, but startActivity
                        // here resolves to this activity's method.
                        Intent buyIntent = new Intent(getApplicationContext(),
                                buyremote.class);
                        startActivity(buyIntent);
                    }
                });
                dialog.show();
                return true;

            case R.id.moreapps:
                // Same fallback shape as the last spinner entry: the first intent is tried, then
                // the second if no activity handles it. The second start sits outside the try.
                try {
                    intent = new Intent(StringPool.get(868),
                            Uri.parse(StringPool.get(869)));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    intent = new Intent(StringPool.get(870),
                            Uri.parse(StringPool.get(871)));
                    startActivity(intent);
                }
                return true;

            case R.id.exit:
                // Closes this activity, after which onDestroy releases the ad.
                finish();
                return true;

            default:
                // Unhandled ids, the up arrow among them, go to AppCompatActivity's default
                // handling.
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the banner ad, whose view holds this activity.
        adView.destroy();
        super.onDestroy();
    }
}
