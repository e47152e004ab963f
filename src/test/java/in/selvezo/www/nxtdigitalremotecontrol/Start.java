package in.selvezo.www.nxtdigitalremotecontrol;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.startup.InitializationProvider;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, with Robolectric as its host: the host's part, as Android does it, and a
 * screenshot of the main screen in target/main.png. It checks nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // Without this provider ProcessLifecycleOwner is not initialised, unlike a device, where
        // the manifest's provider runs first.
        Robolectric.setupContentProvider(InitializationProvider.class);
        View screen = Robolectric.buildActivity(MainActivity.class).setup().visible().get().getWindow().getDecorView();
        // After visible() the decor view is laid out, so the bitmap is screen-sized.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and FileOutputStream throws if the target
        // folder is missing.
        try (FileOutputStream out = new FileOutputStream("target/main.png")) {
            // PNG is lossless, so the quality argument is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
