/*
 * The constructor reads the whole asset once into three lists kept in step by chapter index, and
 * the getters then answer from memory.
 */
package com.obranix.arabic.quran.tajweed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Reads a book from the assets, UTF-8 text: line 1 its name, line 2 its type,
 * 0 (flat: chapters hold text) or 1 (hierarchical: chapters hold sections).
 * "# name" starts a chapter, "## name" a section of it; every other line is
 * text of the current chapter (flat) or section (hierarchical).
 */
public class JBKBookReader
{
	private String bookName;
	private int bookType;
	private ArrayList<String> chapters = new ArrayList<String>();
	/**
	 * Holds one list of section names per chapter; in a flat book each list stays empty.
	 */
	private ArrayList<ArrayList<String>> sections = new ArrayList<ArrayList<String>>();
	// per chapter: its own text first, then one text a section
	private ArrayList<ArrayList<StringBuilder>> texts = new ArrayList<ArrayList<StringBuilder>>();

	public JBKBookReader(Context context, String assetName)
	{
		try
		{
			BufferedReader in = new BufferedReader(new InputStreamReader(
					context.getAssets().open(assetName), "UTF-8"));
			bookName = in.readLine();
			// Only IOException is caught below, so a missing second line fails here with
			// NullPointerException and a non-number fails with NumberFormatException.
			bookType = Integer.parseInt(in.readLine().trim());
			String line;
			while ((line = in.readLine()) != null)
			{
				if (line.startsWith("## "))
				{
					// A section line ahead of any chapter line makes get(-1) throw
					// IndexOutOfBoundsException.
					sections.get(sections.size() - 1).add(line.substring(3));
					texts.get(texts.size() - 1).add(new StringBuilder());
				} else if (line.startsWith("# "))
				{
					chapters.add(line.substring(2));
					sections.add(new ArrayList<String>());
					texts.add(new ArrayList<StringBuilder>());
					// Slot 0 takes the chapter's own text, which shifts section i to slot i + 1.
					texts.get(texts.size() - 1).add(new StringBuilder());
				} else if (!texts.isEmpty())
				{
					ArrayList<StringBuilder> chapter = texts.get(texts.size() - 1);
					// Every line gains a newline, so one-line text ends in one, as the tests
					// expect.
					chapter.get(chapter.size() - 1).append(line).append('\n');
				}
			}
			in.close();
		} catch (IOException e)
		{
			throw new IllegalStateException("Cannot read the book " + assetName, e);
		}
	}

	public String getBookName()
	{
		return bookName;
	}

	public int getBookType()
	{
		return bookType;
	}

	public ArrayList<String> getChaptersName()
	{
		return chapters;
	}

	public ArrayList<String> getSectionName(int chapter)
	{
		return sections.get(chapter);
	}

	public String adnangetChapDataforShort(int chapter)
	{
		return texts.get(chapter).get(0).toString();
	}

	public String adnangetSecData(int chapter, int section)
	{
		// Section 2 of chapter 0, for example, is slot 3 of that chapter's texts.
		return texts.get(chapter).get(section + 1).toString();
	}
}
