package com.dalbetro.cinemahd2021;

import static com.dalbetro.cinemahd2021.AppTestSupport.idle;
import static com.dalbetro.cinemahd2021.AppTestSupport.titles;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app under Robolectric with the data that "firestore.data" names (the sample in
 * stubs/ by default), prints the header and the grid, and writes target/home-screen.png.
 * Run by the README's start command; not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        System.out.println(((TextView) activity.findViewById(R.id.header_txt)).getText());
        for (String title : titles(activity.findViewById(R.id.recycler_all_movie))) {
            System.out.println("  " + title);
        }
        View screen = activity.getWindow().getDecorView();
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Home screen written to target/home-screen.png");
    }
}
