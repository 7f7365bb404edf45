/*
 * Shows the saved favorite quotes in a vertical list with a divider between rows, and places an
 * adaptive banner ad in a container below the list. onCreate runs once and sets up the toolbar,
 * the list, the touch listener and the ad. onResume runs each time the screen comes back to the
 * front: it reads the favorites from QuoteDatabase again and installs a new QuoteAdapter, so the
 * list reflects changes made while the screen was away. onDestroy releases the ad view.
 */
package studio.zenroro.sweet.hidden_feeling_quotes;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import unnamed.AdLoadRequest;
import unnamed.AdLoadRequestBuilder;
import unnamed.BannerAdListener;
import unnamed.BannerSize;
import unnamed.DividerDecoration;
import unnamed.DrawableLoader;
import unnamed.ItemTouchClickListener;
import unnamed.MultiCallback;
import unnamed.QuoteAdapter;
import unnamed.QuoteDatabase;
import unnamed.ViewClickListener;

public class FavoriteActivity extends AppCompatActivity {
    /**
     * Raw list that onResume fills; it stays null until the first onResume has run.
     */
    public ArrayList favorites;
    public RecyclerView recyclerView;
    /**
     * Each onResume replaces this with a new database object and closes it right after one read.
     */
    public QuoteDatabase dataManager;

    public FrameLayout adContainer;
    public AdView adView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setNavigationBarColor(this.getResources().getColor(android.R.color.black));

        setContentView(R.layout.activity_second);
        Toolbar toolbar = findViewById(R.id.toolbar_second);
        setSupportActionBar(toolbar);

        TextView title = toolbar.findViewById(R.id.title_second);
        title.setText("Favorites");

        recyclerView = findViewById(R.id.second_recycler);
        LinearLayoutManager l = new LinearLayoutManager(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(l);
        // Fixed size tells RecyclerView that item changes never resize the RecyclerView itself, so
        // it can skip relaying out the view.
        recyclerView.setHasFixedSize(true);

        DividerDecoration dividerItemDecoration = new DividerDecoration(this);
        Drawable drawable = DrawableLoader.load(this, R.drawable.divider_heigh);
        // If the divider drawable is missing, onCreate stops with an exception instead of adding a
        // decoration that has no divider.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        dividerItemDecoration.divider = drawable;
        recyclerView.addItemDecoration(dividerItemDecoration);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().H();
        toolbar.setNavigationOnClickListener(new ViewClickListener(this, 3));

        MultiCallback callback = new MultiCallback(this, 10);

        ItemTouchClickListener mItemListener = new ItemTouchClickListener(this, callback);

        // The listener is appended straight to RecyclerView's listener list.
        recyclerView.onItemTouchListeners.add(mItemListener);

        // Banner ad
        adContainer = findViewById(R.id.ad_view_container);
        // The ad view is built in code and added to the container from the layout, rather than
        // inflated.
        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.ads_banner));
        BannerSize adSize = getAdSize();

        // Set the adaptive ad size on the ad view.
        adView.setAdSize(adSize);
        adContainer.addView(adView);
        // The container is hidden before the load starts, and nothing in this class makes it
        // visible again.
        adContainer.setVisibility(View.GONE);
        adView.setAdListener(new BannerAdListener(this, 0));
        // Start loading the ad.
        adView.loadAd(new AdLoadRequest(new AdLoadRequestBuilder(2)));

    }

    /**
     * Converts the screen width from pixels to density-independent units and asks for the adaptive
     * banner size at that width. For example, 1080 px at density 2.75 gives 392.7, which the int
     * cast truncates to 392.
     */
    private BannerSize getAdSize() {
        // Determine the screen width to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

        // Get the adaptive ad size for that width.
        return BannerSize.adaptiveForWidth(this, adWidth);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // The database is opened for a single read and closed at once, so no connection stays open
        // while the screen is in the background.
        dataManager = new QuoteDatabase(this, 10);
        favorites = dataManager.getFavorites();
        dataManager.close();

        // A new adapter on every resume redraws the whole list instead of applying item-level
        // changes.
        RecyclerView.Adapter adapter = new QuoteAdapter(favorites);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public final void onDestroy() {
        // The ad view is destroyed first, while the activity is still alive, and only then is the
        // platform teardown run.
        adView.destroy();
        super.onDestroy();
    }
}
