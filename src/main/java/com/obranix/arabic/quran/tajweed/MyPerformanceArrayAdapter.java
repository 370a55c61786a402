/*
 * ArrayAdapter inflates each row from R.layout.row, and this class recolours it on every call, so
 * rows recycled through convertView take the current theme and bookmark.
 */
package com.obranix.arabic.quran.tajweed;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

// The rows of a list in the reader's theme and font size, the bookmarked row highlighted.
public class MyPerformanceArrayAdapter extends ArrayAdapter<String>
{
	private String theme, bookMark;
	private int fontSize;

	public MyPerformanceArrayAdapter(Context context, ArrayList<String> items,
			String theme, int fontSize, String bookMark, String kind)
	{
		super(context, R.layout.row, items);
		this.theme = theme;
		this.fontSize = fontSize;
		this.bookMark = bookMark;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		TextView row = (TextView) super.getView(position, convertView, parent);
		// Any theme other than "Day" gets the night colours.
		boolean day = theme.equals("Day");
		row.setTextColor(day ? Color.BLACK : Color.WHITE);
		row.setTextSize(fontSize);
		// Only a row whose text equals bookMark is highlighted, and the transparent branch clears
		// a highlight left on a recycled row.
		if (getItem(position).equals(bookMark))
			row.setBackgroundColor(day ? 0xFFFFD54F : 0xFF455A64);
		else
			row.setBackgroundColor(Color.TRANSPARENT);
		return row;
	}
}
