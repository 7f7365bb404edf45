/*
 * Main screen that lists every stored quote and handles the drawer, the options menu, the rate
 * prompt, ad consent, the interstitial ad and notification setup. Drawer entries are routed into
 * onOptionsItemSelected, so both menus share one handler. showRateDialog only builds the dialog
 * into rateDialog, and each caller must show it afterwards. While the "is_rate" preference is
 * false, back opens this prompt instead of leaving. When the notification permission is granted
 * for the first time, a daily alarm is scheduled and a notification channel is created, guarded by
 * a flag in a second preferences file.
 */
package studio.zenroro.sweet.hidden_feeling_quotes;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import studio.zenroro.sweet.hidden_feeling_quotes.Notify.NotifyReciver;

import unnamed.AdLoadRequest;
import unnamed.AdLoadRequestBuilder;
import unnamed.AdsSdk;
import unnamed.ChannelSupport;
import unnamed.ConsentComponents;
import unnamed.ConsentInfo;
import unnamed.ConsentUpdateTask;
import unnamed.DialogBuilder;
import unnamed.DividerDecoration;
import unnamed.DrawableLoader;
import unnamed.DrawerToggle;
import unnamed.DrawerToggleDelegate;
import unnamed.FullScreenAd;
import unnamed.InterstitialLoadCallback;
import unnamed.ItemCallback;
import unnamed.ItemTouchClickListener;
import unnamed.NavigationSelectionListener;
import unnamed.NotificationChannels;
import unnamed.PermissionHelper;
import unnamed.QuoteAdapter;
import unnamed.QuoteDatabase;
import unnamed.RatingListener;
import unnamed.RequestParameters;
import unnamed.SystemServices;
import unnamed.UpdateFailureCallback;
import unnamed.UpdateSuccessCallback;
import unnamed.ViewClickListener;

public class MainActivity extends AppCompatActivity implements NavigationSelectionListener {

    /**
     * Loaded once in onCreate; unlike the favorites screen, this list is not reloaded when the
     * screen resumes.
     */
    public ArrayList quotes;
    public static final int DEFAULT_VALUE = 0;
    public QuoteDatabase dataManager;
    public RecyclerView recyclerView;

    public int sessionCount;
    public SharedPreferences.Editor prefsEditor;
    public SharedPreferences prefs;
    /**
     * Stays null until showRateDialog runs, and each call replaces it with a newly built dialog.
     */
    public AlertDialog rateDialog = null;

    public FullScreenAd interstitialAd;
    public int adShowCount = 0;

    // Use an atomic boolean to initialize the Google Mobile Ads SDK and load ads once.
    public final AtomicBoolean interstitialShown = new AtomicBoolean(false);

    /**
     * Set in onCreate and checked right after the consent update is queued, to decide whether ads
     * may be requested.
     */
    public ConsentInfo adConsentInfo;

