/*
 * Shows a two-column grid of movies read from the Firestore collection named by col, a slider of
 * up to ten thumbnails from that same collection, a banner ad and interstitial ads. onCreate binds
 * the views, fills the slider, starts the launch load of every movie and attaches the category
 * handlers. Each handler and the launch load empty one shared list, take a new number in
 * latestQuery, and fill the list from a full collection read once it answers. onStart creates the
 * interstitial that each category tap reloads. The search box filters whichever adapter the latest
 * load left behind.
 */
package com.dalbetro.cinemahd2021;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;
import com.dalbetro.cinemahd2021.Adapter.AllMovieAdapter;
import com.dalbetro.cinemahd2021.Models.AllMovieModel;
import com.smarteist.autoimageslider.DefaultSliderView;
import com.smarteist.autoimageslider.SliderLayout;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Grid state lives in fields that click handlers and Firestore callbacks share. Play services Task
 * listeners added without an executor run on the main thread, as click handlers do. So
 * latestQuery, allMovieModels and the adapter are read and written on one thread, and each
 * callback sees the value the latest tap left.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Replaced by a new adapter each time a load appends a movie, and null until the first append
     * anywhere. The search listener checks it for null and filters whichever instance is here when
     * the text changes. A load that appends nothing leaves the previous instance in place.
     */
    private AllMovieAdapter allMovieAdapter;
    /**
     * Bound in onCreate before GetSlide runs. GetSlide sets its scroll time and adds one slider
     * view for each document its query returns.
     */
    private SliderLayout sliderLayout;
    /**
     * Written only inside GetSlide's loop, where each document overwrites it just before it is
     * handed to a slider view. After the loop it holds the last thumbnail URL.
     */
    String img1;
    /**
     * Collection name read by every query here: the slider, the launch load and each category
     * handler. Changing it changes the source for all of them at once.
     */
    String col = "Movie";
    /**
     * Looked up again on each append, before its layout manager and adapter are replaced. The same
     * view id is used by every load.
     */
    RecyclerView recyclerView;
    /**
     * Labels of the fourteen category buttons, each paired with a container field below that has
     * the same name plus _R. The tapped label's text turns white and all others turn black.
     */
    TextView btnAll, btnRomantic, btnAction, btnFeatured, btnComedy, btnHorror,btnThaiMovie,btnThaiMovieEngSub;
    TextView btnKoreaMovie,btnKoreaMovieEngSub,header_txt,btnChineseMovie,btnChineseEngSub;
    TextView btnJapanEngSub,btnJapan;
    /**
     * Banner created, added to the layout and loaded in onCreate, and destroyed in onDestroy.
     */
    private AdView adView;
    /**
     * Containers behind the category labels. The selected one gets the btn_click drawable and
     * every other one gets btn. onCreate sets only the All container, and the handlers reset all
     * fourteen.
     */
    RelativeLayout btnAll_R, btnRomantic_R, btnAction_R, btnFeatured_R, btnComedy_R, btnHorror_R,
            btnThaiMovie_R,btnThaiMovieEngSub_R;
    RelativeLayout btnKoreaMovie_R,btnKoreaMovieEngSub_R,btnChineseMovie_R,btnChineseEngSub_R;
    RelativeLayout btnJapanEngSub_R,btnJapan_R;
    /**
     * Set as the support action bar in onCreate, so onCreateOptionsMenu inflates the search menu
     * into it.
     */
    public Toolbar toolbar;
    /**
     * Created in onStart and reloaded by each category tap. onStart runs before the activity takes
     * input, so it is set by the time any handler calls loadAd on it. onDestroy and the next full
     * onStart destroy it.
     */
    private InterstitialAd interstitialAd;
    /** Set when an interstitial is displayed, so that the next onStart, the return from it, loads none. */
    private boolean interstitialShown;

    /**
     * SDK level read once when the activity object is built. Only onCreate's background choice
     * reads this field; the handlers read Build.VERSION.SDK_INT directly, which holds the same
     * value.
     */
    final int sdk = Build.VERSION.SDK_INT;
    /**
     * Label of the selected category. It starts as "All Movie", so onCreate highlights All, and
     * each handler sets it to its own header text before its restyle check.
     */
    String heading = "All Movie";
    /**
     * The single list behind the grid. The launch load and every category handler clear it before
     * starting their query, and only the callback of the latest query appends into it.
     */
    private ArrayList<AllMovieModel> allMovieModels = new ArrayList<>();
    /** Number of the latest grid query; the launch load and each category tap take the next one. */
    private int latestQuery;

    /**
     * Builds the screen in a fixed order: layout, toolbar and view lookups first, then the slider
     * and launch loads, then the handlers, then the banner. View lookups must follow
     * setContentView, or findViewById finds nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each findViewById call below needs this layout inflated first. The ids bound here are
        // also read by the callbacks that rebuild the grid.
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        // The toolbar becomes the action bar before onCreateOptionsMenu runs, so the search menu
        // appears in it.
        setSupportActionBar(toolbar);
        sliderLayout = findViewById(R.id.slide_layout);

        // Each label is bound by its layout id. The handlers call setTextColor and
        // setOnClickListener on these fields, so an id missing from the layout leaves its field
        // null.
        btnAll = findViewById(R.id.btn_all);
        btnRomantic = findViewById(R.id.btn_romantic);
        btnAction = findViewById(R.id.btn_Action);
        header_txt = findViewById(R.id.header_txt);
        btnFeatured = findViewById(R.id.btn_Featured);
        btnComedy = findViewById(R.id.btn_comedy);
        btnHorror = findViewById(R.id.btn_horror);
        btnChineseMovie = findViewById(R.id.btn_ChineseMovie);
        btnChineseEngSub = findViewById(R.id.btn_chinese_eng_sub);
        btnThaiMovie = findViewById(R.id.btn_ThaiMovie);
        btnThaiMovieEngSub = findViewById(R.id.btn_ThaiMovie_eng_sub);
        btnKoreaMovieEngSub = findViewById(R.id.btn_KoreaMovie_eng_sub);
        btnKoreaMovie = findViewById(R.id.btn_KoreaMovie);
        btnJapan = findViewById(R.id.btn_japanMovie);
        btnJapanEngSub = findViewById(R.id.btn_japanMovie_eng_sub);


        // Containers are bound in the same way as the labels. Their backgrounds show which
        // category is selected.
        btnAll_R = findViewById(R.id.btn_all_R);
        btnAction_R = findViewById(R.id.btn_Action_R);
        btnRomantic_R = findViewById(R.id.btn_romantic_R);
        btnFeatured_R = findViewById(R.id.btn_Featured_R);
        btnComedy_R = findViewById(R.id.btn_comedy_R);
        btnHorror_R = findViewById(R.id.btn_horror_R);
        btnChineseMovie_R = findViewById(R.id.btn_ChineseMovie_R);
        btnChineseEngSub_R = findViewById(R.id.btn_chinese_eng_sub_R);
        btnThaiMovieEngSub_R = findViewById(R.id.btn_ThaiMovie_eng_sub_R);
        btnThaiMovie_R = findViewById(R.id.btn_ThaiMovie_R);
        btnKoreaMovie_R = findViewById(R.id.btn_KoreaMovie_R);
        btnKoreaMovieEngSub_R = findViewById(R.id.btn_KoreaMovie_eng_sub_R);
        btnJapan_R = findViewById(R.id.btn_japanMovie_R);
        btnJapanEngSub_R = findViewById(R.id.btn_japanMovie_eng_sub_R);




        // Starts the slider query. It runs on its own, with no query number, and nothing else
        // touches the slider afterwards.
        GetSlide();
        // Takes query number 1 on a fresh activity and starts the full collection read that fills
        // the grid.
        GetAllMovie();
        // Attaches handlers only; no query runs until a button is tapped. The interstitial the
        // handlers reload is created later, in onStart.
        GetFilterMovie();
        // Audience Network is initialized before the banner is created and loaded.
        AudienceNetworkAds.initialize(this);
        // Banner built with the placement id string and the fixed 50-dp-high size.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.main_ads);
        // The banner is put into the main_ads container before loadAd, so the ad has a place in
        // the layout once it loads.
        adContainer.addView(adView);
        adView.loadAd();
        // heading still holds its initial "All Movie" here, since only click handlers change it
        // and none can have run yet. So the All button is always highlighted at launch.
        if (heading.equals("All Movie")) {
            btnAll.setTextColor(Color.WHITE);
            // Below API 16 the deprecated setBackgroundDrawable is used, and from 16 on
            // setBackground. Both apply the btn_click drawable to the All container.
            if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                btnAll_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn_click));
            }else {
                btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn_click));
            }
        }

    }

    /**
     * Attaches a click handler to each of the fourteen category buttons. Every handler runs the
     * same steps in the same order: clear the list and take a new query number, set the header
     * and heading, start an interstitial load, restyle all buttons, then query the collection and,
     * unless a later query has started, append matching documents. Changing one handler's steps
     * means changing all fourteen to keep the buttons consistent.
     */
    private void GetFilterMovie(){

        // Shows every document again and moves the highlight back to All, the state onCreate sets
        // at launch.
        btnAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shared list is emptied at tap time, before the query is sent. Only the
                // callback of the latest query then appends into it, so an earlier tap's or the
                // launch load's answer adds nothing to this category's movies.
                allMovieModels.clear();
                // Pre-increment stores and returns the new number. If the launch load took 1, the
                // first tap takes 2, and its callback later compares 2 with whatever latestQuery
                // holds then.
                final int query = ++latestQuery;
                header_txt.setText("All Movie");
                heading = "All Movie";
                // Loads the interstitial created in onStart. Its onAdLoaded shows it at once, so a
                // category tap can put a full-screen ad over the grid while the query runs.
                // Display sets interstitialShown, so the return to this screen creates no new ad.
                interstitialAd.loadAd();
                // heading was set to the same literal one line above, so this branch is always
                // taken. The check only wraps the restyle.
                if (heading.equals("All Movie")) {
                    // Exactly one of the fourteen labels turns white: the one whose handler is
                    // running. The other thirteen are set back to black, whatever they were
                    // before.
                    btnAll.setTextColor(Color.WHITE);
                    btnRomantic.setTextColor(Color.BLACK);
                    btnAction.setTextColor(Color.BLACK);
                    btnComedy.setTextColor(Color.BLACK);
                    btnFeatured.setTextColor(Color.BLACK);
                    btnHorror.setTextColor(Color.BLACK);
                    btnThaiMovie.setTextColor(Color.BLACK);
                    btnThaiMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovie.setTextColor(Color.BLACK);
                    btnChineseMovie.setTextColor(Color.BLACK);
                    btnChineseEngSub.setTextColor(Color.BLACK);
                    btnJapanEngSub.setTextColor(Color.BLACK);
                    btnJapan.setTextColor(Color.BLACK);


                    // Both branches apply the same drawables: btn_click to the tapped container
                    // and btn to the other thirteen. They differ only in which setter is called.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnRomantic_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                    } else {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnRomantic_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                    }
                }

                // getInstance returns the default Firestore instance each time, so each handler's
                // query goes through the same client.
                FirebaseFirestore db = FirebaseFirestore.getInstance();//Get Data

                // Reads the whole collection with no server-side filter. The category handlers do
                // their filtering on the device, after all documents have arrived.
                db.collection(col)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // Drops the answer of any query that is no longer the latest. Tap
                                // Romantic (3), then Action (4): if Romantic's answer comes last,
                                // 3 differs from 4 and the callback returns before touching the
                                // list.
                                if (query != latestQuery) {
                                    return;
                                }
                                // On failure nothing is appended. The list stays empty from the
                                // tap, and the grid keeps whatever adapter it last had.
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        // getString returns null for a missing field.
                                        // Concatenating null then writes the text "null" into the
                                        // poster URL where the video code would go.
                                        String Video_code = document.getString("id");
                                        String Movie_Title = document.getString("title");
                                        // The poster is the YouTube thumbnail at the mqdefault
                                        // path for this video id. The same URL form is built in
                                        // every load and in the slider.
                                        String movie_poster_url = "https://img.youtube.com/vi/" + Video_code + "/mqdefault.jpg";
                                        // The All handler reads no Tag field, so a document
                                        // without one is listed here as it is at launch by
                                        // GetAllMovie.

                                        allMovieModels.add(new AllMovieModel(Video_code, movie_poster_url, Movie_Title, "", "", "", ""));
                                        // Every append rebuilds the grid: the view is found again,
                                        // given a fresh two-column GridLayoutManager and a new
                                        // adapter over the same list. After the last document the
                                        // grid shows every appended movie. With zero documents no
                                        // adapter is set in this callback.
                                        recyclerView = findViewById(R.id.recycler_all_movie);
                                        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                                        allMovieAdapter = new AllMovieAdapter(getApplicationContext(), allMovieModels);
                                        recyclerView.setAdapter(allMovieAdapter);

                                    }
                                } else {
                                    // Failure is only logged under the tag "TAG". No message
                                    // reaches the screen, and the tapped category stays
                                    // highlighted over an empty or old grid.
                                    Log.d("TAG", "Don't have Movie", task.getException());
                                }
                            }
                        });
            }
        });
        // Keeps documents whose Tag, after lowercasing and splitting on commas, has an element
        // equal to "romantic".
        btnRomantic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allMovieModels.clear();
                final int query = ++latestQuery;
                // Header text and heading get the same string. The check below compares heading
                // against that string, so the two literals must be kept equal.
                header_txt.setText("Romantic Movie");
                heading = "Romantic Movie";
                interstitialAd.loadAd();
                // heading was just set to "Romantic Movie", so this branch always runs. Romantic
                // turns white and every other label black.
                if (heading.equals("Romantic Movie")) {
                    btnAll.setTextColor(Color.BLACK);
                    btnRomantic.setTextColor(Color.WHITE);
                    btnAction.setTextColor(Color.BLACK);
                    btnComedy.setTextColor(Color.BLACK);
                    btnFeatured.setTextColor(Color.BLACK);
                    btnHorror.setTextColor(Color.BLACK);
                    btnThaiMovie.setTextColor(Color.BLACK);
                    btnThaiMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovie.setTextColor(Color.BLACK);
                    btnChineseMovie.setTextColor(Color.BLACK);
                    btnChineseEngSub.setTextColor(Color.BLACK);
                    btnJapanEngSub.setTextColor(Color.BLACK);
                    btnJapan.setTextColor(Color.BLACK);
                    // Romantic's container gets btn_click and the other thirteen get btn, in both
                    // branches.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnAction_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                    } else {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnAction_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                    }
                }

                FirebaseFirestore db = FirebaseFirestore.getInstance();//Get Data

                // Same full collection read as the All handler. Each category tap downloads every
                // document and tests each Tag on the device.
                db.collection(col)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // Same stale-answer check as the All handler. Only the callback
                                // whose number equals latestQuery may append to the shared list.
                                if (query != latestQuery) {
                                    return;
                                }
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        String Video_code = document.getString("id");
                                        String Movie_Title = document.getString("title");
                                        String movie_poster_url = "https://img.youtube.com/vi/" + Video_code + "/mqdefault.jpg";
                                        // Matching is case-insensitive only because of this
                                        // lowercasing, and is otherwise exact. The field must be
                                        // comma-separated with no spaces around the commas.
                                        // "Romantic,Action" splits into romantic and action, and
                                        // both can match. "Romantic, Action" yields " action" with
                                        // a leading space, which matches no category. The same
                                        // rules apply in every category handler below. A document
                                        // with no Tag field reads as empty and matches none.
                                        String _Tag = Objects.toString(document.getString("Tag"), "").toLowerCase();
                                        // split drops trailing empty strings but keeps leading
                                        // ones. "" gives [""], one element that matches nothing.
                                        // "romantic," gives ["romantic"]. ",romantic" gives ["",
                                        // "romantic"], which still matches.
                                        String[] tag = _Tag.split(",");

                                        // The loop does not stop at a match. "Romantic,romantic"
                                        // lowercases to two equal elements, so the same document
                                        // is appended twice and shows twice.
                                        for (int i = 0; i < tag.length; i++) {
                                            if (tag[i].equals("romantic")) {

                                                // The four empty strings fill the model's remaining
                                                // constructor arguments. Every load in this class
                                                // passes them the same way.
                                                allMovieModels.add(new AllMovieModel(Video_code, movie_poster_url, Movie_Title, "", "", "", ""));
                                                // As in the All handler, the grid is rebuilt after
                                                // each matching element, so it grows one movie per
                                                // match while the callback runs.
                                                recyclerView = findViewById(R.id.recycler_all_movie);
                                                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                                                allMovieAdapter = new AllMovieAdapter(getApplicationContext(), allMovieModels);
                                                recyclerView.setAdapter(allMovieAdapter);
                                            }
                                        }

                                    }
                                } else {
                                    // Failure of the Romantic read is only logged; the list stays
                                    // as cleared at tap time.
                                    Log.d("TAG", "Don't have Movie", task.getException());
                                }
                            }
                        });
            }
        });
        // Keeps documents whose lowercased Tag has an element exactly equal to "action".
        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allMovieModels.clear();
                final int query = ++latestQuery;
                // "Action Movie" goes to both header and heading, and the check below compares
                // against it.
                header_txt.setText("Action Movie");
                heading = "Action Movie";
                interstitialAd.loadAd();
                // Always true, since heading was assigned one line above. Action turns white and
                // the rest black.
                if (heading.equals("Action Movie")) {
                    btnAll.setTextColor(Color.BLACK);
                    btnRomantic.setTextColor(Color.BLACK);
                    btnAction.setTextColor(Color.WHITE);
                    btnComedy.setTextColor(Color.BLACK);
                    btnFeatured.setTextColor(Color.BLACK);
                    btnHorror.setTextColor(Color.BLACK);
                    btnThaiMovie.setTextColor(Color.BLACK);
                    btnThaiMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovie.setTextColor(Color.BLACK);
                    btnChineseMovie.setTextColor(Color.BLACK);
                    btnChineseEngSub.setTextColor(Color.BLACK);
                    btnJapanEngSub.setTextColor(Color.BLACK);
                    btnJapan.setTextColor(Color.BLACK);

                    // Action's container alone gets btn_click here.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnComedy_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                    } else {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnComedy_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                    }
                }

                FirebaseFirestore db = FirebaseFirestore.getInstance();//Get Data

                // Starts a full read of col. The result is matched against "action" on the device
                // once it arrives.
                db.collection(col)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // A later tap or a repeated tap on Action makes this number stale.
                                // Tapping Action twice takes, for example, 5 and then 6, and only
                                // the callback holding 6 appends.
                                if (query != latestQuery) {
                                    return;
                                }
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        String Video_code = document.getString("id");
                                        String Movie_Title = document.getString("title");
                                        String movie_poster_url = "https://img.youtube.com/vi/" + Video_code + "/mqdefault.jpg";
                                        // Objects.toString turns a missing Tag into "", so the
                                        // split below gets an empty string instead of null.
                                        // "ACTION" lowercases to "action" and matches.
                                        String _Tag = Objects.toString(document.getString("Tag"), "").toLowerCase();
                                        // "Action,Comedy" gives ["action", "comedy"], so that
                                        // document appears under both Action and Comedy.
                                        String[] tag = _Tag.split(",");

                                        for (int i = 0; i < tag.length; i++) {
                                            // Exact equality: "actions" or "action movie" do not
                                            // match, and neither does " action" with a leading
                                            // space.
                                            if (tag[i].equals("action")) {

                                                // Appends this match to the list the tap cleared.
                                                // Entries keep the order Firestore returned the
                                                // documents in.
                                                allMovieModels.add(new AllMovieModel(Video_code, movie_poster_url, Movie_Title, "", "", "", ""));
                                                // Grid rebuild after each append, as in every
                                                // handler.
                                                recyclerView = findViewById(R.id.recycler_all_movie);
                                                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                                                allMovieAdapter = new AllMovieAdapter(getApplicationContext(), allMovieModels);
                                                recyclerView.setAdapter(allMovieAdapter);
                                            }
                                        }

                                    }
                                } else {
                                    // Failure is logged and nothing is appended.
                                    Log.d("TAG", "Don't have Movie", task.getException());
                                }
                            }
                        });
            }
        });
        // Keeps documents whose Tag has an element equal to "comedy".
        btnComedy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allMovieModels.clear();
                final int query = ++latestQuery;
                // "Comedy Movie" is shown as the header and stored as heading.
                header_txt.setText("Comedy Movie");
                heading = "Comedy Movie";
                interstitialAd.loadAd();
                // Always true right after the assignment, so Comedy is highlighted.
                if (heading.equals("Comedy Movie")) {
                    btnAll.setTextColor(Color.BLACK);
                    btnRomantic.setTextColor(Color.BLACK);
                    btnAction.setTextColor(Color.BLACK);
                    btnComedy.setTextColor(Color.WHITE);
                    btnFeatured.setTextColor(Color.BLACK);
                    btnHorror.setTextColor(Color.BLACK);
                    btnThaiMovie.setTextColor(Color.BLACK);
                    btnThaiMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovie.setTextColor(Color.BLACK);
                    btnChineseMovie.setTextColor(Color.BLACK);
                    btnChineseEngSub.setTextColor(Color.BLACK);
                    btnJapanEngSub.setTextColor(Color.BLACK);
                    btnJapan.setTextColor(Color.BLACK);
                    // Comedy's container gets btn_click; all others get btn.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnFeatured_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                    } else {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnFeatured_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                    }
                }

                FirebaseFirestore db = FirebaseFirestore.getInstance();//Get Data

                // Full collection read; the "comedy" test runs per document once it completes.
                db.collection(col)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // An answer that arrives after another tap is ignored here, so it
                                // cannot add comedies to another category's list.
                                if (query != latestQuery) {
                                    return;
                                }
                                if (task.isSuccessful()) {

                                    // Visits each returned document once, in the order Firestore
                                    // delivered them.
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        String Video_code = document.getString("id");
                                        String Movie_Title = document.getString("title");
                                        String movie_poster_url = "https://img.youtube.com/vi/" + Video_code + "/mqdefault.jpg";
                                        // A Tag field of "Comedy" and one of "COMEDY" both
                                        // lowercase to "comedy" and match. A document with no Tag
                                        // reads as empty.
                                        String _Tag = Objects.toString(document.getString("Tag"), "").toLowerCase();
                                        String[] tag = _Tag.split(",");

                                        for (int i = 0; i < tag.length; i++) {
                                            // Only the exact element "comedy" matches; "romcom" or
                                            // "comedy_engsub" would not.
                                            if (tag[i].equals("comedy")) {

                                                // Each match appends one entry; the list holds only
                                                // this query's matches because it was cleared at tap
                                                // time.
                                                allMovieModels.add(new AllMovieModel(Video_code, movie_poster_url, Movie_Title, "", "", "", ""));
                                                // The grid is rebuilt over the growing list after
                                                // each match.
                                                recyclerView = findViewById(R.id.recycler_all_movie);
                                                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                                                allMovieAdapter = new AllMovieAdapter(getApplicationContext(), allMovieModels);
                                                recyclerView.setAdapter(allMovieAdapter);
                                            }
                                        }

                                    }
                                } else {
                                    // Failure is logged only.
                                    Log.d("TAG", "Don't have Movie", task.getException());
                                }
                            }
                        });
            }
        });
        // Keeps documents whose Tag has an element equal to "feature". The button and field say
        // Featured, but the matched word is "feature".
        btnFeatured.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allMovieModels.clear();
                final int query = ++latestQuery;
                // Header and heading read "Feature Movie", the string the check below compares
                // against.
                header_txt.setText("Feature Movie");
                heading = "Feature Movie";
                interstitialAd.loadAd();
                // Always true after the assignment above; Featured's label turns white.
                if (heading.equals("Feature Movie")) {
                    btnAll.setTextColor(Color.BLACK);
                    btnRomantic.setTextColor(Color.BLACK);
                    btnAction.setTextColor(Color.BLACK);
                    btnComedy.setTextColor(Color.BLACK);
                    btnFeatured.setTextColor(Color.WHITE);
                    btnHorror.setTextColor(Color.BLACK);
                    btnThaiMovie.setTextColor(Color.BLACK);
                    btnThaiMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovie.setTextColor(Color.BLACK);
                    btnChineseMovie.setTextColor(Color.BLACK);
                    btnChineseEngSub.setTextColor(Color.BLACK);
                    btnJapanEngSub.setTextColor(Color.BLACK);
                    btnJapan.setTextColor(Color.BLACK);
                    // Featured's container gets btn_click in both branches.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnHorror_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                    } else {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnHorror_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                    }
                }

                FirebaseFirestore db = FirebaseFirestore.getInstance();//Get Data

                // Full collection read; filtering for "feature" happens below.
                db.collection(col)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // Stale answers return here before any document is read.
                                if (query != latestQuery) {
                                    return;
                                }
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        String Video_code = document.getString("id");
                                        String Movie_Title = document.getString("title");
                                        String movie_poster_url = "https://img.youtube.com/vi/" + Video_code + "/mqdefault.jpg";
                                        // Lowercasing means "Feature" and "FEATURE" both become
                                        // "feature".
                                        String _Tag = Objects.toString(document.getString("Tag"), "").toLowerCase();
                                        String[] tag = _Tag.split(",");

                                        for (int i = 0; i < tag.length; i++) {
                                            // "featured" is a different string and does not match,
                                            // so a Tag of "Featured" leaves that document out of
                                            // this category.
                                            if (tag[i].equals("feature")) {

                                                // Matches are appended to the list emptied at tap
                                                // time.
                                                allMovieModels.add(new AllMovieModel(Video_code, movie_poster_url, Movie_Title, "", "", "", ""));
                                                // The grid is rebuilt after each match, as
                                                // elsewhere.
                                                recyclerView = findViewById(R.id.recycler_all_movie);
                                                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                                                allMovieAdapter = new AllMovieAdapter(getApplicationContext(), allMovieModels);
                                                recyclerView.setAdapter(allMovieAdapter);
                                            }
                                        }

                                    }
                                } else {
                                    // Failure is logged only.
                                    Log.d("TAG", "Don't have Movie", task.getException());
                                }
                            }
                        });
            }
        });
        // Keeps documents whose Tag has an element equal to "horror".
        btnHorror.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allMovieModels.clear();
                final int query = ++latestQuery;
                // "Horror Movie" is set as header and heading.
                header_txt.setText("Horror Movie");
                heading = "Horror Movie";
                interstitialAd.loadAd();
                // Always true here; Horror's label turns white and the rest black.
                if (heading.equals("Horror Movie")) {
                    btnAll.setTextColor(Color.BLACK);
                    btnRomantic.setTextColor(Color.BLACK);
                    btnAction.setTextColor(Color.BLACK);
                    btnComedy.setTextColor(Color.BLACK);
                    btnFeatured.setTextColor(Color.BLACK);
                    btnHorror.setTextColor(Color.WHITE);
                    btnThaiMovie.setTextColor(Color.BLACK);
                    btnThaiMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovie.setTextColor(Color.BLACK);
                    btnChineseMovie.setTextColor(Color.BLACK);
                    btnChineseEngSub.setTextColor(Color.BLACK);
                    btnJapanEngSub.setTextColor(Color.BLACK);
                    btnJapan.setTextColor(Color.BLACK);
                    // Horror's container alone gets btn_click.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnThaiMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                    } else {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnThaiMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                    }
                }

                FirebaseFirestore db = FirebaseFirestore.getInstance();//Get Data

                // Full read of col; each document is tested for "horror" in the callback.
                db.collection(col)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // Stale-answer guard, identical to every other handler's.
                                if (query != latestQuery) {
                                    return;
                                }
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        String Video_code = document.getString("id");
                                        String Movie_Title = document.getString("title");
                                        String movie_poster_url = "https://img.youtube.com/vi/" + Video_code + "/mqdefault.jpg";
                                        // A missing Tag becomes "" and matches no category, so
                                        // such a document is shown only by All and by the launch
                                        // load.
                                        String _Tag = Objects.toString(document.getString("Tag"), "").toLowerCase();
                                        String[] tag = _Tag.split(",");

                                        for (int i = 0; i < tag.length; i++) {
                                            // "Horror,Comedy" matches here and under Comedy;
                                            // "horror comedy" as one element matches neither.
                                            if (tag[i].equals("horror")) {

                                                // Appends the match to the cleared list.
                                                allMovieModels.add(new AllMovieModel(Video_code, movie_poster_url, Movie_Title, "", "", "", ""));
                                                // Grid rebuild after each match.
                                                recyclerView = findViewById(R.id.recycler_all_movie);
                                                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                                                allMovieAdapter = new AllMovieAdapter(getApplicationContext(), allMovieModels);
                                                recyclerView.setAdapter(allMovieAdapter);
                                            }
                                        }

                                    }
                                } else {
                                    // Failure is logged only.
                                    Log.d("TAG", "Don't have Movie", task.getException());
                                }
                            }
                        });
            }
        });
        // Keeps documents whose Tag has an element equal to "thai".
        btnThaiMovie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allMovieModels.clear();
                final int query = ++latestQuery;
                // "Thai Movie" is set as header and heading.
                header_txt.setText("Thai Movie");
                heading = "Thai Movie";
                interstitialAd.loadAd();
                // Always true here; Thai's label turns white.
                if (heading.equals("Thai Movie")) {
                    btnAll.setTextColor(Color.BLACK);
                    btnRomantic.setTextColor(Color.BLACK);
                    btnAction.setTextColor(Color.BLACK);
                    btnComedy.setTextColor(Color.BLACK);
                    btnFeatured.setTextColor(Color.BLACK);
                    btnHorror.setTextColor(Color.BLACK);
                    btnThaiMovie.setTextColor(Color.WHITE);
                    btnThaiMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovie.setTextColor(Color.BLACK);
                    btnChineseMovie.setTextColor(Color.BLACK);
                    btnChineseEngSub.setTextColor(Color.BLACK);
                    btnJapanEngSub.setTextColor(Color.BLACK);
                    btnJapan.setTextColor(Color.BLACK);
                    // Thai's container gets btn_click.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnThaiMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                    } else {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnThaiMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                    }
                }

                FirebaseFirestore db = FirebaseFirestore.getInstance();//Get Data

                // Full read; the "thai" test runs per document.
                db.collection(col)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // Stale answers return here.
                                if (query != latestQuery) {
                                    return;
                                }
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        String Video_code = document.getString("id");
                                        String Movie_Title = document.getString("title");
                                        String movie_poster_url = "https://img.youtube.com/vi/" + Video_code + "/mqdefault.jpg";
                                        // Lowercased Tag, with a missing field read as empty.
                                        String _Tag = Objects.toString(document.getString("Tag"), "").toLowerCase();
                                        String[] tag = _Tag.split(",");

                                        for (int i = 0; i < tag.length; i++) {
                                            // Exact match: "thai_engsub" is a different element
                                            // and does not match here, so subtitled Thai titles
                                            // appear under Thai only if their Tag also lists
                                            // "thai".
                                            if (tag[i].equals("thai")) {

                                                // Appends the match to the cleared list.
                                                allMovieModels.add(new AllMovieModel(Video_code, movie_poster_url, Movie_Title, "", "", "", ""));
                                                // Grid rebuild after each match.
                                                recyclerView = findViewById(R.id.recycler_all_movie);
                                                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                                                allMovieAdapter = new AllMovieAdapter(getApplicationContext(), allMovieModels);
                                                recyclerView.setAdapter(allMovieAdapter);
                                            }
                                        }

                                    }
                                } else {
                                    // Failure is logged only.
                                    Log.d("TAG", "Don't have Movie", task.getException());
                                }
                            }
                        });
            }
        });
        // Keeps documents whose Tag has an element equal to "thai_engsub".
        btnThaiMovieEngSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allMovieModels.clear();
                final int query = ++latestQuery;
                // The header string "Thai Movie-ENGSUB" differs from the tag word; only the tag
                // word below decides which documents match.
                header_txt.setText("Thai Movie-ENGSUB");
                heading = "Thai Movie-ENGSUB";
                interstitialAd.loadAd();
                // Always true after the assignment; ThaiMovieEngSub's label turns white.
                if (heading.equals("Thai Movie-ENGSUB")) {
                    btnAll.setTextColor(Color.BLACK);
                    btnRomantic.setTextColor(Color.BLACK);
                    btnAction.setTextColor(Color.BLACK);
                    btnComedy.setTextColor(Color.BLACK);
                    btnFeatured.setTextColor(Color.BLACK);
                    btnHorror.setTextColor(Color.BLACK);
                    btnThaiMovie.setTextColor(Color.BLACK);
                    btnThaiMovieEngSub.setTextColor(Color.WHITE);
                    btnKoreaMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovie.setTextColor(Color.BLACK);
                    btnChineseMovie.setTextColor(Color.BLACK);
                    btnChineseEngSub.setTextColor(Color.BLACK);
                    btnJapanEngSub.setTextColor(Color.BLACK);
                    btnJapan.setTextColor(Color.BLACK);
                    // ThaiMovieEngSub's container gets btn_click.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnKoreaMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                    } else {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnKoreaMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                    }
                }

                FirebaseFirestore db = FirebaseFirestore.getInstance();//Get Data

                // Full read; matching happens in the callback.
                db.collection(col)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // Stale answers return here.
                                if (query != latestQuery) {
                                    return;
                                }
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        String Video_code = document.getString("id");
                                        String Movie_Title = document.getString("title");
                                        String movie_poster_url = "https://img.youtube.com/vi/" + Video_code + "/mqdefault.jpg";
                                        // "Thai_EngSub" lowercases to "thai_engsub" and matches.
                                        // "thai-engsub", with a hyphen, does not.
                                        String _Tag = Objects.toString(document.getString("Tag"), "").toLowerCase();
                                        String[] tag = _Tag.split(",");

                                        for (int i = 0; i < tag.length; i++) {
                                            // A Tag of "thai,thai_engsub" makes the document
                                            // appear under both Thai buttons.
                                            if (tag[i].equals("thai_engsub")) {

                                                // Appends the match.
                                                allMovieModels.add(new AllMovieModel(Video_code, movie_poster_url, Movie_Title, "", "", "", ""));
                                                // Grid rebuild after each match.
                                                recyclerView = findViewById(R.id.recycler_all_movie);
                                                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                                                allMovieAdapter = new AllMovieAdapter(getApplicationContext(), allMovieModels);
                                                recyclerView.setAdapter(allMovieAdapter);
                                            }
                                        }

                                    }
                                } else {
                                    // Failure is logged only.
                                    Log.d("TAG", "Don't have Movie", task.getException());
                                }
                            }
                        });
            }
        });
        // Keeps documents whose Tag has an element equal to "korea_engsub".
        btnKoreaMovieEngSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allMovieModels.clear();
                final int query = ++latestQuery;
                // Header and heading read "Korea Movie-ENGSUB".
                header_txt.setText("Korea Movie-ENGSUB");
                heading = "Korea Movie-ENGSUB";
                interstitialAd.loadAd();
                // Always true here; KoreaMovieEngSub's label turns white.
                if (heading.equals("Korea Movie-ENGSUB")) {
                    btnAll.setTextColor(Color.BLACK);
                    btnRomantic.setTextColor(Color.BLACK);
                    btnAction.setTextColor(Color.BLACK);
                    btnComedy.setTextColor(Color.BLACK);
                    btnFeatured.setTextColor(Color.BLACK);
                    btnHorror.setTextColor(Color.BLACK);
                    btnThaiMovie.setTextColor(Color.BLACK);
                    btnThaiMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovieEngSub.setTextColor(Color.WHITE);
                    btnKoreaMovie.setTextColor(Color.BLACK);
                    btnChineseMovie.setTextColor(Color.BLACK);
                    btnChineseEngSub.setTextColor(Color.BLACK);
                    btnJapanEngSub.setTextColor(Color.BLACK);
                    btnJapan.setTextColor(Color.BLACK);
                    // KoreaMovieEngSub's container gets btn_click.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnKoreaMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                    } else {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnKoreaMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                    }
                }

                FirebaseFirestore db = FirebaseFirestore.getInstance();//Get Data

                // Full read of col for this category.
                db.collection(col)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // Stale answers return here.
                                if (query != latestQuery) {
                                    return;
                                }
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        String Video_code = document.getString("id");
                                        String Movie_Title = document.getString("title");
                                        String movie_poster_url = "https://img.youtube.com/vi/" + Video_code + "/mqdefault.jpg";
                                        // Lowercased Tag, with a missing field read as empty.
                                        String _Tag = Objects.toString(document.getString("Tag"), "").toLowerCase();
                                        String[] tag = _Tag.split(",");

                                        for (int i = 0; i < tag.length; i++) {
                                            // Only the exact element "korea_engsub" matches;
                                            // "korean_engsub" does not.
                                            if (tag[i].equals("korea_engsub")) {

                                                // Appends the match.
                                                allMovieModels.add(new AllMovieModel(Video_code, movie_poster_url, Movie_Title, "", "", "", ""));
                                                // Grid rebuild after each match.
                                                recyclerView = findViewById(R.id.recycler_all_movie);
                                                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                                                allMovieAdapter = new AllMovieAdapter(getApplicationContext(), allMovieModels);
                                                recyclerView.setAdapter(allMovieAdapter);
                                            }
                                        }

                                    }
                                } else {
                                    // Failure is logged only.
                                    Log.d("TAG", "Don't have Movie", task.getException());
                                }
                            }
                        });
            }
        });
        // Keeps documents whose Tag has an element equal to "korea".
        btnKoreaMovie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allMovieModels.clear();
                final int query = ++latestQuery;
                // "Korea Movie" is set as header and heading.
                header_txt.setText("Korea Movie");
                heading = "Korea Movie";
                interstitialAd.loadAd();
                // Always true here; KoreaMovie's label turns white.
                if (heading.equals("Korea Movie")) {
                    btnAll.setTextColor(Color.BLACK);
                    btnRomantic.setTextColor(Color.BLACK);
                    btnAction.setTextColor(Color.BLACK);
                    btnComedy.setTextColor(Color.BLACK);
                    btnFeatured.setTextColor(Color.BLACK);
                    btnHorror.setTextColor(Color.BLACK);
                    btnThaiMovie.setTextColor(Color.BLACK);
                    btnThaiMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovie.setTextColor(Color.WHITE);
                    btnChineseMovie.setTextColor(Color.BLACK);
                    btnChineseEngSub.setTextColor(Color.BLACK);
                    btnJapanEngSub.setTextColor(Color.BLACK);
                    btnJapan.setTextColor(Color.BLACK);
                    // KoreaMovie's container gets btn_click.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnChineseMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                    } else {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnChineseMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                    }
                }

                FirebaseFirestore db = FirebaseFirestore.getInstance();//Get Data

                // Full read; matching for "korea" in the callback.
                db.collection(col)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // Stale answers return here.
                                if (query != latestQuery) {
                                    return;
                                }
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        String Video_code = document.getString("id");
                                        String Movie_Title = document.getString("title");
                                        String movie_poster_url = "https://img.youtube.com/vi/" + Video_code + "/mqdefault.jpg";
                                        // Lowercased Tag, with a missing field read as empty.
                                        String _Tag = Objects.toString(document.getString("Tag"), "").toLowerCase();
                                        String[] tag = _Tag.split(",");

                                        for (int i = 0; i < tag.length; i++) {
                                            // "korea" does not match "korean" or "korea_engsub",
                                            // since the test is whole-element equality.
                                            if (tag[i].equals("korea")) {

                                                // Appends the match.
                                                allMovieModels.add(new AllMovieModel(Video_code, movie_poster_url, Movie_Title, "", "", "", ""));
                                                // Grid rebuild after each match.
                                                recyclerView = findViewById(R.id.recycler_all_movie);
                                                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                                                allMovieAdapter = new AllMovieAdapter(getApplicationContext(), allMovieModels);
                                                recyclerView.setAdapter(allMovieAdapter);
                                            }
                                        }

                                    }
                                } else {
                                    // Failure is logged only.
                                    Log.d("TAG", "Don't have Movie", task.getException());
                                }
                            }
                        });
            }
        });
        // Keeps documents whose Tag has an element equal to "chinese".
        btnChineseMovie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allMovieModels.clear();
                final int query = ++latestQuery;
                // "Chinese Movie" is set as header and heading.
                header_txt.setText("Chinese Movie");
                heading = "Chinese Movie";
                interstitialAd.loadAd();
                // Always true here; ChineseMovie's label turns white.
                if (heading.equals("Chinese Movie")) {
                    btnAll.setTextColor(Color.BLACK);
                    btnRomantic.setTextColor(Color.BLACK);
                    btnAction.setTextColor(Color.BLACK);
                    btnComedy.setTextColor(Color.BLACK);
                    btnFeatured.setTextColor(Color.BLACK);
                    btnHorror.setTextColor(Color.BLACK);
                    btnThaiMovie.setTextColor(Color.BLACK);
                    btnThaiMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovie.setTextColor(Color.BLACK);
                    btnChineseMovie.setTextColor(Color.WHITE);
                    btnChineseEngSub.setTextColor(Color.BLACK);
                    btnJapanEngSub.setTextColor(Color.BLACK);
                    btnJapan.setTextColor(Color.BLACK);
                    // ChineseMovie's container gets btn_click.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnChineseEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                    } else {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnChineseEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                    }
                }

                FirebaseFirestore db = FirebaseFirestore.getInstance();//Get Data

                // Full read; matching for "chinese" in the callback.
                db.collection(col)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // Stale answers return here.
                                if (query != latestQuery) {
                                    return;
                                }
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        String Video_code = document.getString("id");
                                        String Movie_Title = document.getString("title");
                                        String movie_poster_url = "https://img.youtube.com/vi/" + Video_code + "/mqdefault.jpg";
                                        // Lowercased Tag, with a missing field read as empty.
                                        String _Tag = Objects.toString(document.getString("Tag"), "").toLowerCase();
                                        String[] tag = _Tag.split(",");

                                        for (int i = 0; i < tag.length; i++) {
                                            // "chinese_engsub" is a separate element and does not
                                            // match here.
                                            if (tag[i].equals("chinese")) {

                                                // Appends the match.
                                                allMovieModels.add(new AllMovieModel(Video_code, movie_poster_url, Movie_Title, "", "", "", ""));
                                                // Grid rebuild after each match.
                                                recyclerView = findViewById(R.id.recycler_all_movie);
                                                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                                                allMovieAdapter = new AllMovieAdapter(getApplicationContext(), allMovieModels);
                                                recyclerView.setAdapter(allMovieAdapter);
                                            }
                                        }

                                    }
                                } else {
                                    // Failure is logged only.
                                    Log.d("TAG", "Don't have Movie", task.getException());
                                }
                            }
                        });
            }
        });
        // Keeps documents whose Tag has an element equal to "chinese_engsub".
        btnChineseEngSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allMovieModels.clear();
                final int query = ++latestQuery;
                // This header, "Chinese Movie ENG-SUB", is spelled differently from the other
                // subtitled headers. The check below compares against this exact string.
                header_txt.setText("Chinese Movie ENG-SUB");
                heading = "Chinese Movie ENG-SUB";
                interstitialAd.loadAd();
                // Always true here; ChineseEngSub's label turns white.
                if (heading.equals("Chinese Movie ENG-SUB")) {
                    btnAll.setTextColor(Color.BLACK);
                    btnRomantic.setTextColor(Color.BLACK);
                    btnAction.setTextColor(Color.BLACK);
                    btnComedy.setTextColor(Color.BLACK);
                    btnFeatured.setTextColor(Color.BLACK);
                    btnHorror.setTextColor(Color.BLACK);
                    btnThaiMovie.setTextColor(Color.BLACK);
                    btnThaiMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovie.setTextColor(Color.BLACK);
                    btnChineseMovie.setTextColor(Color.BLACK);
                    btnChineseEngSub.setTextColor(Color.WHITE);
                    btnJapanEngSub.setTextColor(Color.BLACK);
                    btnJapan.setTextColor(Color.BLACK);
                    // ChineseEngSub's container gets btn_click.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnJapanEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                    } else {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnJapanEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                    }
                }

                FirebaseFirestore db = FirebaseFirestore.getInstance();//Get Data

                // Full read; matching for "chinese_engsub" in the callback.
                db.collection(col)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // Stale answers return here.
                                if (query != latestQuery) {
                                    return;
                                }
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        String Video_code = document.getString("id");
                                        String Movie_Title = document.getString("title");
                                        String movie_poster_url = "https://img.youtube.com/vi/" + Video_code + "/mqdefault.jpg";
                                        // Lowercased Tag, with a missing field read as empty.
                                        String _Tag = Objects.toString(document.getString("Tag"), "").toLowerCase();
                                        String[] tag = _Tag.split(",");

                                        for (int i = 0; i < tag.length; i++) {
                                            // The match is on the underscore form; the header's
                                            // "ENG-SUB" spelling plays no part in matching.
                                            if (tag[i].equals("chinese_engsub")) {

                                                // Appends the match.
                                                allMovieModels.add(new AllMovieModel(Video_code, movie_poster_url, Movie_Title, "", "", "", ""));
                                                // Grid rebuild after each match.
                                                recyclerView = findViewById(R.id.recycler_all_movie);
                                                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                                                allMovieAdapter = new AllMovieAdapter(getApplicationContext(), allMovieModels);
                                                recyclerView.setAdapter(allMovieAdapter);
                                            }
                                        }

                                    }
                                } else {
                                    // Failure is logged only.
                                    Log.d("TAG", "Don't have Movie", task.getException());
                                }
                            }
                        });
            }
        });
        // Keeps documents whose Tag has an element equal to "japan_engsub".
        btnJapanEngSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allMovieModels.clear();
                final int query = ++latestQuery;
                // The header says "Japanese", but the tag word below is "japan_engsub".
                header_txt.setText("Japanese Movie-ENGSUB");
                heading = "Japanese Movie-ENGSUB";
                interstitialAd.loadAd();
                // Always true here; JapanEngSub's label turns white.
                if (heading.equals("Japanese Movie-ENGSUB")) {
                    btnAll.setTextColor(Color.BLACK);
                    btnRomantic.setTextColor(Color.BLACK);
                    btnAction.setTextColor(Color.BLACK);
                    btnComedy.setTextColor(Color.BLACK);
                    btnFeatured.setTextColor(Color.BLACK);
                    btnHorror.setTextColor(Color.BLACK);
                    btnThaiMovie.setTextColor(Color.BLACK);
                    btnThaiMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovie.setTextColor(Color.BLACK);
                    btnChineseMovie.setTextColor(Color.BLACK);
                    btnChineseEngSub.setTextColor(Color.BLACK);
                    btnJapanEngSub.setTextColor(Color.WHITE);
                    btnJapan.setTextColor(Color.BLACK);
                    // JapanEngSub's container gets btn_click.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnJapan_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                    } else {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn_click));
                        btnJapan_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                    }
                }

                FirebaseFirestore db = FirebaseFirestore.getInstance();//Get Data

                // Full read; matching for "japan_engsub" in the callback.
                db.collection(col)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // Stale answers return here.
                                if (query != latestQuery) {
                                    return;
                                }
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        String Video_code = document.getString("id");
                                        String Movie_Title = document.getString("title");
                                        String movie_poster_url = "https://img.youtube.com/vi/" + Video_code + "/mqdefault.jpg";
                                        // Lowercased Tag, with a missing field read as empty.
                                        String _Tag = Objects.toString(document.getString("Tag"), "").toLowerCase();
                                        String[] tag = _Tag.split(",");

                                        for (int i = 0; i < tag.length; i++) {
                                            // "japanese_engsub" would not match; only
                                            // "japan_engsub" does.
                                            if (tag[i].equals("japan_engsub")) {

                                                // Appends the match.
                                                allMovieModels.add(new AllMovieModel(Video_code, movie_poster_url, Movie_Title, "", "", "", ""));
                                                // Grid rebuild after each match.
                                                recyclerView = findViewById(R.id.recycler_all_movie);
                                                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                                                allMovieAdapter = new AllMovieAdapter(getApplicationContext(), allMovieModels);
                                                recyclerView.setAdapter(allMovieAdapter);
                                            }
                                        }

                                    }
                                } else {
                                    // Failure is logged only.
                                    Log.d("TAG", "Don't have Movie", task.getException());
                                }
                            }
                        });
            }
        });
        // Keeps documents whose Tag has an element equal to "japan". This is the last of the
        // fourteen handlers.
        btnJapan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allMovieModels.clear();
                final int query = ++latestQuery;
                // Header and heading read "Japanese Movie", while the tag word is "japan".
                header_txt.setText("Japanese Movie");
                heading = "Japanese Movie";
                interstitialAd.loadAd();
                // Always true here; Japan's label turns white.
                if (heading.equals("Japanese Movie")) {
                    btnAll.setTextColor(Color.BLACK);
                    btnRomantic.setTextColor(Color.BLACK);
                    btnAction.setTextColor(Color.BLACK);
                    btnComedy.setTextColor(Color.BLACK);
                    btnFeatured.setTextColor(Color.BLACK);
                    btnHorror.setTextColor(Color.BLACK);
                    btnThaiMovie.setTextColor(Color.BLACK);
                    btnThaiMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovieEngSub.setTextColor(Color.BLACK);
                    btnKoreaMovie.setTextColor(Color.BLACK);
                    btnChineseMovie.setTextColor(Color.BLACK);
                    btnChineseEngSub.setTextColor(Color.BLACK);
                    btnJapanEngSub.setTextColor(Color.BLACK);
                    btnJapan.setTextColor(Color.WHITE);
                    // Japan's container gets btn_click.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackgroundDrawable(getApplicationContext().getDrawable(R.drawable.btn_click));
                    } else {
                        btnAll_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnRomantic_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnAction_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnComedy_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnFeatured_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnHorror_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnThaiMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovieEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnKoreaMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseMovie_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnChineseEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapanEngSub_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn));
                        btnJapan_R.setBackground(getApplicationContext().getDrawable(R.drawable.btn_click));
                    }
                }

                FirebaseFirestore db = FirebaseFirestore.getInstance();//Get Data

                // Full read; matching for "japan" in the callback.
                db.collection(col)
                        .get()
                        .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(@NonNull Task<QuerySnapshot> task) {
                                // Stale answers return here.
                                if (query != latestQuery) {
                                    return;
                                }
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        String Video_code = document.getString("id");
                                        String Movie_Title = document.getString("title");
                                        String movie_poster_url = "https://img.youtube.com/vi/" + Video_code + "/mqdefault.jpg";
                                        // Lowercased Tag, with a missing field read as empty.
                                        String _Tag = Objects.toString(document.getString("Tag"), "").toLowerCase();
                                        String[] tag = _Tag.split(",");

                                        for (int i = 0; i < tag.length; i++) {
                                            // A Tag of "Japanese" lowercases to "japanese" and
                                            // does not match "japan".
                                            if (tag[i].equals("japan")) {

                                                // Appends the match.
                                                allMovieModels.add(new AllMovieModel(Video_code, movie_poster_url, Movie_Title, "", "", "", ""));
                                                // Grid rebuild after each match.
                                                recyclerView = findViewById(R.id.recycler_all_movie);
                                                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                                                allMovieAdapter = new AllMovieAdapter(getApplicationContext(), allMovieModels);
                                                recyclerView.setAdapter(allMovieAdapter);
                                            }
                                        }

                                    }
                                } else {
                                    // Failure is logged only.
                                    Log.d("TAG", "Don't have Movie", task.getException());
                                }
                            }
                        });
            }
        });

    }

    /**
     * Fills the slider once per onCreate from the first ten documents the query returns. It has no
     * query number and no clear step, since nothing else writes to the slider.
     */
    private void GetSlide() {
        // Each slide stays up for two seconds before the slider moves on.
        sliderLayout.setScrollTimeInSec(2);


        FirebaseFirestore db = FirebaseFirestore.getInstance();//Get Data

        // limit(10) caps the slider at ten thumbnails. A collection with three documents gives
        // three slides, and an empty one gives none.
        db.collection(col)
                .limit(10)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // On failure no slide is added and the slider stays empty.
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                String Video_code = document.getString("id");

                                // Same thumbnail URL form as the grid. A document without an id
                                // puts "null" in the URL.
                                img1 = "https://img.youtube.com/vi/" + Video_code + "/mqdefault.jpg";
                                // Each slide view is built with the application context.
                                DefaultSliderView sliderView = new DefaultSliderView(getApplication());
                                sliderView.setImageUrl(img1);
                                // ScaleType.CENTER centers the image in the slide without scaling
                                // it.
                                sliderView.setImageScaleType(ImageView.ScaleType.CENTER);

                                // Slides are added in the order the documents arrive, so the first
                                // document returned is shown first.
                                sliderLayout.addSliderView(sliderView);

                            }

                        } else {
                            // Failure is logged only.
                            Log.d("TAG", "Don't have Movie", task.getException());
                        }
                    }
                });
    }

    /**
     * Loads every document into the grid at launch. Like the All handler it reads no Tag
     * field, so documents without one still appear here.
     */
    private void GetAllMovie() {
        // Clearing here, before the query, keeps the list empty until this load's answer arrives.
        allMovieModels.clear();
        // On a fresh activity this takes 1. Any category tapped before the answer raises
        // latestQuery past 1.
        final int query = ++latestQuery;

        FirebaseFirestore db = FirebaseFirestore.getInstance();//Get Data

        // Reads the whole collection, with no limit and no Tag test.
        db.collection(col)
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // A category tapped before this answer came owns the list now.
                        if (query != latestQuery) {
                            return;
                        }
                        // On failure the grid stays without an adapter, and allMovieAdapter stays
                        // null until some later load appends.
                        if (task.isSuccessful()) {
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                // A missing id or title reads as null. The id also shapes the
                                // poster URL.
                                String Video_code = document.getString("id");
                                String Movie_Title = document.getString("title");
                                String movie_poster_url = "https://img.youtube.com/vi/" + Video_code + "/mqdefault.jpg";

                                // Every returned document is appended once, in the order Firestore
                                // delivered it.
                                allMovieModels.add(new AllMovieModel(Video_code, movie_poster_url, Movie_Title, "", "", "", ""));
                                // The grid is rebuilt after each append, as in the category
                                // handlers.
                                recyclerView = findViewById(R.id.recycler_all_movie);
                                recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
                                allMovieAdapter = new AllMovieAdapter(getApplicationContext(), allMovieModels);
                                recyclerView.setAdapter(allMovieAdapter);

                            }
                        } else {
                            // Failure is logged only.
                            Log.d("TAG", "Don't have Movie", task.getException());
                        }
                    }
                });
    }

    /**
     * Inflates the menu with the search item into the action bar and wires the search box to the
     * grid adapter. Returning true makes the menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater inflater=getMenuInflater();
        // The main_menu resource must contain the search_bar item looked up next.
        inflater.inflate(R.menu.main_menu,menu);

        MenuItem menuItem=menu.findItem(R.id.search_bar);
        // The item's action view is cast to android.widget.SearchView, so the menu must declare
        // that class as its action view.
        SearchView searchView=(SearchView)menuItem.getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                                              @Override
                                              public boolean onQueryTextSubmit(String query) {
                                                  // Returning false leaves submission to the
                                                  // SearchView's default handling; filtering happens
                                                  // only as the text changes.
                                                  return false;
                                              }

                                              @Override
                                              public boolean onQueryTextChange(String newText) {
                                                  // The adapter only exists once movies have been loaded
                                                  if (allMovieAdapter != null) {
                                                      // Filters only the adapter held when the text
                                                      // changes. A load that completes later builds a new
                                                      // adapter that starts unfiltered, while the search
                                                      // box keeps its text.
                                                      allMovieAdapter.getFilter().filter(newText);
                                                  }
                                                  // Returning false leaves the SearchView's own
                                                  // handling of the change in place.
                                                  return false;
                                              }
                                          }
        );

        // true tells the framework to display the inflated menu.
        return true;
    }

    /**
     * Creates and loads a new interstitial each time the activity becomes visible, including on
     * return from another screen, but not on return from a displayed interstitial. Since
     * onAdLoaded shows it as soon as it loads, every other start can bring up an ad.
     */
    @Override
    protected void onStart() {
        // The superclass onStart runs before the ad logic, as the activity lifecycle needs.
        super.onStart();
        // A new ad here would be shown at once, and again after each dismissal.
        if (interstitialShown) {
            // The flag is reset so that the next start, one not caused by an interstitial, creates
            // a new ad. The current interstitial object is kept and is what the handlers reload.
            interstitialShown = false;
            return;
        }
        if (interstitialAd != null) {
            // Destroys the previous interstitial before a new one replaces it in the field.
            interstitialAd.destroy();
        }
        // New interstitial built with the placement id string. The handlers' loadAd calls reach
        // this object.
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
                Log.e("TAG", "Interstitial ad displayed.");
                // Set on each display, whether the ad came from this method's load or from a
                // category tap's reload.
                interstitialShown = true;
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e("TAG", "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e("TAG", "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d("TAG", "Interstitial ad is loaded and ready to be displayed!");
                // Shows the ad as soon as it loads. This is why a category tap that reloads the
                // interstitial can bring up an ad.
                if (interstitialAd.isAdLoaded() && interstitialAd!= null) {
                    interstitialAd.show();
                }

            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d("TAG", "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d("TAG", "Interstitial ad impression logged!");
            }
        });

        // The load starts at once, so onAdLoaded and then the display can follow shortly after the
        // activity appears.
        interstitialAd.loadAd();
    }

    /**
     * Releases both ad objects when the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        // Destroy the interstitial.
        if (interstitialAd != null) {
            // This field can hold the interstitial from the last onStart, still loaded or already
            // shown.
            interstitialAd.destroy();
        }

        // The banner is created in onCreate, so it exists for every onDestroy that follows
        // onCreate.
        adView.destroy();

        // The interstitial and the banner are released before the superclass teardown runs.
        super.onDestroy();
    }
}
