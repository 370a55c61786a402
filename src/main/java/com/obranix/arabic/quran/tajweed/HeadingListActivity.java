/*
 * Shows the current book's chapter headings in a list, restores the last opened heading, and sends
 * a tap to one of two screens: the reading screen for flat books, or a section list for
 * hierarchical books. onCreate reads the book name and category from DataGetSet and opens the book
 * with JBKBookReader. It then finds the views and builds the themed list through refreshListTheme,
 * which depends on those views already being found. The last heading and list position are stored
 * in shared preferences keyed by book name, while theme, font size, hint visibility and purchase
 * status are stored for all books. Ads load only when neither the remove-ads flag nor the stored
 * purchase status is set, and a side menu offers settings, sharing, store links and a remove-ads
 * purchase through IabHelper.
 */
package com.obranix.arabic.quran.tajweed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.obranix.arabic.tafseer.katheer.util.IabHelper;
import com.obranix.arabic.tafseer.katheer.util.IabResult;
import com.obranix.arabic.tafseer.katheer.util.Inventory;
import com.obranix.arabic.tafseer.katheer.util.Purchase;

import java.util.ArrayList;

public class HeadingListActivity extends Activity implements OnClickListener
{

	ListView mList;
	TextView bookName_textview;
	private Context mContext;
	ArrayList<String> values;
	ArrayList<String> SectionName;
	ArrayList<Integer> secList;
	/**
	 * True while the side menu is open; every menu action closes the menu first and resets this,
	 * and onPause does the same.
	 */
	Boolean flag = false;
	private RelativeLayout menuView;
	private RelativeLayout imgRate, imgShare, imgMore, layoutsettings,
			layoutRemoveAd, layoutQuran, layoutTafseer, layoutPrayer,
			layoutIslanicSMS;
	String BookNameJbk;
	/**
	 * Public static, so these outlive the instance and keep the values from the last book opened
	 * here; heading is written only on the hierarchical path.
	 */
	public static String Book1, bookCategory, book_name, heading, str;
	public static String Book2 = "sahih_muslim.jbk";
	int bookType;
	JBKBookReader reader;
	private RelativeLayout custom_title_bar;
	private Button setting_btn;
	RelativeLayout layoutHeadingList;
	Dialog progressDialog;
	/**
	 * demoChptr is the number of chapters open in a demo book; index is the hint dialog's cursor
	 * into the hint string array.
	 */
	int demoChptr, index;
	ArrayList<String> dataList;
	Handler mHandler;
	int str2;
	/**
	 * Set once in onCreate; true means neither the banner nor the interstitial is requested.
	 */
	public static boolean prefFlag = false;
	/**
	 * Static, so onDestroy destroys it and sets it to null to drop the reference.
	 */
	public static AdView mAdView;
	InterstitialAd mInterstitialAd;

	public static final int DIALOG_DOWNLOAD_PROGRESS = 0;

	// InApp Purchase Code......///////////
	static final int RC_REQUEST = 10001;
	private String downLink;