    @Override
    public final void onBackPressed() {
        // When the start drawer is open, back only closes it. When it is closed, back either shows
        // the rate prompt or leaves normally.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        View startDrawer = drawer.findDrawerWithGravity(Gravity.START);
        if (startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) {
            drawer.closeDrawers();
        } else {
            boolean is_rate = prefs.getBoolean("is_rate", false);

            if (!is_rate) {
                // showRateDialog must run first because it is what assigns rateDialog; calling
                // show() before it would dereference null.
                showRateDialog();
                rateDialog.show();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // System bars
        Window w = getWindow();
        Drawable background = getResources().getDrawable(R.drawable.gradient);
        // The window needs this flag for the status and navigation bar colors set below to take
        // effect.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(getResources().getColor(android.R.color.transparent));
        w.setNavigationBarColor(getResources().getColor(android.R.color.black));

        // This is the "my_data" file that onBackPressed reads for the "is_rate" flag.
        prefs = getSharedPreferences("my_data", MODE_PRIVATE);
        prefsEditor = prefs.edit();

        // toolbar, drawer and nav menu
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);

        TextView title = toolbar.findViewById(R.id.title_main);
        title.setText(this.getResources().getString(R.string.app_name));

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        DrawerToggle toggle = new DrawerToggle(
                this, drawer, toolbar);
        drawer.addDrawerListener(toggle);
        // Sync the toggle's indicator with the current drawer state.
        DrawerLayout toggleDrawer = toggle.drawerLayout;
        // Sets the toggle to 1.0 when the start drawer is already open and 0.0 otherwise, so the
        // icon matches the drawer's state.
        View startDrawer = toggleDrawer.findDrawerWithGravity(Gravity.START);
        toggle.setPosition((startDrawer != null && DrawerLayout.isDrawerOpen(startDrawer)) ? 1.0F : 0.0F);
        View startDrawerView = toggleDrawer.findDrawerWithGravity(Gravity.START);
        // The accessibility description is chosen to match the same open or closed state.
        int description = (startDrawerView != null && DrawerLayout.isDrawerOpen(startDrawerView))
                ? toggle.openDescription
                : toggle.closedDescription;
        DrawerToggleDelegate delegate = toggle.delegate;
        // warnedMissingIndicator makes this warning log at most once per toggle.
        if (!toggle.warnedMissingIndicator && !delegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle",
                    "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedMissingIndicator = true;
        }
        delegate.setUpIndicator(toggle.upIndicator, description);
        NavigationView navigationView = findViewById(R.id.nav_view);

        // The activity itself receives drawer selections, which onNavigationItemSelected sends on
        // to the options-menu handler.
        navigationView.setNavigationItemSelectedListener(this);

        recyclerView = findViewById(R.id.main_recycler);
        LinearLayoutManager l = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(l);
        recyclerView.setHasFixedSize(true);

        DividerDecoration dividerItemDecoration = new DividerDecoration(this);
        Drawable drawable = DrawableLoader.load(this, R.drawable.divider_heigh);
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        dividerItemDecoration.divider = drawable;
        recyclerView.addItemDecoration(dividerItemDecoration);


        // The database is opened for one read and closed at once; only the returned list is kept.
        dataManager = new QuoteDatabase(this, 10);
        quotes = dataManager.getQuotes();
        dataManager.close();

        QuoteAdapter adapter = new QuoteAdapter();
        // The adapter's item list is assigned through its field rather than a constructor
        // argument.
        adapter.items = quotes;
        recyclerView.setAdapter(adapter);

        ItemCallback itemCallback = new ItemCallback(this, 12);

        ItemTouchClickListener mItemListener = new ItemTouchClickListener(this, itemCallback);


        recyclerView.onItemTouchListeners.add(mItemListener);

        // Request a consent information update in the background.
        RequestParameters params = new RequestParameters(6);
        ConsentInfo consentInfo = (ConsentInfo) ConsentComponents.from(this).consentInfoProvider.provide();
        adConsentInfo = consentInfo;
        UpdateSuccessCallback onUpdated = new UpdateSuccessCallback(this, 5);
        UpdateFailureCallback onUpdateFailed = new UpdateFailureCallback(14);
        // The requested flag is set while holding consentInfo.lock, before the update task is
        // handed to the executor.
        synchronized (consentInfo.lock) {
            consentInfo.updateRequested = true;
        }
        ConsentComponents components = consentInfo.components;
        ConsentUpdateTask updateTask = new ConsentUpdateTask(components, this, params, onUpdated, onUpdateFailed, 5, false);
        components.executor.execute(updateTask);

        // Check if ads can be requested.
        if (adConsentInfo.canRequestAds() && !interstitialShown.getAndSet(true)) {
            // Initialize the Google Mobile Ads SDK.
            AdsSdk.getInstance().initialize(this, null /* completeListener */);
            FullScreenAd.load(
                    /* context= */ this,
                    /* adUnitId= */ getResources()
                            .getString(R.string.ads_interstitial),
                    /* adRequest= */ new AdLoadRequest(new AdLoadRequestBuilder(2)),
                    new InterstitialLoadCallback(this, 1));
        }
        // POST_NOTIFICATIONS is a runtime permission only from Android 13 (TIRAMISU). Below that
        // no request is made here, so the request-code-1 branch in onRequestPermissionsResult is
        // never reached from this class.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 with a granted first result continues. A denial, or an empty result
        // from a cancelled request, changes nothing.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // check app is first time open

                SharedPreferences sharedPreferences = getSharedPreferences("myPrefs", Context.MODE_PRIVATE);
                // This flag lives in "myPrefs", a different file from the "my_data" preferences
                // held in the prefs field.
                Boolean firstOpenApp = sharedPreferences.getBoolean("firstOpenApp_hidden_feeling", false);

                // create notify
                if (!firstOpenApp) {
                    // daily alarm at 07:15
                    Calendar cal = Calendar.getInstance();
                    // The calendar keeps today's date and the current seconds and milliseconds.
                    // For example, a grant at 09:40:12.345 gives a first trigger time of today
                    // 07:15:12.345.
                    cal.setTimeInMillis(System.currentTimeMillis());
                    cal.set(Calendar.HOUR_OF_DAY, 7);
                    cal.set(Calendar.MINUTE, 15);
                    Intent intent = new Intent(this, NotifyReciver.class);
                    // Request code 199 together with this intent identifies the broadcast
                    // PendingIntent. FLAG_IMMUTABLE is required for PendingIntents on Android 12
                    // and later.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 199, intent, PendingIntent.FLAG_IMMUTABLE);
                    AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
                    // RTC_WAKEUP uses wall-clock time and wakes the device, and the alarm repeats
                    // every INTERVAL_DAY (24 hours) after the first trigger.
                    alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);

                    Log.d("QuoteNotify", "createNotificationChannel");
                    // Notification channels exist only from Android 8 (O), so older versions skip
                    // this step.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        String name = this.getResources().getString(R.string.channel_id);
                        // The channel id, its name and its description all come from the same
                        // string resource.
                        String description = this.getResources().getString(R.string.channel_id);

                        ChannelSupport.prepare();
                        NotificationChannel channel = NotificationChannels.create(this.getResources().getString(R.string.channel_id), name);
                        channel.setDescription(description);
                        NotificationManager notificationManager = (NotificationManager) SystemServices.getNotificationManager(this);
                        notificationManager.createNotificationChannel(channel);
                    }
                }

