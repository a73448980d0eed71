/*
 * Steps through the app's screens from SplashActivity. start builds the activity that the current
 * intent names, waits for it to finish, captures it with show, then takes the intent it started
 * from next; RecordingTaskStackBuilder.started is cleared before each wait and read by next. show
 * renders the decor view into a bitmap, and printTexts walks the visible view tree.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galvotix.Backend;
import com.galvotix.RecordingTaskStackBuilder;
import com.galvotix.ui.splash.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start (README): starts the backend stand-in, launches SplashActivity as a returning
 * install (with the deep link in -Duri, if given), follows the activities it starts, and for each
 * screen writes a PNG to target/screens and prints the texts shown. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = RecordingTaskStackBuilder.class, qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The returning route: the install is already registered, and launch mode 1 opens the main
        // screen.
        Backend.get().seed().getAsJsonObject("params").addProperty("launch_mode", 1);
        // commit writes first_install synchronously, so the flag is in the Preferences file before
        // the first activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("Preferences", 0).edit().putBoolean("first_install", true).commit();
        String uri = System.getProperty("uri", "");
        Intent intent = uri.isEmpty() ? new Intent() : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        File dir = new File("target/screens");
        dir.mkdirs();
        // The cap of five screens ends a chain of activities that keeps starting new ones; a null
        // from next ends the loop sooner.
        for (int screen = 1; intent != null && screen <= 5; screen++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            // Cleared before the wait, so next cannot return a task stack recorded by an earlier
            // screen or during this activity's setup.
            RecordingTaskStackBuilder.started = null;
            // The result of idleUntil is ignored: an activity that never finishes is still
            // captured, and the loop goes on.
            Backend.idleUntil(() -> activity.isFinishing());
            show(activity, new File(dir, screen + "-" + type.getSimpleName() + ".png"));
            intent = next();
        }
    }

    /**
     * A recorded task stack wins, and its last intent is the topmost activity; otherwise the next
     * activity started through the application's shadow is used, or null if there is none.
     */
    private static Intent next() {
        Intent[] stack = RecordingTaskStackBuilder.started;
        if (stack != null) {
            return stack[stack.length - 1];
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void show(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs force the decor view to 1080 by 1920 pixels whatever the w360dp-h640dp
        // qualifiers give, matching the bitmap it is drawn into.
        int width = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY);
        int height = View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY);
        root.measure(width, height);
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + activity.getClass().getSimpleName() + " -> " + png);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Views that are invisible or gone are skipped along with their whole subtree, so only
        // text a user could see is printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
