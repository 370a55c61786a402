/*
 * The tests check both paths to the reader: through a hierarchical chapter's section list, and
 * straight from a chapter of a flat book.
 */
package com.obranix.arabic.quran.tajweed;

import static com.obranix.arabic.quran.tajweed.Screens.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SectionListActivityTest
{
	@Test
	public void chapterOpensItsSectionsAndASectionTheReader() throws Exception
	{
		SectionListActivity sections = openChapter(1);
		assertEquals("أحكام الميم الساكنة", text(sections, R.id.sectionHeading));
		assertEquals(3, ((ListView) sections.findViewById(R.id.sectionList)).getCount());
		assertEquals("الإدغام الشفوي", row(sections, R.id.sectionList, 1).getText().toString());

		NewDataShow reader = Robolectric.buildActivity(NewDataShow.class, tap(sections, R.id.sectionList, 1)).setup().get();
		assertEquals("إذا جاء بعد الميم الساكنة ميم متحركة أدغمت فيها مع الغنة.",
				page(reader, "الإدغام الشفوي").getText().toString());
	}

	@Test
	public void flatBookChapterOpensTheReaderOnItsText() throws Exception
	{
		// This must be set before HeadingListActivity is built so that the flat asset is the one
		// loaded, and because the static would outlive this test, the finally block restores it.
		DataGetSet.bookName = "flat.jbk";
		try
		{
			HeadingListActivity list = Robolectric.buildActivity(HeadingListActivity.class).setup().get();
			// In a flat book the chapter tap starts NewDataShow directly, with no section list in
			// between.
			NewDataShow reader = Robolectric.buildActivity(NewDataShow.class, tap(list, R.id.mListview, 1)).setup().get();
			assertEquals("Flat Book", text(reader, R.id.bookName));
			// The chapter heading is hidden for a flat book.
			assertEquals(View.GONE, reader.findViewById(R.id.chapter_heading_btn).getVisibility());
			assertEquals("Second chapter.", page(reader, "Two").getText().toString());
		} finally
		{
			DataGetSet.bookName = "book.jbk";
		}
	}
}
