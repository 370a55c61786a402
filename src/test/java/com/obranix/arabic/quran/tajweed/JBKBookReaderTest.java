/*
 * The tests load the two test assets and check the parse: the names, the type, the section lists
 * and the texts with their line breaks.
 */
package com.obranix.arabic.quran.tajweed;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JBKBookReaderTest
{
	@Test
	public void hierarchicalBookHoldsChaptersOfSections()
	{
		JBKBookReader book = new JBKBookReader(RuntimeEnvironment.getApplication(), "book.jbk");
		assertEquals("قواعد التجويد", book.getBookName());
		assertEquals(1, book.getBookType());
		assertEquals(3, book.getChaptersName().size());
		assertEquals(Arrays.asList("الإخفاء الشفوي", "الإدغام الشفوي", "الإظهار الشفوي"), book.getSectionName(1));
		// Section 2 of chapter 0 is read from slot 3, and its one line keeps the newline that the
		// reader adds.
		assertEquals("الإقلاب قلب النون الساكنة أو التنوين ميما مخفاة بغنة إذا جاء بعدها حرف الباء.\n",
				book.adnangetSecData(0, 2));
		// split drops the trailing empty string, so 2 means exactly two lines.
		assertEquals(2, book.adnangetSecData(0, 0).split("\n").length);
	}

	@Test
	public void flatBookHoldsChapterTextsWithTheirLineBreaks()
	{
		JBKBookReader book = new JBKBookReader(RuntimeEnvironment.getApplication(), "flat.jbk");
		assertEquals(0, book.getBookType());
		assertEquals(Arrays.asList("One", "Two"), book.getChaptersName());
		assertEquals("First chapter.\nIts second line.\n", book.adnangetChapDataforShort(0));
		// A flat book yields an empty section list, not null.
		assertTrue(book.getSectionName(0).isEmpty());
	}
}
