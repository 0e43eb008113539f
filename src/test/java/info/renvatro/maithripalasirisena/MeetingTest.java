/*
 * Checks Meeting under Robolectric in two cases. The normal case compares textView1 with the raw
 * text file read straight from the source tree, and its typeface with one built from the asset
 * font. The failure case starts a Meeting subclass whose Resources throw on every raw open, and
 * expects the fallback message.
 */
package info.renvatro.maithripalasirisena;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MeetingTest {

	@Test
	public void showsRawTextInAssetFont() throws Exception {
		Meeting meeting = Robolectric.buildActivity(Meeting.class).setup().get();
		TextView textView = meeting.findViewById(R.id.textView1);

		// Reads the file from the working directory, so the assertion holds only when Meeting
		// shows the whole file decoded as UTF-8.
		String expected = new String(Files.readAllBytes(Paths.get("src/main/res/raw/txt.txt")),
				StandardCharsets.UTF_8);
		assertEquals(expected, textView.getText().toString());
		assertEquals(Typeface.createFromAsset(meeting.getAssets(), "renderd.TTF"), textView.getTypeface());
	}

	@Test
	public void showsInternalErrorWhenTextCannotBeRead() {
		// Building the subclass runs Meeting's own onCreate, but against the replacement Resources
		// below.
		Meeting meeting = Robolectric.buildActivity(UnreadableText.class).setup().get();
		TextView textView = meeting.findViewById(R.id.textView1);

		assertEquals("Internal error", textView.getText().toString());
	}

	/** Meeting whose raw text can't be opened, as when the build lacks it. */
	public static class UnreadableText extends Meeting {
		@Override
		public Resources getResources() {
			Resources resources = super.getResources();
			// The wrapper reuses the real assets, display metrics and configuration, so layouts
			// and ids still resolve. Only raw resource access fails.
			return new Resources(resources.getAssets(), resources.getDisplayMetrics(),
					resources.getConfiguration()) {
				@Override
				public InputStream openRawResource(int id) {
					// NotFoundException is unchecked, so the "Internal error" assertion passes
					// only if Meeting catches it.
					throw new NotFoundException("raw " + id);
				}
			};
		}
	}

}
