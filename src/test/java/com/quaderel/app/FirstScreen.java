package com.quaderel.app;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quaderel.app.ui.main.MainActivity;
import com.quaderel.kongresmeblarstwa.R;

import eventbackend.EventBackend;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import r7.ClientModule;

// The README's start: the program as its host starts it (the manifest's Application, then the launcher MainActivity,
// under Robolectric), against the backend stand-in with its seeded events on this machine. It prints what the first
// screen shows and saves the window as target/first-screen.png. Not a test (surefire skips it): run by its main.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstScreen {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(FirstScreen.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static EventBackend backend;

    /** The app is pointed at the backend before the Application builds its component. */
    @BeforeClass
    public static void startBackend() {
        backend = EventBackend.start();
        ClientModule.setBaseUrl(backend.baseUrl());
    }

    @Test
    public void start() throws Exception {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID,
                "device-1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < 250 && cards.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
            collectTitles(activity.findViewById(R.id.dashboard_remote_events_container_layout), cards);
        }
        System.out.println("Toolbar: " + ((TextView) activity.findViewById(R.id.appbar_title)).getText());
        System.out.println("Event cards: " + cards);

        View window = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/first-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("Saved target/first-screen.png (" + bitmap.getWidth() + "x" + bitmap.getHeight() + ")");
        backend.stop();
    }

    private static void collectTitles(View view, List<String> titles) {
        if (view != null && view.getId() == R.id.event_item_title_text_view) {
            titles.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTitles(((ViewGroup) view).getChildAt(i), titles);
            }
        }
    }
}
