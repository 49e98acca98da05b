/*
 * Base class for the Robolectric tests. Before each test it points cosmos.web, which AppConfig.web
 * reads, at a local HTTP server over stubs/pages. It also records every path under NewCosmos, so
 * the after step deletes only what the test added. The static helpers start MainActivity, run the
 * main looper, switch pages, find and tap views by their text, build dialog list rows and wait for
 * worker threads, so each test reads as a user's steps.
 */
package com.evvitec.cosmosnew;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.sun.net.httpserver.HttpServer;

import standin.WebServer;

/**
 * Shared by the app's tests: the stand-in web server with cosmos.web pointing at it, the start of
 * MainActivity as Android starts it, and removal of whatever a test wrote under NewCosmos.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final String ROOT = "/storage/emulated/0/NewCosmos/";
    private List<Path> before;

    @Before
    public void startWebAndNoteFiles() throws IOException {
        // The property stays set once made, so only the first test in a JVM starts a server and
        // later tests reuse its port.
        if (System.getProperty("cosmos.web") == null) {
            HttpServer server = WebServer.start(0, new File("stubs/pages"));
            System.setProperty("cosmos.web", "http://127.0.0.1:" + server.getAddress().getPort());
        }
        // This list is taken after the server is up and before the test acts; removeWrittenFiles
        // treats every path in it as untouched.
        before = files();
    }

    @After
    public void removeWrittenFiles() throws IOException {
        List<Path> added = files();
        added.removeAll(before);
        // Reverse order puts a child before its folder, for example NewCosmos/Note/a.txt before
        // NewCosmos/Note, so each folder is already empty when Files.delete reaches it.
        added.sort(Comparator.reverseOrder());
        for (Path path : added) {
            Files.delete(path);
        }
    }

    private static List<Path> files() throws IOException {
        // Without the root folder there is nothing to record, and Files.walk would throw on a
        // missing start path.
        if (!new File(ROOT).exists()) {
            return new ArrayList<>();
        }
        try (Stream<Path> walk = Files.walk(Paths.get(ROOT))) {
            return walk.collect(Collectors.toList());
        }
    }

    static MainActivity start() {
        // setup takes the activity through create, start and resume and makes it visible. idle
        // then runs whatever those steps posted to the main looper.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void page(MainActivity activity, int position) {
        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(position, false);
        idle();
    }

    /** Taps the view showing text, in the activity or in the dialog on top. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertTrue("no view shows " + text, view != null);
        view.performClick();
        idle();
    }

    static void tap(MainActivity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
        // contentEquals compares the text whatever CharSequence type the view holds. The search is
        // depth-first, so the first match in child order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view viewId of the row at position in the dialog's list, as its adapter makes it. */
    static View row(AlertDialog dialog, int listId, int position, int viewId) {
        ListView list = dialog.findViewById(listId);
        // With a null convertView, the adapter builds a fresh row carrying the click listeners it
        // sets, even before the list has been laid out.
        return list.getAdapter().getView(position, null, list).findViewById(viewId);
    }

    /** Lets background threads finish and the main looper run what they sent, until done. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The loop runs at most 500 rounds of 20 ms, about ten seconds, before the final assertion
        // fails the test.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** The dialog that replaces the progress dialog a worker thread's job opened. */
    static AlertDialog awaitResult() throws InterruptedException {
        // ProgressDialog is an AlertDialog, so the wait ends when the latest dialog is any other
        // AlertDialog, or when there is none.
        await(() -> !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static CharSequence message(AlertDialog dialog) {
        return shadowOf(dialog).getMessage();
    }

    static CharSequence title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle();
    }

    static Object field(Object object, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the object's own class, so the field must be declared
        // there and not inherited.
        java.lang.reflect.Field field = object.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }
}
