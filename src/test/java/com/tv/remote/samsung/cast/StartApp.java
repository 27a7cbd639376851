package com.tv.remote.samsung.cast;

import android.app.Activity;
import androidx.lifecycle.ProcessLifecycleOwner;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: `mvn test -Dtest=StartApp` launches the app as a user would, prints the screen it
 * reached and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Activity reached = AppRun.launch();
        File png = AppRun.screenshot(reached, new File("target/start-screen.png"));
        System.out.println("Reached: " + reached.getClass().getSimpleName() + " (process lifecycle: "
                + ProcessLifecycleOwner.get().getLifecycle().getCurrentState() + ", screen: " + png.getPath() + ")");
    }
}
