/*
 * The test resolves the launcher activity from the manifest, builds it and prints the title and
 * the chapter rows, so it checks the entry point rather than a named class.
 */
package com.obranix.arabic.quran.tajweed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android would, by its launcher activity, and prints what the screen shows (README: Start). */
@RunWith(RobolectricTestRunner.class)
public class StartApp
{
	@Test
	public void start() throws Exception
	{
		Context app = RuntimeEnvironment.getApplication();
		// setPackage limits resolution to this app's own activities.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		String name = app.getPackageManager().resolveActivity(launch, 0).activityInfo.name;
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Title: " + ((TextView) screen.findViewById(R.id.mbookName)).getText());
		ListView chapters = screen.findViewById(R.id.mListview);
		// getChildCount counts only the rows laid out on screen, so a long list prints only its
		// visible chapters.
		for (int i = 0; i < chapters.getChildCount(); i++)
			System.out.println("Chapter " + (i + 1) + ": " + ((TextView) chapters.getChildAt(i)).getText());
	}
}
