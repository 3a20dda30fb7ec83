package com.elnetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnetro.activity.login.PPLoginInputPhoneActivity;
import com.elnetro.activity.PPStartNewActivity;
import com.elnetro.httputils.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would, with Robolectric as its host (JobTestBase: the backend
 * stand-in runs, Robolectric creates Sheng from the manifest, the providers that a device would
 * start come up): PPStartNewActivity is launched, and each screen it goes on to is started in turn. The last
 * screen's texts are printed and drawn to target/screenshots/app.png. RunApp runs this as the
 * README's start command.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest extends JobTestBase {

    @Test
    public void aNewUserReachesTheLoginScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), PPStartNewActivity.class);
        Activity screen = Robolectric.buildActivity(PPStartNewActivity.class, launch).setup().get();
        // Follows where the app goes: each started screen is created as the system would, until one
        // starts none in 5 s of the app's clock with no request of the app under way.
        for (int step = 0; step < 5; step++) {
            Activity current = screen;
            Intent[] next = new Intent[1];
            long[] quiet = new long[1];
            idleUntil(() -> {
                idleFor(500);
                next[0] = nextStarted();
                if (next[0] == null) {
                    next[0] = shadowOf(current).getNextStartedActivity();
                }
                quiet[0] = OkHttpUtils.getInstance().getOkHttpClient().dispatcher().runningCallsCount() > 0 ? 0 : quiet[0] + 500;
                return next[0] != null || quiet[0] >= 5000;
            });
            if (next[0] == null) {
                break;
            }
            System.out.println("started: " + next[0].getComponent().getClassName());
            screen = Robolectric.buildActivity(
                    Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class), next[0]).setup().get();
        }

        View root = screen.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("=== " + screen.getClass().getSimpleName() + " ===\n" + texts);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screenshots/app.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
        System.out.println("PNG written: " + png.getAbsolutePath());

        assertEquals(PPLoginInputPhoneActivity.class, screen.getClass());
        assertTrue(texts.length() > 0);
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
