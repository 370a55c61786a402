/*
 * Each control is first set from the stored value and only then given its listener, so the set-up
 * writes nothing, and every later change is committed at once.
 */
package com.obranix.arabic.quran.tajweed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.SeekBar;

// The reader's theme (Day or Night) and font size, saved at once where both screens read them.
public class SettingsMenu extends Activity
{
	/**
	 * The seek bar's progress is the font size minus this value: a stored 30 shows as progress 20,
	 * and progress 12 saves 22.
	 */
	static final int MIN_FONT = 10;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settingsmenu);
		final SharedPreferences themePref = getSharedPreferences(
				"Setting_Theme_pref", MODE_PRIVATE);
		final SharedPreferences fontPref = getSharedPreferences(
				"Setting_Font_pref", MODE_PRIVATE);

		RadioGroup radioTheme = findViewById(R.id.radioTheme);
		radioTheme.check(themePref.getString("theme", "Day").equals("Day") ? R.id.radioDay
				: R.id.radioNight);
		radioTheme.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				// commit writes before it returns, so a screen resumed right after reads the new
				// theme.
				themePref.edit().putString("theme",
						checkedId == R.id.radioDay ? "Day" : "Night").commit();
			}
		});

		SeekBar seekFont = findViewById(R.id.seekFont);
		seekFont.setProgress(fontPref.getInt("Font", 30) - MIN_FONT);
		seekFont.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
		{
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser)
			{
				// fromUser is not checked, so a progress set from code, as SettingsMenuTest does,
				// is saved as well.
				fontPref.edit().putInt("Font", progress + MIN_FONT).commit();
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar)
			{
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar)
			{
			}
		});
	}
}
