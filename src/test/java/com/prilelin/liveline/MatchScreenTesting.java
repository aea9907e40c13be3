package com.prilelin.liveline;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import scoreserver.ScoreServer;

/**
 * Test support for the match screen: serves a data file from the score-server stand-in, opens the
 * screen with the extras a home match row sends and waits for answers.
 */
public class MatchScreenTesting extends ExternalResource {
    private ScoreServer server;

    /**
     * Starts the stand-in on a temporary data file holding the given JSON (single quotes become
     * double); beside it lies "flag.png", a 48 x 32 picture that cases can answer with.
     */
    public void serve(String json) throws Exception {
        File folder = Files.createTempDirectory("scores").toFile();
        Files.copy(new File("src/main/res/drawable/flag12.png").toPath(), new File(folder, "flag.png").toPath());
        File data = new File(folder, "scores.json");
        Files.write(data.toPath(), json.replace('\'', '"').getBytes(StandardCharsets.UTF_8));
        server = ScoreServer.start(data);
    }

    /** Opens the match screen as a live home row does. */
    public C_Crick_Start_ActI open(String matchId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), C_Crick_Start_ActI.class)
                .putExtra("MatchId", matchId)
                .putExtra("Match", "India vs Australia, 3rd T20 ")
                .putExtra("MatchType", "Live")
                .putExtra("MatchT", "T20");
        return Robolectric.buildActivity(C_Crick_Start_ActI.class, intent).setup().get();
    }

    /** Runs the main looper and waits (up to 10 s) until the condition holds; returns it. */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(100);
        }
        return false;
    }

    /** Runs the main looper while real time passes, so that polls go out and their answers land. */
    public static void runFor(Duration time) throws InterruptedException {
        for (long waited = 0; waited < time.toMillis(); waited += 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    @Override
    protected void after() {
        if (server != null) {
            server.stop();
        }
    }
}