	// ******************InAppBuy*****************//
	final String TAG = "com.example.inappbilling", ITEM_SKU = "ahkam_tajweed_arb_remove_ad";
	/**
	 * In-memory copy of the stored purchase status; onRestart and the remove-ads click reload it
	 * from preferences before using it.
	 */
	Boolean IsItempurchase = false;
	IabHelper mHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.headinglistscreen);
		try
		{
			// Either the remove-ads preference or a stored purchase turns ads off, and nothing
			// ad-related runs until this check passes.
			prefFlag = Load_Remove_Adds("Remove_adds") || LoadBuyStatusPref();
			if (!prefFlag)
			{
				mInterstitialAd = new InterstitialAd(this);
				mInterstitialAd.setAdUnitId(getResources().getString(
						R.string.intersticial_ad_unit_id));
				requestNewInterstitial();
				// The interstitial is shown as soon as it finishes loading, so it appears once
				// over this screen for each creation of the activity.
				mInterstitialAd.setAdListener(new AdListener()
				{
					public void onAdLoaded()
					{
						mInterstitialAd.show();
					}
				});

				mAdView = findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().build();
				mAdView.loadAd(adRequest);
				// The banner becomes visible only once an ad has actually arrived.
				mAdView.setAdListener(new AdListener()
				{
					@Override
					public void onAdLoaded()
					{
						mAdView.setVisibility(View.VISIBLE);
					}
				});

			}
			// Any exception while opening the book or finding views leads to the catch, which
			// shows a toast and finishes before the later code can use a null reader or view.
			Book1 = DataGetSet.getBookName();
			bookCategory = DataGetSet.getBookType();
			reader = new JBKBookReader(this, Book1);
			mContext = this;
			mList = findViewById(R.id.mListview);
			bookName_textview = findViewById(R.id.mbookName);
			layoutHeadingList = findViewById(R.id.layoutHeadingList);
			setting_btn = findViewById(R.id.title_menu);
			menuView = findViewById(R.id.leftMenuOptions);
			imgRate = findViewById(R.id.layoutRateUs);
			imgShare = findViewById(R.id.layoutShare);
			imgMore = findViewById(R.id.layoutMoreApps);
			layoutsettings = findViewById(R.id.layoutSettings);
			layoutRemoveAd = findViewById(R.id.layoutRemoveAds);
			layoutQuran = findViewById(R.id.layoutQuran);
			layoutTafseer = findViewById(R.id.layoutTafseer);
			layoutPrayer = findViewById(R.id.layoutPrayer);
			layoutIslanicSMS = findViewById(R.id.layoutIslanicSMS);
			imgMore.setOnClickListener(this);
			imgRate.setOnClickListener(this);
			imgShare.setOnClickListener(this);
			layoutsettings.setOnClickListener(this);
			setting_btn.setOnClickListener(this);
			layoutQuran.setOnClickListener(this);
			layoutTafseer.setOnClickListener(this);
			layoutPrayer.setOnClickListener(this);
			layoutIslanicSMS.setOnClickListener(this);
			layoutRemoveAd.setOnClickListener(this);

			mHandler = new Handler();
		} catch (Exception e)
		{
			Toast.makeText(getApplicationContext(), "Book can not be opened",
					Toast.LENGTH_LONG).show();
			finish();
			return;
		}

		book_name = reader.getBookName();
		bookType = reader.getBookType();
		BookDataGetSet.setBookType(bookType);
		Typeface tf = Typeface
				.createFromAsset(getAssets(), "AdobeArabic-Bold123.otf");
		bookName_textview.setTextSize(25);
		bookName_textview.setTypeface(tf);
		bookName_textview.setText(book_name);
		bookName_textview.setTypeface(tf);
		bookName_textview.setPadding(10, 10, 10, 10);

		// May be null; the adapter and demo calculation below check for that before using it.
		values = reader.getChaptersName();

		String shPref = LoadThemePref("theme");
		int fontSize = LoadPrefForFont("Font");
		String bookMark = LoadBookMarkPref();

		Log.e("bookMark", "bookMarkHeading" + bookMark);

		int book_mark_position = LoadPrefForPosition();

		// A demo book opens 30 percent of its chapters, truncated by the int cast: 10 chapters
		// give 3, and 7 chapters give 2.1, which becomes 2.
		if (values != null && bookCategory.equals("Demo"))
		{
			int chpsize = values.size();
			demoChptr = (int) (chpsize * .30);
			BookDataGetSet.setDemoChptr(demoChptr);
			Log.d("Demo Book", "File Chapters." + chpsize + "and open chptrs"
					+ demoChptr);
		}

		if (values != null)
		{
			// This adapter is replaced by refreshListTheme below, which builds it again from the
			// same preferences and also applies the theme colours.
			MyPerformanceArrayAdapter adapter = new MyPerformanceArrayAdapter(
					this, values, shPref, fontSize, bookMark, "Heading");
			mList.setAdapter(adapter);
			mList.setSelection(book_mark_position);
			mList.setPadding(0, 5, 10, 0);
		} else
			Toast.makeText(getApplicationContext(), "List is null",
					Toast.LENGTH_LONG).show();
		mList.setOnItemClickListener(new OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					final int Position, long id)
			{
				// The dialog is not cancelable, and the local final copy makes sure the worker
				// thread dismisses this exact dialog even if a later tap replaces progressDialog.
				showMyDialog();
				final Dialog progress = progressDialog;

				Thread thread = new Thread()
				{

					@Override
					public void run()
					{
						try
						{
							// Flat books pass the full heading list, its size and the tapped
							// position through BookDataGetSet, and the heading list position is
							// reset to 0.
							if (bookType == 0)
							{
								// for book type Flat
								Intent intent = new Intent(
										HeadingListActivity.this,
										NewDataShow.class);

								BookDataGetSet
										.setBook_Name(HeadingListActivity.book_name);
								BookDataGetSet.setCurrSecPos(Position);
								BookDataGetSet.setHeadingListPos(0);
								BookDataGetSet.setSectionListSize(values.size());
								BookDataGetSet.setHeadingList(values);
								// Both branches save the tapped heading text and position under
								// the book name, and refreshListTheme reads them back to highlight
								// and scroll the list on return.
								SavePrefForBookMark(values.get(Position));
								SavePrefForPosition(Position);
								intent.putExtra("Book_Name", book_name);
								intent.putExtra("currSectPos", Position);
								startActivity(intent);
							} else
							{
								// for book type Hierarchy
								ArrayList<String> list = reader
										.getSectionName(Position);
								SavePrefForBookMark(values.get(Position));
								SavePrefForPosition(Position);
								heading = values.get(Position);

								Intent intent = new Intent(
										HeadingListActivity.this,
										SectionListActivity.class);
								intent.putExtra("Book_Name", book_name);
								intent.putStringArrayListExtra("List", list);
								intent.putExtra("DataPosition", Position);
								intent.putExtra("headings", heading);
								startActivity(intent);

							}
						} finally
						{
							// Runs in finally, so the progress dialog closes even if reading
							// sections or starting the activity throws.
							progress.dismiss();
						}
					}

				};
				thread.start();
			}
		});

		refreshListTheme();
		// The stored value defaults to 1, so the hint shows until the dialog's checkbox stores 0.
		if (LoadPrefForDontShow("DontShow") == 1)
		{
			DisplayHintDialog();
		}
		// A new instance always starts with false here, so billing setup always begins in
		// onCreate.
		if (!IsItempurchase)
		{
			InAppPurchase();
		}

	}

	// Configuring .................In App Purchase
	private void InAppPurchase()
	{
		// Creates the helper and starts asynchronous setup; a failure is only logged through
		// complain, and success is only logged. mHelper must exist before onActivityResult or the
		// remove-ads click, since both call it directly.
		String base64EncodedPublicKey = "YOUR_BASE64_PUBLIC_KEY";
		Log.d(TAG, "Creating IAB helper.");
		mHelper = new IabHelper(this, base64EncodedPublicKey);

		// enable debug logging (for a production application, you should set
		// this to false).
		mHelper.enableDebugLogging(false);

		Log.d(TAG, "Starting setup.");
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener()
		{
			public void onIabSetupFinished(IabResult result)
			{
				Log.d(TAG, "Setup finished.");

				if (!result.isSuccess())
				{
					// Oh noes, there was a problem.
					complain("Problem setting up in-app billing: " + result);
					return;
				}

				Log.d(TAG, "Setup successful. Querying inventory.");
			}
		});
	}

	// Listener that's called when we finish querying the items and subscriptions
	// we own
	IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener = new IabHelper.QueryInventoryFinishedListener()
	{
		public void onQueryInventoryFinished(IabResult result, Inventory inventory)
		{
			if (result.isFailure())
			{
				return;
			}

			mHelper.consumeAsync(inventory.getPurchase(ITEM_SKU), mConsumeFinishedListener);
		}
	};

	/**
	 * A successful consume stores false and a failed one stores true; either value is read later
	 * by LoadBuyStatusPref.
	 */
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener()
	{
		public void onConsumeFinished(Purchase purchase, IabResult result)
		{
			if (result.isSuccess())
			{
				SaveBuyStatusPref(false);
			} else
			{
				SaveBuyStatusPref(true);
			}
		}
	};

	/**
	 * On a failed result, response codes 7 and 0 are still recorded as purchased and any other
	 * code clears the status. On success, a matching SKU or a response of 0 records the purchase
	 * and starts consumeItem, whose asynchronous listener later writes the status again.
	 */
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener()
	{
		public void onIabPurchaseFinished(IabResult result, Purchase purchase)
		{
			if (result.isFailure())
			{
				if (result.getResponse() == 7 || result.getResponse() == 0)
				{
					SaveBuyStatusPref(true);
					IsItempurchase = true;
				} else
				{
					SaveBuyStatusPref(false);
					IsItempurchase = false;
				}
				return;
			}
			if (purchase.getSku().equals(ITEM_SKU)
					|| result.getResponse() == 0)
			{
				consumeItem();
				IsItempurchase = true;
				SaveBuyStatusPref(true);
			}
		}
	};

	// We're being destroyed. It's important to dispose of the helper here!
	@Override
	public void onDestroy()
	{
		// Disposes the billing helper and destroys the banner, then sets both to null so no later
		// call reaches a released object.
		super.onDestroy();

		if (mHelper != null)
			mHelper.dispose();
		mHelper = null;
		if (mAdView != null)
			mAdView.destroy();
		mAdView = null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Gives the billing helper first claim on the result returned by the purchase flow started
		// with RC_REQUEST; results it does not handle go to the superclass.
		if (!mHelper.handleActivityResult(requestCode, resultCode, data))
		{
			super.onActivityResult(requestCode, resultCode, data);
		}

	}

	void complain(String message)
	{
		Log.e(TAG, "**** IslamicBookStore Error: " + message);
	}

	private void requestNewInterstitial()
	{
		// Each call builds a new request; the listener set in onCreate shows the ad once loading
		// completes.
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}

	@Override
	protected void onPause()
	{
		// Hides the side menu without animation so it is closed when the user returns.
		super.onPause();

		if (flag)
		{
			menuView.setVisibility(View.GONE);
			flag = false;
		}
	}

	@Override
	protected void onRestart()
	{
		// Reapplies theme, font and bookmark on return, because settings or the reading screens
		// may have changed those preferences. It also rereads the purchase status and runs billing
		// setup again with a new helper when nothing is recorded as purchased.
		refreshListTheme();
		IsItempurchase = LoadBuyStatusPref();
		if (!IsItempurchase)
		{
			InAppPurchase();
		}
		super.onRestart();
	}

	private Boolean LoadBuyStatusPref() // Load purchase status
	{
		// Defaults to false when no status has been stored yet.
		SharedPreferences gameSettings = getSharedPreferences("InApp_Purchase_Status", 0);
		Boolean purchased = gameSettings.getBoolean("inAppBuyStatus", false);
		return purchased;
	}

	private void SaveBuyStatusPref(Boolean buyStatus)
	{
		SharedPreferences gameSettings = getSharedPreferences("InApp_Purchase_Status", 0);
		Editor prefEditor = gameSettings.edit();
		prefEditor.putBoolean("inAppBuyStatus", buyStatus);
		// commit writes synchronously, so a read that follows sees the new value.
		prefEditor.commit();
	}

	private void SavePrefForBookMark(String b)
	{
		SharedPreferences gameSettings = getSharedPreferences(
				"Setting_BookMark_pref", MODE_PRIVATE);
		Editor prefEditor = gameSettings.edit();
		// Keyed by book name, so each book keeps its own last heading.
		prefEditor.putString(DataGetSet.getBookName(), b);
		prefEditor.commit();
	}

	public void showMyDialog()
	{

		// Creates a new dialog on each call and overwrites the field; callers that need to dismiss
		// it keep their own reference.
		progressDialog = new Dialog(this, R.style.CustomStyle);
		progressDialog.setContentView(R.layout.layout_progress);
		progressDialog.setCancelable(false);
		progressDialog.show();

	}

	private int LoadPrefForDontShow(String key)
	{
		SharedPreferences listpos = getSharedPreferences("Data_DontShow",
				Activity.MODE_PRIVATE);
		// Default 1 means "show the hint"; 0 is stored only when the checkbox is ticked.
		return listpos.getInt(key, 1);
	}

	private void SavePrefForPosition(int p)
	{
		SharedPreferences listpos = getSharedPreferences("Data_Pos",
				Activity.MODE_PRIVATE);
		Editor prefEditor = listpos.edit();
		// Keyed by book name like the bookmark, so each book's list reopens at its own position.
		prefEditor.putInt(DataGetSet.getBookName(), p);
		prefEditor.commit();
	}

	/**
	 * Steps through the Hint string array: entries 0 and 1 appear first, as hint and caution.
	 */
	public void DisplayHintDialog()
	{

		final Dialog dialog = new Dialog(this, R.style.CustomStyle);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.layout_hint);
		dialog.setCanceledOnTouchOutside(false);

		final String[] hintArray = getResources().getStringArray(R.array.Hint);

		Button ok = dialog.findViewById(R.id.bOk);
		Button dismiss = dialog.findViewById(R.id.bDismiss);
		final CheckBox dontShow = dialog
				.findViewById(R.id.checkBoxHint);
		ImageView close = dialog.findViewById(R.id.imgCloseHint);
		close.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}
		});

		// Writes on every toggle, so unticking before closing restores the hint for the next
		// launch.
		dontShow.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked)
			{
				if (isChecked)
				{
					SavePrefForDontShow("DontShow", 0);
				} else
				{
					SavePrefForDontShow("DontShow", 1);
				}
			}

		});

		final TextView hintText = dialog.findViewById(R.id.textHint);
		final TextView cautionText = dialog
				.findViewById(R.id.textCaution);
		index = 0;
		hintText.setText(hintArray[index]);
		index = 1;
		cautionText.setText(hintArray[index]);

		ok.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Trace: the first OK moves index to 2, shows entries 2 and 3, and leaves index at
				// 3. The next OK moves to 4 and shows only entry 4 with the caution hidden, if the
				// array has more than four entries; otherwise the dialog closes.
				index++;
				if (index < hintArray.length)
				{
					if (index == 2)
					{
						hintText.setText(hintArray[index]);
						index++;
						cautionText.setText(hintArray[index]);
					} else
					{
						hintText.setText(hintArray[index]);
						cautionText.setVisibility(View.GONE);
					}
				} else
				{
					dialog.dismiss();
				}
			}

		});
		dismiss.setOnClickListener(new OnClickListener()
		{

			@Override
			public void onClick(View v)
			{
				dialog.dismiss();
			}

		});
		dialog.show();
	}

	private void SavePrefForDontShow(String key, int p)
	{
		SharedPreferences listpos = getSharedPreferences("Data_DontShow",
				Activity.MODE_PRIVATE);
		Editor prefEditor = listpos.edit();
		prefEditor.putInt(key, p);
		prefEditor.commit();
	}

	public void refreshListTheme()
	{
		// Rebuilds the adapter from the current preferences each time, so theme, font size and the
		// highlighted bookmark reflect any changes made elsewhere.
		String shPref = LoadThemePref("theme");
		int fontSize = LoadPrefForFont("Font");
		String bookMark = LoadBookMarkPref();

		int book_Mark_position = LoadPrefForPosition();
		mList.invalidate();
		MyPerformanceArrayAdapter adapter = new MyPerformanceArrayAdapter(this,
				values, shPref, fontSize, bookMark, "Heading");
		mList.setAdapter(adapter);
		mList.setSelection(book_Mark_position);

		// Only the exact value "Day" gets the light scheme; any other stored value gets the dark
		// one.
		if (shPref.equals("Day"))
		{
			bookName_textview.setTextColor(Color.BLACK);
			bookName_textview.setBackgroundResource(R.drawable.item_bg);
			layoutHeadingList.setBackgroundColor(Color.WHITE);
			layoutHeadingList.setBackgroundResource(R.drawable.item_bg);
			mList.setDivider(new ColorDrawable(Color.TRANSPARENT));
			mList.setDividerHeight(2);
			setting_btn.setBackgroundResource(R.drawable.black);
		} else
		{
			bookName_textview.setTextColor(Color.WHITE);
			bookName_textview.setBackgroundResource(R.drawable.title_ng);
			layoutHeadingList.setBackgroundResource(R.drawable.title_ng);
			mList.setDivider(new ColorDrawable(0xff202020));
			mList.setDividerHeight(2);
			setting_btn.setBackgroundResource(R.drawable.white);
		}
	}

	private String LoadThemePref(String key)
	{
		SharedPreferences gameSettings = getSharedPreferences(
				"Setting_Theme_pref", MODE_PRIVATE);
		// Theme defaults to "Day" and font size to 30 when nothing has been saved.
		return gameSettings.getString(key, "Day");
	}

	private int LoadPrefForFont(String key)
	{
		SharedPreferences gameSettings = getSharedPreferences(
				"Setting_Font_pref", MODE_PRIVATE);
		return gameSettings.getInt(key, 30);
	}

	private boolean Load_Remove_Adds(String key)
	{
		// Both the preference file and the key are named Remove_adds, as the caller in onCreate
		// passes that key.
		SharedPreferences gameSettings = getSharedPreferences("Remove_adds", 0);
		boolean pref = gameSettings.getBoolean(key, false);
		return pref;
	}

	private String LoadBookMarkPref()
	{
		SharedPreferences gameSettings = getSharedPreferences(
				"Setting_BookMark_pref", MODE_PRIVATE);
		// An empty string means no heading has been opened yet for this book.
		return gameSettings.getString(DataGetSet.getBookName(), "");
	}

	private int LoadPrefForPosition()
	{
		SharedPreferences gameSettings = getSharedPreferences("Data_Pos", MODE_PRIVATE);
		// Defaults to 0, so a book never opened here scrolls to the top.
		return gameSettings.getInt(DataGetSet.getBookName(), 0);
	}

	@Override
	public void onBackPressed()
	{
		if (mInterstitialAd != null)
		{
			// Removing the listener stops a pending interstitial load from showing an ad after the
			// screen closes.
			mInterstitialAd.setAdListener(null);
		}
		reader = null;
		System.gc();
		Runtime.getRuntime().gc();
		finish();
		super.onBackPressed();
	}

	@Override
	public void onClick(View v)
	{
		// Every menu action first closes the menu with the left_out animation if it is open; the
		// title button alone toggles it.
		switch (v.getId())
		{
		case R.id.title_menu:
			if (!flag)
			{
				Animation animation = AnimationUtils.loadAnimation(this,
						R.anim.left_out);
				menuView.setVisibility(View.VISIBLE);
				menuView.bringToFront();
				flag = true;
			} else
			{
				Animation animation = AnimationUtils.loadAnimation(this,
						R.anim.left_out);
				menuView.setVisibility(View.GONE);
				menuView.startAnimation(animation);
				flag = false;

			}
			break;
		case R.id.layoutQuran:
			if (flag)
			{
				Animation animation = AnimationUtils.loadAnimation(this,
						R.anim.left_out);
				menuView.setVisibility(View.GONE);
				menuView.startAnimation(animation);
				flag = false;
			}
			// Each of these entries launches another app by package name through StartMyQalamApp.
			StartMyQalamApp("com.obranix.arabic.sahih.bukhari");
			break;

		case R.id.layoutTafseer:
			if (flag)
			{
				Animation animation = AnimationUtils.loadAnimation(this,
						R.anim.left_out);
				menuView.setVisibility(View.GONE);
				menuView.startAnimation(animation);
				flag = false;
			}
			StartMyQalamApp("com.obranix.arabic.tafseer.jalalain");
			break;
		case R.id.layoutPrayer:
			if (flag)
			{
				Animation animation = AnimationUtils.loadAnimation(this,
						R.anim.left_out);
				menuView.setVisibility(View.GONE);
				menuView.startAnimation(animation);
				flag = false;
			}
			StartMyQalamApp("com.obranix.arabic.tafseer.katheer");
			break;
		case R.id.layoutIslanicSMS:
			if (flag)
			{
				Animation animation = AnimationUtils.loadAnimation(this,
						R.anim.left_out);
				menuView.setVisibility(View.GONE);
				menuView.startAnimation(animation);
				flag = false;
			}
			StartMyQalamApp("com.obranix.arabic.qasas.anbia");
			break;
		case R.id.layoutSettings:
			if (flag)
			{
				Animation animation = AnimationUtils.loadAnimation(mContext,
						R.anim.left_out);
				menuView.setVisibility(View.GONE);
				menuView.startAnimation(animation);
				flag = false;
			}
			Intent intent = new Intent(mContext, SettingsMenu.class);
			startActivity(intent);
			break;
		case R.id.layoutRemoveAds:
			if (flag)
			{
				Animation animation = AnimationUtils.loadAnimation(mContext,
						R.anim.left_out);
				menuView.setVisibility(View.GONE);
				menuView.startAnimation(animation);
				flag = false;
			}
			// The status is reloaded first, so a purchase recorded since creation blocks a second
			// purchase flow. The flow needs a network and a set-up mHelper.
			IsItempurchase = LoadBuyStatusPref();
			if (!IsItempurchase)
			{
				if (isNetworkConnected())
				{
					// The outcome arrives through onActivityResult and then
					// mPurchaseFinishedListener.
					mHelper.launchPurchaseFlow(this, ITEM_SKU, RC_REQUEST,
							mPurchaseFinishedListener, "");
				} else
				{
					Toast.makeText(this, "No Internet Connection.",
							Toast.LENGTH_LONG).show();
				}
			} else
			{
				Toast.makeText(this, "You Have Already Purchased",
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.layoutRateUs:
			if (flag)
			{
				Animation animation = AnimationUtils.loadAnimation(this,
						R.anim.left_out);
				menuView.setVisibility(View.GONE);
				menuView.startAnimation(animation);
				flag = false;
			}
			// Opens this app's store page in whichever app handles the view intent.
			Intent browserIntent = new Intent(
					Intent.ACTION_VIEW,
					Uri.parse("https://play.google.com/store/apps/details?id=com.obranix.arabic.quran.tajweed"));
			startActivity(browserIntent);
			break;
		case R.id.layoutShare:
			if (flag)
			{
				Animation animation = AnimationUtils.loadAnimation(this,
						R.anim.left_out);
				menuView.setVisibility(View.GONE);
				menuView.startAnimation(animation);
				flag = false;
			}
			// Plain-text share with a subject, offered through a chooser so the user picks the
			// target app.
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent
					.putExtra(
							Intent.EXTRA_TEXT,
							"Complete Ahkam Tajweed Arabic Free eBook App: https://play.google.com/store/apps/details?id=com.obranix.arabic.quran.tajweed");
			sendIntent.setType("text/plain");
			sendIntent.putExtra(
					Intent.EXTRA_SUBJECT,
					"Try New Islamic App");
			startActivity(Intent.createChooser(sendIntent, "Share via"));

			break;
		case R.id.layoutMoreApps:
			if (flag)
			{
				Animation animation = AnimationUtils.loadAnimation(this,
						R.anim.left_out);
				menuView.setVisibility(View.GONE);
				menuView.startAnimation(animation);
				flag = false;
			}
			Uri uri = Uri
					.parse("https://play.google.com/store/apps/developer?id=Sample+Studio");
			Intent myIntent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(myIntent);
			break;

		}
	}

	private boolean isNetworkConnected()
	{
		// Any active network counts as connected; its connection state is not checked.
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo ni = cm.getActiveNetworkInfo();
		if (ni == null)
		{
			// There are no active networks.
			return false;
		} else
			return true;
	}

	public void consumeItem()
	{
		// Queries inventory asynchronously; mReceivedInventoryListener then consumes the item.
		mHelper.queryInventoryAsync(mReceivedInventoryListener);
	}

	public void StartMyQalamApp(String packageName)
	{
		// A null launch intent means the package has no launchable activity, so the app opens the
		// store page for that package instead. Both intents use NEW_TASK so the other app runs in
		// its own task.
		Intent intent = getPackageManager().getLaunchIntentForPackage(
				packageName);
		if (intent != null)
		{
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		} else
		{
			// Not installed: open its store page
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="
					+ packageName));
			browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(browserIntent);
		}
	}

}
