/*
 * Static fields carry a tapped section's reading state from SectionListActivity, which sets every
 * one of them just before starting NewDataShow, to whatever reads them next. Being static, they
 * are shared by the whole process and outlive the screen that set them, and each later tap
 * overwrites them all.
 */
package com.obranix.arabic.quran.tajweed;

import java.util.ArrayList;

// The reading state that the lists hand to the reader.
public class BookDataGetSet
{
	private static int bookType, demoChptr, currSecPos, headingListPos, sectionListSize;
	private static String book_Name, chpHeading;
	/**
	 * SectionListActivity stores one list object in both fields, and the setters keep the
	 * reference, so both getters hand back that same list.
	 */
	private static ArrayList<String> headingList, secDataList;

	public static int getBookType()
	{
		return bookType;
	}

	public static void setBookType(int type)
	{
		bookType = type;
	}

	public static int getDemoChptr()
	{
		return demoChptr;
	}

	public static void setDemoChptr(int chptr)
	{
		demoChptr = chptr;
	}

	public static String getBook_Name()
	{
		return book_Name;
	}

	public static void setBook_Name(String name)
	{
		book_Name = name;
	}

	public static int getCurrSecPos()
	{
		return currSecPos;
	}

	public static void setCurrSecPos(int pos)
	{
		currSecPos = pos;
	}

	public static int getHeadingListPos()
	{
		return headingListPos;
	}

	public static void setHeadingListPos(int pos)
	{
		headingListPos = pos;
	}

	public static int getSectionListSize()
	{
		return sectionListSize;
	}

	public static void setSectionListSize(int size)
	{
		sectionListSize = size;
	}

	public static ArrayList<String> getHeadingList()
	{
		return headingList;
	}

	public static void setHeadingList(ArrayList<String> list)
	{
		headingList = list;
	}

	public static String getChpHeading()
	{
		return chpHeading;
	}

	public static void setChpHeading(String heading)
	{
		chpHeading = heading;
	}

	public static ArrayList<String> getSecDataList()
	{
		return secDataList;
	}

	public static void setSecDataList(ArrayList<String> list)
	{
		secDataList = list;
	}
}
