/*
 * Runs the app under Robolectric the way a launcher would: the package's launch intent names the
 * activity class, that activity is built and taken through its start-up, then its class name and
 * the text of textView1 are printed and its window's decor view is drawn into a bitmap written as
 * PNG.
 */
package info.renvatro.maithripalasirisena;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a device's launcher would, with Robolectric in place of a device:
 * prints the started activity and its text, and saves its screen as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// getLaunchIntentForPackage returns null when the manifest declares no launcher activity,
		// and the next line then fails with a NullPointerException.
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the named component is not an Activity.
		Class<? extends Activity> start = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() runs create, start, resume and makes the activity visible, so the decor view is
		// laid out and has a size by the time it is drawn.
		Activity activity = Robolectric.buildActivity(start, intent).setup().get();

		System.out.println(activity.getClass().getSimpleName());
		System.out.println(((TextView) activity.findViewById(R.id.textView1)).getText());

		View screen = activity.getWindow().getDecorView();
		// createBitmap throws IllegalArgumentException if the laid-out width or height is zero.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The path is relative to the working directory, and a missing target directory makes the
		// stream fail to open.
		try (OutputStream out = new FileOutputStream("target/screen.png")) {
			// PNG is lossless, so the quality argument of 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

}
