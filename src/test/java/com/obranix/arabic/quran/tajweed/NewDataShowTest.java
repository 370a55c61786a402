/*
 * The tests open the reader through the list screens as a user would, then check its headings,
 * which pages the pager has built and the text it shares.
 */
package com.obranix.arabic.quran.tajweed;

import static com.obranix.arabic.quran.tajweed.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewDataShowTest
{
	@Test
	public void readerShowsTheSectionAndASwipeTheNext() throws Exception
	{
		NewDataShow reader = openSection(0, 1);
		assertEquals("أحكام النون الساكنة والتنوين", text(reader, R.id.chapter_heading_btn));
		assertEquals("قواعد التجويد", text(reader, R.id.bookName));
		ViewPager pager = reader.findViewById(R.id.horizontal_pager);
		// The pager starts on the tapped section.
		assertEquals(1, pager.getCurrentItem());
		assertTrue(page(reader, "الإدغام").getText().toString().startsWith("الإدغام إدخال حرف ساكن"));
		// A page more than one step from the current item is not built yet; it appears once the
		// pager moves to item 2.
		assertNull(page(reader, "الإخفاء"));

		pager.setCurrentItem(2);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, pager.getCurrentItem());
		assertTrue(page(reader, "الإقلاب").getText().toString().startsWith("الإقلاب قلب النون"));
		assertNotNull(page(reader, "الإخفاء"));
	}

	@Test
	public void shareSendsTheHeadingAndTheTextOfThePageOnScreen() throws Exception
	{
		NewDataShow reader = openSection(0, 0);
		reader.findViewById(R.id.sharebutton).performClick();
		Intent share = shadowOf(reader).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		// The shared text is the chapter heading, a blank line, and then the text of the page on
		// screen.
		assertEquals("أحكام النون الساكنة والتنوين\n\n" + page(reader, "الإظهار").getText(),
				share.getStringExtra(Intent.EXTRA_TEXT));
	}
}
