/*
 * Runs MainActivity under Robolectric against a temporary Firestore data file that useMovies
 * writes before each launch, then checks the grid, header, button highlight, slider, ads, search
 * and opening the viewer. The Query stub reads that file anew at every get(), so each test sees
 * only its own data. The tests call idle() after launch and after each tap, so the query answers
 * and ad callbacks waiting on the main looper are handled before anything is asserted. The search
 * test is the one exception: it polls with idleUntil because its filtering finishes on other
 * threads.
 */
package com.dalbetro.cinemahd2021;

import static com.dalbetro.cinemahd2021.AppTestSupport.idle;
import static com.dalbetro.cinemahd2021.AppTestSupport.idleUntil;
import static com.dalbetro.cinemahd2021.AppTestSupport.item;
import static com.dalbetro.cinemahd2021.AppTestSupport.titles;
import static com.dalbetro.cinemahd2021.AppTestSupport.useMovies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Thirteen movies; each one's video id is "vid" plus its index, so Charlie is vid2. The tags
     * vary in case, spacing and comma lists, so Alpha belongs to both Romantic and Comedy.
     */
    private static final String[][] MOVIES = {
            {"Alpha", "Romantic,Comedy"}, {"Bravo", "Romantic, Action"}, {"Charlie", "ACTION"},
            {"Delta", "Feature"}, {"Echo", "Horror"}, {"Foxtrot", "Thai"}, {"Golf", "Thai_EngSub"},
            {"Hotel", "Korea"}, {"India", "Korea_EngSub"}, {"Juliet", "Chinese"},
            {"Kilo", "Chinese_EngSub"}, {"Lima", "Japan"}, {"Mike", "Japan_EngSub"}};
    /**
     * The file order, which the All grid is expected to keep unchanged.
     */
    private static final List<String> ALL = Arrays.asList("Alpha", "Bravo", "Charlie", "Delta", "Echo",
            "Foxtrot", "Golf", "Hotel", "India", "Juliet", "Kilo", "Lima", "Mike");

    /** Button id, header, titles listed. "Romantic, Action" gives " action", which no tap matches. */
    private static final Object[][] CATEGORIES = {
            {R.id.btn_romantic, "Romantic Movie", "Alpha,Bravo"}, {R.id.btn_Action, "Action Movie", "Charlie"},
            {R.id.btn_Featured, "Feature Movie", "Delta"}, {R.id.btn_comedy, "Comedy Movie", "Alpha"},
            {R.id.btn_horror, "Horror Movie", "Echo"}, {R.id.btn_ThaiMovie, "Thai Movie", "Foxtrot"},
            {R.id.btn_ThaiMovie_eng_sub, "Thai Movie-ENGSUB", "Golf"},
            {R.id.btn_KoreaMovie, "Korea Movie", "Hotel"}, {R.id.btn_KoreaMovie_eng_sub, "Korea Movie-ENGSUB", "India"},
            {R.id.btn_ChineseMovie, "Chinese Movie", "Juliet"},
            {R.id.btn_chinese_eng_sub, "Chinese Movie ENG-SUB", "Kilo"},
            {R.id.btn_japanMovie, "Japanese Movie", "Lima"}, {R.id.btn_japanMovie_eng_sub, "Japanese Movie-ENGSUB", "Mike"},
            {R.id.btn_all, "All Movie", String.join(",", ALL)}};

    /**
     * setup() takes the activity through create, start and resume; idle() then handles the launch
     * query's answer, so the grid is filled when the activity is returned.
     */
    private MainActivity launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    private static RecyclerView grid(MainActivity activity) {
        return activity.findViewById(R.id.recycler_all_movie);
    }

    private static String header(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.header_txt)).getText().toString();
    }

    /** Only the button with this id has white text and the btn_click background. */
    private static void assertHighlighted(MainActivity activity, int selectedId) {
        // The highlight is checked on each button's parent layout, not on the button.
        // getCreatedFromResId gives back the drawable resource that the background was inflated
        // from.
        for (Object[] category : CATEGORIES) {
            int id = (Integer) category[0];
            TextView button = activity.findViewById(id);
            ViewGroup layout = (ViewGroup) button.getParent();
            boolean selected = id == selectedId;
            assertEquals(selected ? Color.WHITE : Color.BLACK, button.getCurrentTextColor());
            assertEquals(selected ? R.drawable.btn_click : R.drawable.btn,
                    shadowOf(layout.getBackground()).getCreatedFromResId());
        }
    }

    /**
     * With thirteen movies, the slider must still hold exactly ten slides.
     */
    @Test
    public void launchListsEveryMovieAndAtMostTenSlides() throws Exception {
        useMovies(folder.getRoot(), MOVIES);
        MainActivity activity = launch();

        assertEquals(ALL, titles(grid(activity)));
        ViewGroup slider = activity.findViewById(R.id.slide_layout);
        assertEquals(10, slider.getChildCount());
        // The SliderLayout stub shows the next slide each scroll period. With a period of t
        // seconds, slide 1 is visible after 2 s only when t > 1 and t ≤ 2. If t were 1, both the 1
        // s and the 2 s steps would run and slide 2 would show. With whole seconds, that leaves t
        // = 2.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, slider.getChildAt(1).getVisibility());
        assertEquals(View.GONE, slider.getChildAt(0).getVisibility());
        ImageView poster = item(grid(activity), 0).findViewById(R.id.item_all_img);
        // Right after binding, the first poster is expected to show the R.drawable.load
        // placeholder.
        assertEquals(R.drawable.load, shadowOf(poster.getDrawable()).getCreatedFromResId());
        assertEquals("All Movie", header(activity));
        assertHighlighted(activity, R.id.btn_all);
        assertNotNull(activity.getSupportActionBar());
        // Exactly one view is expected inside main_ads.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.main_ads)).getChildCount());
        // Every InterstitialAd stub load posts a no-fill error, and idle() has run it. A failure
        // log therefore stands for each load attempt.
        assertTrue(interstitialLoads() > 0);
    }

    /**
     * Counts the log lines tagged "TAG" that start with the interstitial failure text. Because the
     * stub fails every load, this count is used as the number of loads.
     */
    private static long interstitialLoads() {
        return ShadowLog.getLogsForTag("TAG").stream().filter(log -> log.msg.startsWith("Interstitial ad failed to load")).count();
    }

    /**
     * getDeclaredField searches only the object's own class, not its superclasses. The name must
     * therefore be declared on that exact class: interstitialAd on MainActivity, listener on the
     * InterstitialAd stub.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void returningFromAShownInterstitialLoadsNoNewOne() throws Exception {
        useMovies(folder.getRoot(), MOVIES);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        Ad ad = (Ad) field(controller.get(), "interstitialAd");
        InterstitialAdListener listener = (InterstitialAdListener) field(ad, "listener");

        // Imitates showing the interstitial. The activity stops while the ad is up and resumes
        // after it is dismissed. Only the launch load may be counted after this.
        listener.onInterstitialDisplayed(ad);
        controller.pause().stop();
        listener.onInterstitialDismissed(ad);
        controller.restart().resume();
        idle();
        assertEquals(1, interstitialLoads());
        // back from another screen, such as the viewer
        controller.pause().stop().restart().resume();
        idle();
        assertEquals(2, interstitialLoads());
    }

    @Test
    public void eachCategoryListsItsTagAndHighlightsOnlyItself() throws Exception {
        useMovies(folder.getRoot(), MOVIES);
        MainActivity activity = launch();

        // The taps build on one another on the same activity, in table order. Each tap must
        // replace the header, the heading field, the grid and the highlight left by the previous
        // one.
        for (Object[] category : CATEGORIES) {
            int id = (Integer) category[0];
            activity.findViewById(id).performClick();
            idle();
            assertEquals(category[1], header(activity));
            assertEquals(category[1], activity.heading);
            assertEquals(Arrays.asList(((String) category[2]).split(",")), titles(grid(activity)));
            assertHighlighted(activity, id);
        }
    }

    @Test
    public void aMovieWithoutTagIsListedUnderAllOnly() throws Exception {
        // In org.json, putting a null value removes the key, so Zulu has no "Tag" field and the
        // stub's getString gives null. The launch must survive this, and Zulu may appear under All
        // only.
        useMovies(folder.getRoot(), new String[][] {{"Alpha", "Romantic"}, {"Zulu", null}});
        MainActivity activity = launch();

        activity.findViewById(R.id.btn_romantic).performClick();
        idle();
        assertEquals(Arrays.asList("Alpha"), titles(grid(activity)));
        activity.findViewById(R.id.btn_all).performClick();
        idle();
        assertEquals(Arrays.asList("Alpha", "Zulu"), titles(grid(activity)));
    }

    @Test
    public void onlyTheLatestTapFillsTheGrid() throws Exception {
        useMovies(folder.getRoot(), MOVIES);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // both taps come before the launch load's answer
        activity.findViewById(R.id.btn_romantic).performClick();
        activity.findViewById(R.id.btn_Action).performClick();
        idle();
        assertEquals(Arrays.asList("Charlie"), titles(grid(activity)));
    }

    @Test
    public void searchFiltersByTitleAndEmptyTextRestores() throws Exception {
        useMovies(folder.getRoot(), MOVIES);
        MainActivity activity = launch();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.search_bar).getActionView();

        // "LI" matches the "li" in Charlie, Juliet and Lima, so matching ignores case. Kilo holds
        // "il", not "li", and is left out.
        search.setQuery("LI", false);
        idleUntil(() -> titles(grid(activity)).equals(Arrays.asList("Charlie", "Juliet", "Lima")));
        search.setQuery("", false);
        idleUntil(() -> titles(grid(activity)).equals(ALL));
    }

    @Test
    public void tappingAMovieOpensTheViewerWithItsId() throws Exception {
        useMovies(folder.getRoot(), MOVIES);
        MainActivity activity = launch();

        // Position 2 is Charlie, so the started intent must carry vid2.
        item(grid(activity), 2).performClick();

        // The activity is started through the application context, so the started intent is read
        // from the application's shadow.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainViewer.class.getName(), started.getComponent().getClassName());
        assertEquals("vid2", started.getStringExtra("id"));
    }

    @Test
    public void unreadableDataLeavesTheGridAsItWas() throws Exception {
        // The file does not exist, so Query.get() gives a failed task.
        System.setProperty("firestore.data", new File(folder.getRoot(), "missing.json").getPath());
        MainActivity activity = launch();

        // After the failed load, no adapter is set and no slides are added.
        assertNull(grid(activity).getAdapter());
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.slide_layout)).getChildCount());
        // A category tap still sets the header even though its query fails as well.
        activity.findViewById(R.id.btn_horror).performClick();
        idle();
        assertNull(grid(activity).getAdapter());
        assertEquals("Horror Movie", header(activity));
        assertTrue(ShadowLog.getLogsForTag("TAG").stream().anyMatch(log -> "Don't have Movie".equals(log.msg)));
    }
}
