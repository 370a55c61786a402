/*
 * Because bookName is static, package-visible and not final, it can be pointed at another asset,
 * as SectionListActivityTest does with flat.jbk before restoring it.
 */
package com.obranix.arabic.quran.tajweed;

// The book that this app ships: its asset file, its category and its language.
public class DataGetSet
{
	static String bookName = "book.jbk";
	static String bookType = "Free";
	static String bookLanguage = "Arabic";

	public static String getBookName()
	{
		return bookName;
	}

	public static String getBookType()
	{
		return bookType;
	}

	public static String getBookLanguage()
	{
		return bookLanguage;
	}
}
