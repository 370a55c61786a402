/*
 * The test changes the theme and font size in SettingsMenu while the list and reader stay open,
 * then restarts both and checks that their text picked up the new colour and size.
 */
package com.obranix.arabic.quran.tajweed;

import static com.obranix.arabic.quran.tajweed.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsMenuTest
{
	@Test
	public void nightAndFontSizeFollowOnTheListAndInTheReader() throws Exception
	{
		ActivityController<HeadingListActivity> list = Robolectric.buildActivity(HeadingListActivity.class).setup();
		ActivityController<NewDataShow> reader = Robolectric.buildActivity(NewDataShow.class,
				tap(openChapter(2), R.id.sectionList, 0)).setup();
		assertEquals(Color.BLACK, page(reader.get(), "المد الطبيعي").getCurrentTextColor());

		// The reader's settings button starts SettingsMenu, which is built here from that same
		// intent.
		reader.get().findViewById(R.id.layoutSettings).performClick();
		Intent opened = shadowOf(reader.get()).getNextStartedActivity();
		SettingsMenu settings = Robolectric.buildActivity(SettingsMenu.class, opened).setup().get();
		// Night is saved by the radio listener, and progress 12 saves font 22 because MIN_FONT is
		// 10.
		settings.findViewById(R.id.radioNight).performClick();
		((SeekBar) settings.findViewById(R.id.seekFont)).setProgress(22 - SettingsMenu.MIN_FONT);

		// Only a pass through onResume redraws with the new preferences.
		reader.pause().stop().restart().start().resume();
		list.pause().stop().restart().start().resume();
		shadowOf(Looper.getMainLooper()).idle();
		TextView text = page(reader.get(), "المد الطبيعي");
		assertEquals(Color.WHITE, text.getCurrentTextColor());
		// getTextSize is in pixels, and it equals the 22 sp set because the test display's density
		// is 1.
		assertEquals(22f, text.getTextSize(), 0.01);
		TextView row = row(list.get(), R.id.mListview, 0);
		assertEquals(Color.WHITE, row.getCurrentTextColor());
		assertEquals(22f, row.getTextSize(), 0.01);
	}
}
