package com.zaltatia.epod;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.zaltatia.epod.testing.TestApp;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start command: starts the backend replacement, points the app at it, starts the
 * app's launcher under Robolectric and prints the screen it reaches.
 */
public final class StartApp {

    public static void main(String[] args) {
        // The host as Android, as the tests have it (pom surefire): Retrofit calls back on the main thread.
        System.setProperty("java.vm.name", "Dalvik");
        Result result = new JUnitCore().run(Run.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() throws Exception {
            Activity activity = TestApp.follow(TestApp.launch());
            System.out.println("Backend replacement at " + TestApp.backend().url());
            System.out.println("Reached " + activity.getClass().getName());
            print(activity.getWindow().getDecorView(), "");
        }

        private static void print(View view, String indent) {
            System.out.println(indent + view.getClass().getSimpleName()
                    + (view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "")
                    + (view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : ""));
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
