/*
 * The chapter's data comes from the starting intent in onCreate, but the list adapter and colours
 * are built only in onResume. A tap copies the book name, heading, chapter position, tapped row
 * and section list into BookDataGetSet and then starts NewDataShow, so those statics hold the
 * tapped section before the reader opens.
 */
package com.obranix.arabic.quran.tajweed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

// A hierarchical book's chapter: its sections, each opening the reader.
public class SectionListActivity extends Activity
{
	ListView mList;
	TextView heading_textview;
	ArrayList<String> list;
	String book_name, heading;
	int dataListPos;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sectionlistscreen);
		book_name = getIntent().getStringExtra("Book_Name");
		list = getIntent().getStringArrayListExtra("List");
		// DataPosition falls back to 0 when the extra is missing.
		dataListPos = getIntent().getIntExtra("DataPosition", 0);
		heading = getIntent().getStringExtra("headings");
		heading_textview = findViewById(R.id.sectionHeading);
		heading_textview.setText(heading);
		mList = findViewById(R.id.sectionList);
		mList.setOnItemClickListener(new OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int Position, long id)
			{
				BookDataGetSet.setBook_Name(book_name);
				BookDataGetSet.setChpHeading(heading);
				BookDataGetSet.setHeadingListPos(dataListPos);
				// Position is the tapped row, so it is the section's index in the chapter.
				BookDataGetSet.setCurrSecPos(Position);
				BookDataGetSet.setSectionListSize(list.size());
				BookDataGetSet.setHeadingList(list);
				// The one section-name list is stored as both the heading list and the section
				// data list.
				BookDataGetSet.setSecDataList(list);
				startActivity(new Intent(SectionListActivity.this,
						NewDataShow.class));
			}
		});
	}

	// drawn here, so that a theme or font size set in SettingsMenu shows on return
	@Override
	protected void onResume()
	{
		super.onResume();
		// These file names, keys and defaults (Day, 30) match those that SettingsMenu uses.
		String theme = getSharedPreferences("Setting_Theme_pref", MODE_PRIVATE).getString(
				"theme", "Day");
		int fontSize = getSharedPreferences("Setting_Font_pref", MODE_PRIVATE).getInt(
				"Font", 30);
		// An empty bookmark leaves every section row unhighlighted unless a section name is itself
		// empty.
		mList.setAdapter(new MyPerformanceArrayAdapter(this, list, theme,
				fontSize, "", "Section"));
		boolean day = theme.equals("Day");
		heading_textview.setTextColor(day ? Color.BLACK : Color.WHITE);
		heading_textview.setTextSize(fontSize);
		findViewById(R.id.layoutSectionList).setBackgroundResource(
				day ? R.drawable.item_bg : R.drawable.title_ng);
	}
}