                // The flag is written on every grant, so any later grant skips the alarm and
                // channel setup.
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("firstOpenApp_hidden_feeling", true);
                editor.apply();
                // The English locale is applied only on this grant path, and updateConfiguration
                // changes only the configuration of this Resources object.
                Locale locale = new Locale("en");
                Resources res = getResources();
                DisplayMetrics dm = res.getDisplayMetrics();
                Configuration conf = res.getConfiguration();  //Create configuration object
                conf.locale = locale;  //Set locale of Configuration object as new locale
                res.updateConfiguration(conf, dm); //update locale for app resources
            }
        }
    }

    /**
     * Builds the rate dialog from a freshly inflated layout and wires the "later" text and the
     * rating bar to their listeners. It creates the dialog into rateDialog but never shows it;
     * callers call show() afterwards.
     */
    public final void showRateDialog() {

        DialogBuilder builder = new DialogBuilder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        // With a null parent, any layout params declared on the layout's root element are not
        // applied.
        View rateDialogView = inflater.inflate(R.layout.rate_app_dailog, null);

        builder.params.view = rateDialogView;

        TextView notRateTextView = rateDialogView.findViewById(R.id.tv_later);
        RatingBar ratingBar = rateDialogView.findViewById(R.id.rating_bar);

        notRateTextView.setOnClickListener(new ViewClickListener(this, 5));

        ratingBar.setOnRatingBarChangeListener(new RatingListener(this));

        rateDialog = builder.create();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    // action bar
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // Each matched item returns true to mark it handled; any other id falls through to the
        // superclass.
        if (id == R.id.action_rate_apps) {
            showRateDialog();
            rateDialog.show();
            return true;
        }
        if (id == R.id.action_more_apps) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Quote+Apps"));
            startActivity(intent);
            return true;
        }
        if (id == R.id.action_favorite) {
            // Opens the favorites screen, which reloads its own list on every resume.
            Intent i = new Intent(this, FavoriteActivity.class);
            startActivity(i);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // drawer: the entry closes the drawer, then does what the same menu entry does
    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawers();
        return onOptionsItemSelected(item);
    }

}
