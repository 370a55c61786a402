/*
 * These helpers serve the tests. tap clicks a list row and polls for the activity it starts, while
 * openChapter and openSection chain those taps from the list screen, building each next activity
 * from the intent the previous one started so its extras travel as they do in the app.
 */
package com.obranix.arabic.quran.tajweed;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import org.robolectric.Robolectric;

// What the tests read off the screens.
class Screens
{
	static String text(Activity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static TextView row(Activity activity, int listId, int position)
	{
		// getChildAt counts laid-out rows, so it matches the list position only while the list is
		// scrolled to its top.
		return (TextView) ((ListView) activity.findViewById(listId)).getChildAt(position);
	}

	static int background(View view)
	{
		// This throws ClassCastException unless the background is a plain colour.
		return ((ColorDrawable) view.getBackground()).getColor();
	}

	/** Taps a row and waits for the activity that it starts, the list screen starting it on a thread of its own. */
	static Intent tap(Activity activity, int listId, int position) throws InterruptedException
	{
		ListView list = activity.findViewById(listId);
		list.performItemClick(list.getChildAt(position), position, position);
		// 250 rounds of 20 ms give the started activity about 5 seconds, and each round idles the
		// main looper so that work posted there can run.
		for (int i = 0; i < 250; i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Intent started = shadowOf(activity).getNextStartedActivity();
			if (started != null)
				return started;
			Thread.sleep(20);
		}
		// fail throws, so the return below exists only for the compiler.
		fail("no activity started");
		return null;
	}

	/** The sections of a chapter, opened from the list screen as a user would. */
	static SectionListActivity openChapter(int chapter) throws InterruptedException
	{
		HeadingListActivity list = Robolectric.buildActivity(HeadingListActivity.class).setup().get();
		return Robolectric.buildActivity(SectionListActivity.class, tap(list, R.id.mListview, chapter)).setup().get();
	}

	/** The reader on a section, opened from the list screen as a user would. */
	static NewDataShow openSection(int chapter, int section) throws InterruptedException
	{
		SectionListActivity sections = openChapter(chapter);
		return Robolectric.buildActivity(NewDataShow.class, tap(sections, R.id.sectionList, section)).setup().get();
	}

	/** The first text view of the reader's page whose heading is the given one, or null where no such page is built. */
	static TextView page(NewDataShow reader, String heading)
	{
		ViewPager pager = reader.findViewById(R.id.horizontal_pager);
		for (int i = 0; i < pager.getChildCount(); i++)
		{
			View page = pager.getChildAt(i);
			// Every pager child must have a section_heading_btn view, or this throws
			// NullPointerException.
			if (((TextView) page.findViewById(R.id.section_heading_btn)).getText().toString().equals(heading))
				return (TextView) ((LinearLayout) page.findViewById(R.id.layoutTextView)).getChildAt(0);
		}
		return null;
	}
}
