/*
 * The tests drive HeadingListActivity through Robolectric and check what shows: the book name and
 * chapter rows with the bookmarked row highlighted, the side menu and the links it starts, the
 * banner, the first-start hint dialog and the remove-ads purchase. Purchases go through IabHelper,
 * whose static selling switch a test must set back in a finally block.
 */
package com.obranix.arabic.quran.tajweed;

import static com.obranix.arabic.quran.tajweed.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import com.obranix.arabic.tafseer.katheer.util.IabHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HeadingListActivityTest
{
	private final Context app = RuntimeEnvironment.getApplication();

	/**
	 * setup runs create, start and resume, and the idle then runs work posted to the main looper,
	 * such as the ad's onAdLoaded.
	 */
	private HeadingListActivity start()
	{
		HeadingListActivity list = Robolectric.buildActivity(HeadingListActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return list;
	}

	@Test
	public void listOpensOnTheBookWithItsBookmarkMarked()
	{
		// The bookmark is saved under the asset name and names the second chapter, so row 1 alone
		// must be highlighted.
		app.getSharedPreferences("Setting_BookMark_pref", 0).edit().putString("book.jbk", "أحكام الميم الساكنة").commit();
		HeadingListActivity list = start();
		assertEquals("قواعد التجويد", text(list, R.id.mbookName));
		assertEquals(3, ((ListView) list.findViewById(R.id.mListview)).getCount());
		assertEquals("أحكام النون الساكنة والتنوين", row(list, R.id.mListview, 0).getText().toString());
		assertEquals("المدود", row(list, R.id.mListview, 2).getText().toString());
		assertEquals(Color.TRANSPARENT, background(row(list, R.id.mListview, 0)));
		// background casts to ColorDrawable, which works because the adapter sets a plain colour
		// on every row.
		assertNotEquals(Color.TRANSPARENT, background(row(list, R.id.mListview, 1)));
	}

	@Test
	public void sideMenuOpensClosesAndStartsItsLinks()
	{
		HeadingListActivity list = start();
		View menu = list.findViewById(R.id.leftMenuOptions);
		list.findViewById(R.id.title_menu).performClick();
		assertEquals(View.VISIBLE, menu.getVisibility());
		list.findViewById(R.id.title_menu).performClick();
		assertEquals(View.GONE, menu.getVisibility());

		list.findViewById(R.id.title_menu).performClick();
		// Rate us closes the menu and opens the app's store page.
		list.findViewById(R.id.layoutRateUs).performClick();
		assertEquals(View.GONE, menu.getVisibility());
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.obranix.arabic.quran.tajweed"),
				shadowOf(list).getNextStartedActivity().getData());
		list.findViewById(R.id.layoutShare).performClick();
		// The share intent arrives wrapped in a chooser, which carries it in EXTRA_INTENT.
		Intent share = shadowOf(list).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.obranix.arabic.quran.tajweed"));
		list.findViewById(R.id.layoutMoreApps).performClick();
		assertEquals("developer", shadowOf(list).getNextStartedActivity().getData().getLastPathSegment());

		// a sister app not installed: its store page; installed: its own launcher
		list.findViewById(R.id.layoutTafseer).performClick();
		assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=com.obranix.arabic.tafseer.jalalain"),
				shadowOf(list).getNextStartedActivity().getData());
		// Registering the sister app with a launcher filter in the shadow package manager makes it
		// count as installed.
		ComponentName sister = new ComponentName("com.obranix.arabic.tafseer.katheer", "com.obranix.arabic.tafseer.katheer.Main");
		IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
		launcher.addCategory(Intent.CATEGORY_LAUNCHER);
		shadowOf(app.getPackageManager()).addActivityIfNotPresent(sister);
		shadowOf(app.getPackageManager()).addIntentFilterForActivity(sister, launcher);
		list.findViewById(R.id.layoutPrayer).performClick();
		assertEquals(sister, shadowOf(list).getNextStartedActivity().getComponent());
	}

	@Test
	public void bannerShowsOnceAnAdLoads()
	{
		// Calling create alone leaves the looper unidled, so the banner stays hidden until the
		// posted onAdLoaded runs.
		ActivityController<HeadingListActivity> list = Robolectric.buildActivity(HeadingListActivity.class).create();
		View banner = list.get().findViewById(R.id.adView);
		assertEquals(View.GONE, banner.getVisibility());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, banner.getVisibility());
	}

	@Test
	public void hintShowsOnFirstStartUntilTicked()
	{
		// Entries 0 and 1 fill the first hint page, and Ok moves to entry 2.
		String[] hints = app.getResources().getStringArray(R.array.Hint);
		start();
		Dialog hint = ShadowDialog.getLatestDialog();
		assertTrue(hint.isShowing());
		assertEquals(hints[0], ((TextView) hint.findViewById(R.id.textHint)).getText().toString());
		assertEquals(hints[1], ((TextView) hint.findViewById(R.id.textCaution)).getText().toString());
		hint.findViewById(R.id.bOk).performClick();
		assertEquals(hints[2], ((TextView) hint.findViewById(R.id.textHint)).getText().toString());
		hint.findViewById(R.id.checkBoxHint).performClick();
		// With the box ticked, dismissing ends the hint for good: the next start opens no dialog,
		// so the latest dialog is still this one.
		hint.findViewById(R.id.bDismiss).performClick();
		assertFalse(hint.isShowing());

		start();
		assertSame(hint, ShadowDialog.getLatestDialog());
	}

	@Test
	public void removeAdsWantsANetwork()
	{
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		HeadingListActivity list = start();
		// The network is cut after start, so it is the remove-ads click that meets no connection.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		list.findViewById(R.id.layoutRemoveAds).performClick();
		assertEquals("No Internet Connection.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void removeAdsUnpaidKeepsAdsAndSoldRemovesThem() throws Exception
	{
		HeadingListActivity list = start();
		list.findViewById(R.id.layoutRemoveAds).performClick();
		// With true as the default, this assertion passes only if a false was written for the
		// failed purchase.
		assertFalse(app.getSharedPreferences("InApp_Purchase_Status", 0).getBoolean("inAppBuyStatus", true));
		assertEquals(View.VISIBLE, start().findViewById(R.id.adView).getVisibility());

		// sellForTest also clears the owned items, and because its switch is static it would leak
		// into later tests, hence the finally block.
		IabHelper.sellForTest(true);
		try
		{
			list.findViewById(R.id.layoutRemoveAds).performClick();
			list.findViewById(R.id.layoutRemoveAds).performClick();
			// After the first click buys, the second click must end on this toast.
			assertEquals("You Have Already Purchased", ShadowToast.getTextOfLatestToast());
			assertEquals(View.GONE, start().findViewById(R.id.adView).getVisibility());
			// The reader opened from the list screen hides its banner as well.
			assertEquals(View.GONE, openSection(0, 0).findViewById(R.id.adView).getVisibility());
		} finally
		{
			IabHelper.sellForTest(false);
		}
	}
}
