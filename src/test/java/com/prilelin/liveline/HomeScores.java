package com.prilelin.liveline;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import scoreserver.ScoreServer;

/**
 * Test support for the home screen: the score-server stand-in serving a data file from the test
 * resources (TODAY stands for today's date as the match list writes it), waiting for its answers,
 * the launcher and its tabs, and taps on list rows.
 */
public final class HomeScores {
    private HomeScores() {
    }

    public static ScoreServer serve(String resource) throws IOException {
        try (InputStream in = HomeScores.class.getResourceAsStream(resource)) {
            return serveText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    public static ScoreServer serveText(String text) throws IOException {
        File file = File.createTempFile("scores", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), text.replace("TODAY", new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date()))
                .getBytes(StandardCharsets.UTF_8));
        return ScoreServer.start(file);
    }

    /** Runs the main looper (and its clock) until the condition holds, for up to ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static final List<ActivityController<C_Crick_MultiStart_ActI>> HOMES = new ArrayList<>();

    public static C_Crick_MultiStart_ActI startHome() {
        ActivityController<C_Crick_MultiStart_ActI> controller = Robolectric.buildActivity(C_Crick_MultiStart_ActI.class).setup();
        HOMES.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Stops the homes a test started (and with them the match list's poller), then the stand-in. */
    public static void stopAll(ScoreServer server) {
        for (ActivityController<C_Crick_MultiStart_ActI> controller : HOMES) {
            controller.pause().stop().destroy();
        }
        HOMES.clear();
        server.stop();
    }

    /** Taps a tab of the home and returns the fragment it put in main_container. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T openTab(C_Crick_MultiStart_ActI home, int tabId) {
        home.findViewById(tabId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (T) home.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** Drags a finger dy pixels up (negative) or down (positive) across the middle of a view. */
    public static void drag(View view, float dy) {
        float x = view.getWidth() / 2f;
        float y = dy < 0 ? view.getHeight() - 10 : 10;
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 10, MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row once the list has laid out its latest data (the live list changes every second). */
    public static void tapRow(RecyclerView list, int position) throws InterruptedException {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
