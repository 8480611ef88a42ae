/*
 * Works as a launcher for looking at screens by hand: the test asserts nothing, and its results
 * are the printed texts and the saved PNG. The Config qualifiers fix the screen size and density.
 * Native graphics mode lets root.draw put real pixels into the bitmap.
 */
package com.example.mypdfreader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

/**
 * The start command (README): Robolectric, the host here, creates App from the manifest and starts the launcher
 * activity, or the activity named in -Dstart="Name key=value ...", runs the main looper through its delays,
 * follows each activity that gets started, prints each screen's class and visible texts, and saves the last
 * screen as target/screen.png. The device's storage and MediaStore are TestMediaStore's; -Ddocs=DIR puts each
 * file of DIR there first, under Documents/, with the MIME type Android's MimeTypeMap gives its extension.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        TestMediaStore.install();
        if (System.getProperty("docs") != null) {
            // listFiles(File::isFile) skips subdirectories, so only the top level of DIR is
            // copied.
            for (File doc : new File(System.getProperty("docs")).listFiles(File::isFile)) {
                String name = doc.getName();
                // The extension is the text after the last dot, lower-cased: 'Report.PDF' gives
                // 'pdf'. A name with no dot gives the whole name, since lastIndexOf returns -1 and
                // -1 + 1 is 0.
                String mime = MimeTypeMap.getSingleton()
                        .getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase());
                TestMediaStore.addDocument("Documents/" + name, mime, Files.readAllBytes(doc.toPath()));
            }
        }
        // AsyncTask work runs inline on the calling thread, so background loading finishes during
        // activity setup or the looper idling below.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // When -Dstart is unset, "" splits into one empty string, so args[0] is empty and the
        // launcher intent is used. 'ViewFiles_Activity path=/x fromAppActivity=true' instead gives
        // a class name and two extras.
        String[] args = System.getProperty("start", "").trim().split("\\s+");
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (!args[0].isEmpty()) {
            // A bare name gets the app's package as a prefix. A name containing a dot is taken as
            // fully qualified.
            intent = new Intent().setClassName(app, args[0].contains(".") ? args[0] : "com.example.mypdfreader." + args[0]);
            for (int i = 1; i < args.length; i++) {
                // The split limit of 2 keeps any later '=' inside the value. The exact values
                // 'true' and 'false' become boolean extras, and anything else becomes a string
                // extra.
                String[] pair = args[i].split("=", 2);
                if (pair[1].matches("true|false")) intent.putExtra(pair[0], Boolean.parseBoolean(pair[1]));
                else intent.putExtra(pair[0], pair[1]);
            }
        }
        Activity activity = null;
        // The loop stops when no further activity was started, and after ten screens in any case,
        // so a screen that keeps starting others cannot run it forever.
        for (int screens = 0; intent != null && intent.getComponent() != null && screens < 10; screens++) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Advancing the clock ten seconds lets posts delayed by up to that long run before the
            // screen is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            for (Looper looper : ShadowLooper.getAllLoopers()) shadowOf(looper).idle(); // e.g. the PDF view's renderer
            // The main looper is idled once more because work on the other loopers may post
            // results back to it.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
            // The intent is taken from the application's shadow, so a start from any activity is
            // seen. A null result ends the loop.
            intent = shadowOf(app).getNextStartedActivity();
        }
        View root = activity.getWindow().getDecorView();
        // The bitmap is sized from the decor view as setup laid it out under the configured
        // qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // isShown is false when the view or any ancestor is not visible. A hidden subtree is
        // therefore skipped whole, and the remaining texts print depth first in child order.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
