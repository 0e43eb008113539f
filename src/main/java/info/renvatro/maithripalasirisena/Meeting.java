/*
 * Shows a screen whose text view uses a bundled font and displays the contents of a raw text
 * resource, or an error message if reading fails.
 */
package info.renvatro.maithripalasirisena;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import java.io.InputStream;

public class Meeting extends Activity {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_meeting);
		TextView textView = findViewById(R.id.textView1);
		textView.setTypeface(Typeface.createFromAsset(getAssets(), "renderd.TTF"));

		try (InputStream in = getResources().openRawResource(R.raw.txt)) {
			// The buffer is sized from available(), and one read fills it.
			byte[] bytes = new byte[in.available()];
			in.read(bytes);
			textView.setText(new String(bytes));
		} catch (Exception e) {
			// Any exception while opening or reading the resource lands here.
			textView.setText("Internal error");
		}
	}

}
