/*
 * Runs the app inside Robolectric and records what it shows. start restores saved app files with
 * copy, applies the optional settings, then opens the launcher intent through open, which builds
 * the activity, lets the looper settle and calls shot. The loop then polls for newly started
 * activities and queued taps, and each screen change produces a numbered image. When nothing has
 * happened for a while, start takes a final shot and copies the app's files back, so that order of
 * calls bounds one session.
 */
package com.melveza.navigation.trucknavigation.maps;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.stream.Stream;

/**
 * The host that starts the app under Robolectric as a device would (not part of the test run):
 * it launches the manifest's launcher activity with App_main, lets the main looper run, follows
 * every screen the app opens and writes a PNG of each to target/screens/. The app's files are
 * kept in target/app-state/ between runs (delete it for a fresh install). -Dclicks=id,id taps
 * those views, by resource name, one after the other once the app is idle; -Dlocation=lat,lng
 * gives the device a location (and the permission), -Dweather.api=URL sets the weather API address.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    /**
     * Output folder for the images; it is created in start before the first shot writes into it.
     */
    private final File screens = new File("target/screens");
    /**
     * Counter shared by every shot call; it numbers the files in the order taken.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Path state = new File("target/app-state").toPath();
        // Restores the previous session's files before anything in the app runs; on a first run
        // the folder is absent and copy does nothing.
        copy(state, app.getDataDir().toPath());
        // Runs the startup content provider under its manifest authority, as the platform would at
        // process start, before any activity is created.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        String api = System.getProperty("weather.api");
        if (api != null) {
            // commit writes synchronously, so the address is stored before the launcher activity
            // reads preferences.
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString("weather_api_url", api).commit();
        }
        String location = System.getProperty("location");
        if (location != null) {
            Device.allowLocation();
            // Expects "lat,lng" with latitude first, e.g. "40.7,-74.0"; a value without a comma
            // throws here.
            Device.locate(Double.parseDouble(location.split(",")[0]), Double.parseDouble(location.split(",")[1]));
        }
        screens.mkdirs();

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity current = open(launch);
        Deque<String> clicks = new ArrayDeque<>();
        String wanted = System.getProperty("clicks", "");
        if (!wanted.isEmpty()) clicks.addAll(Arrays.asList(wanted.split(",")));
        // quiet counts rounds with nothing new, each a 100 ms real sleep plus 500 ms of looper
        // time; the session ends after 12 such rounds in a row.
        for (int quiet = 0; quiet < 12; quiet++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = open(next);
                quiet = 0;
            } else if (!clicks.isEmpty() && quiet >= 2) {
                String name = clicks.poll();
                // The name is resolved to a resource id at run time; a name absent from the
                // current screen gives a null view, which is reported and skipped.
                View view = current.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
                System.out.println("tap " + name + (view == null ? " (not on this screen)" : ""));
                if (view != null) view.performClick();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                shot(current);
                quiet = 0;
            }
        }
        // The final image shows the screen after the last quiet round.
        shot(current);
        // Saves the data directory back so the next run resumes from this state.
        copy(app.getDataDir().toPath(), state);
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws Exception {
        // Only the component's class name is used; the intent's extras still reach the activity
        // through buildActivity.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup drives the activity through create, start and resume before it is drawn.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        shot(activity);
        return activity;
    }

    private void shot(Activity activity) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The decor view's size comes from the configured screen qualifiers; native graphics mode
        // is what lets draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Zero-padded counter plus class name, e.g. the third screen of LauncherActivity becomes
        // 03-LauncherActivity.png.
        File file = new File(screens, String.format("%02d-%s.png", ++shown, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + file);
    }

    private static void copy(Path from, Path to) throws IOException {
        // Missing or non-directory source means nothing to copy, which covers a first run.
        if (!Files.isDirectory(from)) return;
        // walk lists a directory before its contents, so each target folder exists before its
        // files are copied into it.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path source : (Iterable<Path>) files::iterator) {
                Path target = to.resolve(from.relativize(source).toString());
                if (Files.isDirectory(source)) Files.createDirectories(target);
                else Files.copy(source, target, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
