/*
 * Displays one book's sections as swipeable pages in a ViewPager. Book state (headings, section
 * texts, starting position, book type) comes from the static BookDataGetSet and DataGetSet
 * holders, and page text comes from a JBKBookReader. onCreate loads the font size and theme
 * preferences before it builds MyPagerAdapter, because each inflated page splits its text into at
 * most TextNo views of up to 9000 characters and styles them from those fields. A slide-out menu
 * offers settings, sharing, other apps and a remove-ads purchase, and the flag field records
 * whether that menu is open. Ads load only when neither stored purchase flag is set, and the
 * IabHelper callbacks chain purchase, inventory query and consume, each one writing the stored
 * flag.
 */
package com.obranix.arabic.quran.tajweed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.obranix.arabic.tafseer.katheer.util.IabHelper;
import com.obranix.arabic.tafseer.katheer.util.IabResult;
import com.obranix.arabic.tafseer.katheer.util.Inventory;
import com.obranix.arabic.tafseer.katheer.util.Purchase;

import java.util.ArrayList;

/**
 * The activity is its own OnClickListener, so every menu and toolbar view is handled by the single
 * onClick switch on view id.
 */
public class NewDataShow extends Activity implements  View.OnClickListener
{
		String secHeadings;
	 /**
	  * Heading list position copied from BookDataGetSet in onCreate; the share button passes it to
	  * adnangetSecData, while the pages read BookDataGetSet directly.
	  */
	 int headingPos;
	 String chapterHeading;
	 String book_name;
	 /**
	  * Section index the pager opens at; nothing updates it on swipes, so onRestart returns to the
	  * starting section rather than to the last page viewed.
	  */
	 int currPosition;
	
	 /**
	  * Text size loaded from preferences, default 30; the adapter reads it every time it builds a
	  * page.
	  */
	 int fontSize;
	 String       section_data;
	 /**
	  * Replaced in onCreate by the list from BookDataGetSet; the adapter indexes it by page
	  * position, so it needs at least getCount() entries.
	  */
	 ArrayList<String> HeadingList=new ArrayList<String>();
	 ArrayList<String> SecList=new ArrayList<String>();

	  JBKBookReader reader;
	
	 private RelativeLayout menuView;
	 private ImageView  dividerBlack;

	 private Button shareButton;
	 private Button setting_btn;
	
	
     private RelativeLayout imgRate;
	 private RelativeLayout imgShare;
	 private RelativeLayout imgMore;
	 private RelativeLayout layoutsettings;
	 private RelativeLayout layoutRemoveAds;

	 private RelativeLayout layoutQuran;
	 private RelativeLayout  layoutTafseer;
	 private RelativeLayout layoutPrayer ;
	 private RelativeLayout  layoutIslanicSMS;

	 private ProgressDialog mProgressDialog;
	 public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
	 /**
	  * True when either stored remove-ads flag is set; it is static, so it keeps the value
	  * computed by the last onCreate of any instance.
	  */
	 public static boolean prefFlag = false;
	/**
	 * Records whether the side menu is open; every menu action closes the menu first, and onPause
	 * resets this flag.
	 */
	Boolean flag=false;
	int totalSize;
	String   theme ;
	
	private RelativeLayout layoutLastRead;
	
	TextView data_textview;
	/**
	 * Chunk views of the most recently built page, shared by all pages; each build fills it from
	 * index 0, so entries past the new page's last chunk can still hold views from an earlier
	 * page.
	 */
	TextView[] textview;
	/**
	 * Scratch text that the page builder reuses for each chunk and the share button reuses for the
	 * shared text.
	 */
	String strCut=null;
	TextView headings;
	TextView bookName;
	private Context  mContext;
    /**
     * Sets both the array size and the maximum number of 9000-character chunks per page.
     */
    int TextNo=40;
    
    final String TAG = "com.example.inappbilling";
	final String ITEM_SKU = "ahkam_tajweed_arb_remove_ad";
 
      /**
       * In-memory purchase flag; onCreate, onRestart and the remove-ads click use it to decide
       * whether to start billing, and the last two reload it from preferences first.
       */
      Boolean  IsItempurchase= false;
	//check App in App purchase code start????????????????????

 	static final int RC_REQUEST = 10001; // some arbitrary number used for activity request codes

 	
 	IabHelper mHelper;
 	
 	  /**
 	   * On failure, responses 7 and 0 are stored as purchased and any other failure stores false.
 	   * On success with ITEM_SKU, or with response 0, it stores true and starts consumeItem, whose
 	   * inventory and consume callbacks may later overwrite that stored value.
 	   */
 	  IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
 		   public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
 		
 		   
 		 if (result.isFailure()) {
 			
 			 
 			if(result.getResponse() == 7 || result.getResponse() == 0)
 			{
 				SaveBuyStatusPref(true);
 				IsItempurchase=true;
 			}
 			else 
 			{
 			SaveBuyStatusPref(false);
 		    IsItempurchase=false; 
 			
 			}
 		    return;
 		   }
 		  
 		   if(purchase.getSku().equals(ITEM_SKU) ||(result.getResponse()==0)  ) 
 		 {
 			 
 			 consumeItem();
 			  IsItempurchase=true;
 			  SaveBuyStatusPref(true);
 			 
 		 }
 		 
 	 
 		   }
 		  };
 		  /**
 		   * Runs after consumeItem's inventory query; on success it consumes the ITEM_SKU purchase
 		   * found in the inventory and passes the result to mConsumeFinishedListener. A failed
 		   * query leaves the flag as the purchase listener stored it.
 		   */
 		  IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
 		   public void onQueryInventoryFinished(IabResult result,
 		        Inventory inventory) {
 		
 		if (result.isFailure()) {
 		// Handle failure
 		 } else {
 		 mHelper.consumeAsync(inventory.getPurchase(ITEM_SKU), 
 		      mConsumeFinishedListener);
 		      }
 		  
 		 
 		   }
 		  };
 		  
 		  /**
 		   * Last step of the purchase chain: a successful consume stores false and a failed one
 		   * stores true, so the flag left after a completed purchase depends on this result.
 		   */
 		  IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = 
 		   new IabHelper.OnConsumeFinishedListener() {
 		 public void onConsumeFinished(Purchase purchase, IabResult result) {
 		
 		if (result.isSuccess())
 		{
 			 SaveBuyStatusPref(false);
 		
 			
 		}
 		else 
 		{
 		    SaveBuyStatusPref(true);
 		}
 		 
 		   }
 		  };
	
		//check App in App purchase code end????????????????????

		 
	    @Override
	    protected void onCreate(Bundle savedInstanceState)
	    {
	    	 super.onCreate(savedInstanceState);
	     // Window features must be requested before setContentView, so these calls stay ahead of
	     // it.
	     requestWindowFeature(Window.FEATURE_NO_TITLE);
	     getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
	             WindowManager.LayoutParams.FLAG_FULLSCREEN);
	     setContentView(R.layout.image_pages);
	    	 
	    	  
	    	 
             // Either stored flag suppresses ads; both read false when they were never written.
             prefFlag=Load_Remove_Adds("Remove_adds") || LoadBuyStatusPref();
	    	 if(prefFlag == false)
	    	 {
	    		 AdView mAdView = findViewById(R.id.adView);
		    	 AdRequest adRequest = new AdRequest.Builder().build();
		    	 mAdView.loadAd(adRequest);
		    	 // The ad view's visibility is changed only when an ad actually loads.
		    	 mAdView.setAdListener(new AdListener() 
		    	 {
	  	            
	                @Override
	                public void onAdLoaded() {
	                    mAdView.setVisibility(View.VISIBLE);
	                }
	            });
	    		 
	    	 }
	    	
	    	 // The reader opens the book named in DataGetSet and supplies the text for each page
	    	 // and for sharing.
	    	 reader=new JBKBookReader(this, DataGetSet.getBookName());
	 
		    	bookName = findViewById(R.id.bookName); 
		    	headings = findViewById(R.id.chapter_heading_btn);
		    
		    	
		    	bookName.setPadding(10, 10, 10, 10);
		    	headings.setPadding(10, 10, 10, 10);
		    	
				
		    	
			    // Allocated before the adapter is set, because instantiateItem writes into this
			    // array.
			    textview=new TextView[TextNo];
			
			
				// menu button
				setting_btn = findViewById(R.id.title_menu);
				
				menuView = findViewById(R.id.leftMenuOptions);
				
				imgRate = findViewById(R.id.layoutRateUs);
				imgShare = findViewById(R.id.layoutShare);
				imgMore = findViewById(R.id.layoutMoreApps);
				layoutsettings = findViewById(R.id.layoutSettings);
				layoutRemoveAds = findViewById(R.id.layoutRemoveAds);
				dividerBlack=findViewById(R.id.divider);

	    
	             shareButton=findViewById(R.id.sharebutton);

				 layoutQuran=findViewById(R.id.layoutQuran);
				 layoutTafseer=findViewById(R.id.layoutTafseer);
				 layoutPrayer=findViewById(R.id.layoutPrayer);
				 layoutIslanicSMS=findViewById(R.id.layoutIslanicSMS);
				 imgMore.setOnClickListener(this);
				imgRate.setOnClickListener(this);
				imgShare.setOnClickListener(this);
				layoutsettings.setOnClickListener(this);
				setting_btn.setOnClickListener(this);
				 layoutQuran.setOnClickListener(this);
				 layoutTafseer.setOnClickListener(this);
				 layoutPrayer.setOnClickListener(this);
				 layoutIslanicSMS.setOnClickListener(this);
				 shareButton.setOnClickListener(this);
				 layoutRemoveAds.setOnClickListener(this);
				 layoutRemoveAds.setVisibility(View.GONE);

    	 // Everything below reads the static BookDataGetSet holder, which must be filled before
    	 // this activity starts.
    	 chapterHeading=BookDataGetSet.getChpHeading();
    	 book_name=BookDataGetSet.getBook_Name();
    	 
   
     currPosition=BookDataGetSet.getCurrSecPos();
     
     headingPos=BookDataGetSet.getHeadingListPos();
     totalSize=BookDataGetSet.getSectionListSize();
     
     HeadingList=BookDataGetSet.getHeadingList();
     SecList=BookDataGetSet.getSecDataList();

  
		 mContext = this;

	 // Arabic and Urdu books get the bundled Arabic typeface and a title size of 30; the single |
	 // evaluates both comparisons, so getBookLanguage() must not return null.
	 if (DataGetSet.getBookLanguage().equals("Arabic") | DataGetSet.getBookLanguage().equals("Urdu")) 
	 {
		    		Typeface tf = Typeface.createFromAsset(getAssets(), "AdobeArabic-Bold123.otf");
		    		bookName.setTextSize(30);
		    		bookName.setTypeface(tf);
		    		bookName.setText(book_name);
		    		
		    		
		    	}
		    		
		    		
		    	else {

		    		bookName.setText(book_name);
		    	}
		    	 // A book type of 0 hides the chapter heading; any other type shows it,
		    	 // right-aligned with the Arabic typeface for Arabic and Urdu.
		    	 if(BookDataGetSet.getBookType()!=0)
		    		{
		    	 
		    	 if (DataGetSet.getBookLanguage().equals("Arabic") | DataGetSet.getBookLanguage().equals("Urdu")) 
		    		{
		    			
		    			headings.setGravity(Gravity.RIGHT);
		    			headings.setPadding(0, 5, 10, 0);
		    			Typeface tf = Typeface.createFromAsset(getAssets(), "AdobeArabic-Bold123.otf");
		    			headings.setTypeface(tf);
		    			
		    		}
		    	 headings.setText(chapterHeading);
		    		
		    		}
		    	 
		    	 else 
		    	 {
		    		 headings.setVisibility(View.GONE);
		    	 }
		 		  
				
		 		
		 	    // Font and theme are loaded before the adapter is created, because instantiateItem
		 	    // and changeMyTheme read these fields.
		 	    fontSize = LoadPrefForFont("Font");
		 	    theme = LoadPrefFortheme("theme");
		 	    changeBackground(theme);
		 	  
			    MyPagerAdapter mAdapter = new MyPagerAdapter(this);		    
		        final ViewPager myPager = findViewById(R.id.horizontal_pager);		        
		        myPager.setAdapter(mAdapter);
		        // The adapter must already be set for this starting index to take effect.
		        myPager.setCurrentItem(currPosition);
		        myPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
		        {

		            @Override
		            public void onPageSelected(int page) {

		                if(DataGetSet.getBookType().equals("Demo")){
		                    if(page >BookDataGetSet.getDemoChptr() && reader.getBookType() == 0) {
		                     
		                    }
		                }
		            }

		            @Override
		            public void onPageScrolled(int arg0, float arg1, int arg2) {

		            }

		            @Override
		            public void onPageScrollStateChanged(int arg0) {

		            }
		        });
       
	 if(DataGetSet.getBookType().equals("Paid"))
	     {
	     
	      }
//check App in App purchase code start????????????????????
	     if (IsItempurchase==false)
	     {
	     
	     // IsItempurchase still holds its initial false here, so onCreate always starts billing
	     // setup.
	     InAppPurchase();
	     }
//check App in App purchase code end????????????????????
	     
	    }
	    
	    
	    
	  //check App in App purchase code start????????????????????

	    private void InAppPurchase() {
	 		 String base64EncodedPublicKey =
	 		   "<BASE64_ENCODED_PUBLIC_KEY>";
	 		   
	 		   Log.d(TAG, "Creating IAB helper.");
	 		   mHelper = new IabHelper(this, base64EncodedPublicKey);
	 		   mHelper.enableDebugLogging(false);
	 		   Log.d(TAG, "Starting setup.");
	 		   // Setup runs asynchronously and this callback only logs, so launchPurchaseFlow
	 		   // depends on setup having finished before the remove-ads click.
	 		   mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
	 		   public void onIabSetupFinished(IabResult result) {
	 		  
	 		 Log.d(TAG, "Setup finished.");
	 		
	 		 if (!result.isSuccess()) {
	 		// Oh noes, there was a problem.
	 		 complain("Problem setting up in-app billing: " + result);
	 		 return;
	 		 }
	 		 else
	 		 {Log.d(TAG, "Setup successful. Querying inventory.");
	 		 
	 		 }
	 		 
	 		
	 		 
	 		 
	 		   }
	 		 // Declared inside the anonymous listener, so only the setup callback can call it.
	 		 void complain(String message) {
	 		   Log.e(TAG, "**** IslamicBookStore Error: " + message);
	 		  
	 		 }
	 		     });
	 		  }
//check App in App purchase code end????????????????????
	    
		public boolean Load_Remove_Adds(String key) 
		{
			
		    // Reads the key from the Remove_adds preference file; the result is false when the key
		    // was never written.
		    SharedPreferences sharedPreferences = getSharedPreferences("Remove_adds", 0);
		    boolean status = sharedPreferences.getBoolean(key, false);
		    
			return status;		
			
		}
	    
		private Boolean LoadBuyStatusPref()
		{
			
			// Same file and key that SaveBuyStatusPref writes; false until a purchase callback
			// stores a value.
			SharedPreferences prefs=getSharedPreferences("InApp_Purchase_Status", MODE_PRIVATE);
      	Boolean buyStatus=prefs.getBoolean("inAppBuyStatus", false);
          
      	return buyStatus;

			
		}
		
		private void SaveBuyStatusPref(Boolean buyStatus)
		{
		SharedPreferences prefs=getSharedPreferences("InApp_Purchase_Status", MODE_PRIVATE);
       SharedPreferences.Editor prefEditor = prefs.edit();
       prefEditor.putBoolean("inAppBuyStatus", buyStatus);
       // commit writes synchronously, so a LoadBuyStatusPref call right after sees the new value.
       prefEditor.commit();
       
	
	}
	    
	    private boolean isNetworkConnected() {
	    	        ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
	    	         // Returns true whenever an active network exists, without checking that
	    	         // network's connection state.
	    	         NetworkInfo ni = cm.getActiveNetworkInfo();
	    	         if (ni == null) {
	    	                 // There are no active networks.
	    	                  return false;
	    	             } else
	    	                  return true;
	    	      }

@Override
	public void onDestroy() {
		super.onDestroy();
		
		
		//check App in App purchase code start????????????????????
		if (mHelper != null) mHelper.dispose();
		// The reference is cleared after dispose, so the null check above skips any repeated
		// dispose.
		mHelper = null;
		//check App in App purchase code end????????????????????
		
	}
private int LoadPrefForFont(String key) 
	{
		
	    SharedPreferences sharedPreferences = getSharedPreferences("Setting_Font_pref", MODE_PRIVATE);
	    // Returns size 30 when the settings screen has not saved one.
	    return sharedPreferences.getInt(key, 30);
	    
		
	}

private String LoadPrefFortheme(String key) 
{
	
    SharedPreferences sharedPreferences = getSharedPreferences("Setting_Theme_pref", MODE_PRIVATE);
    // Any value other than Day (case ignored) is treated as the dark theme everywhere it is read.
    return sharedPreferences.getString(key, "Day");
   
	
}


public void changeBackground(String theme)
{
	RelativeLayout mainLayout = findViewById(R.id.main_layout);
	if(theme.equalsIgnoreCase("Day"))
	{
		mainLayout.setBackgroundResource(R.drawable.white_bg);
	}else
	{
		// The second call replaces this colour, so the dark theme ends with a black background.
		mainLayout.setBackgroundColor(Color.rgb(44, 44, 44));
		mainLayout.setBackgroundColor(Color.BLACK);
	}
	
}
/**
 * Each menu action first closes an open menu with the left_out animation and then does its own
 * work.
 */
@Override
public void onClick(View v) {
	switch (v.getId()) {
		
	case R.id.layoutSettings:
		if(flag){
			   Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.left_out);
			   menuView.setVisibility(View.GONE);
				menuView.startAnimation(animation);
				flag = false;
		   } 
		Intent intent = new Intent(mContext, SettingsMenu.class);
		startActivity(intent);
		break;
		
		case R.id.layoutRateUs:
			
			if(flag){
				   Animation animation = AnimationUtils.loadAnimation(this, R.anim.left_out);
				   menuView.setVisibility(View.GONE);
					menuView.startAnimation(animation);
					flag = false;
			   } 
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.obranix.arabic.quran.tajweed"));
			startActivity(browserIntent);
			break;
		
		case R.id.layoutShare:
		
			if(flag){
				   Animation animation = AnimationUtils.loadAnimation(this, R.anim.left_out);
				   menuView.setVisibility(View.GONE);
					menuView.startAnimation(animation);
					flag = false;
			   } 
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_TEXT, "Complete Ahkam Tajweed Arabic Free eBook App: https://play.google.com/store/apps/details?id=com.obranix.arabic.quran.tajweed");
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Try New Islamic App");
			startActivity(Intent.createChooser(sendIntent, "Share via"));
			break;
			
		
		case R.id.layoutQuran:
			 if(flag){
				   Animation animation = AnimationUtils.loadAnimation(this, R.anim.left_out);
				   menuView.setVisibility(View.GONE);
					menuView.startAnimation(animation);
					flag = false;
			   } 
			StartMyQalamApp("com.obranix.arabic.sahih.bukhari");
			break;
			
		case R.id.layoutTafseer:
			if(flag){
				   Animation animation = AnimationUtils.loadAnimation(this, R.anim.left_out);
				   menuView.setVisibility(View.GONE);
					menuView.startAnimation(animation);
					flag = false;
			   } 
			StartMyQalamApp("com.obranix.arabic.tafseer.jalalain");
			break;
			
		case R.id.layoutPrayer:
		
			 if(flag){
				   Animation animation = AnimationUtils.loadAnimation(this, R.anim.left_out);
				   menuView.setVisibility(View.GONE);
					menuView.startAnimation(animation);
					flag = false;
			   } 
			StartMyQalamApp("com.obranix.arabic.tafseer.katheer");
			break;
			
		case R.id.layoutIslanicSMS:
			
			 if(flag){
				   Animation animation = AnimationUtils.loadAnimation(this, R.anim.left_out);
				   menuView.setVisibility(View.GONE);
					menuView.startAnimation(animation);
					flag = false;
			   } 
			StartMyQalamApp("com.obranix.arabic.qasas.anbia");
			break;
			
			case R.id.layoutRemoveAds:
			
				
				 if(flag){
					   Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.left_out);
					   menuView.setVisibility(View.GONE);
						menuView.startAnimation(animation);
						flag = false;
				   } 
				  
				//check App in App purchase code start????????????????????
	 			
	 		      IsItempurchase = LoadBuyStatusPref();
	 			
	 		  	     
	 			     // The flag was just reloaded from preferences, because purchase callbacks may
	 			     // have changed it since onCreate; if a purchase is stored, the click only
	 			     // shows a toast.
	 			     if(IsItempurchase )
	 			     {
	 		    	 
	  		    	 Toast.makeText(this, "You Have Already Purchased", Toast.LENGTH_SHORT).show();
	  		     
	 			     }else {
	 	 		    	 
	 	 		     if(isNetworkConnected())
	 	 		     {
	 	 		      // Uses the mHelper created by InAppPurchase; the result arrives in
	 	 		      // mPurchaseFinishedListener with RC_REQUEST as the request code.
	 	 		      mHelper.launchPurchaseFlow(this, ITEM_SKU, RC_REQUEST, mPurchaseFinishedListener, "");
	 	 		      }
	 	 		     else {
	 	 	  		        Toast.makeText(this,  "No Internet Connection.", Toast.LENGTH_LONG).show();
	 	 	  		     }
	 			     }
	 			//check App in App purchase code end????????????????????
				 break;

			
		case R.id.layoutMoreApps:
			 if(flag){
				   Animation animation = AnimationUtils.loadAnimation(this, R.anim.left_out);
				   menuView.setVisibility(View.GONE);
					menuView.startAnimation(animation);
					flag = false;
			   } 
			Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=My+Qalam");
			Intent intent1 = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent1);
			break;
		
	
		case R.id.title_menu:
			
			   // Opening shows the menu without playing the loaded animation; closing hides the
			   // menu and plays left_out.
			   if(!flag){
				   Animation animation = AnimationUtils.loadAnimation(this, R.anim.left_out);
				  menuView.setVisibility(View.VISIBLE);
				  menuView.bringToFront();
					
					flag = true;
			   }
			   else{
				   Animation animation = AnimationUtils.loadAnimation(this, R.anim.left_out);
				   menuView.setVisibility(View.GONE);
					menuView.startAnimation(animation);
					flag = false;
			   } 
			   
			   
			break;
	
		
		case R.id.sharebutton:
			 if(flag){
				   Animation animation = AnimationUtils.loadAnimation(this, R.anim.left_out);
				   menuView.setVisibility(View.GONE);
					menuView.startAnimation(animation);
					flag = false;
			   } 
		
				// the text of the page on screen, not of the page built last
				int page = ((ViewPager)findViewById(R.id.horizontal_pager)).getCurrentItem();
				// Picks the same reader method as the page builder for this book type, but shares
				// the whole trimmed text, not the 9000-character chunks.
				strCut = (reader.getBookType()==0 ? reader.adnangetChapDataforShort(page) : reader.adnangetSecData(headingPos, page)).trim();
				 sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				sendIntent.putExtra(Intent.EXTRA_TEXT, chapterHeading+"\n\n"+strCut);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT, book_name);
				startActivity(Intent.createChooser(sendIntent, "Share via"));
			
			break; 
		
		}
}

	
	 
   @Override
	    public void onBackPressed() {
		  
		   super.onBackPressed();   
   		
   
   		
    	 }  
		

/**
 * An inner class, so pages use the activity's reader, lists, theme fields and toolbar views
 * directly; each page is inflated in instantiateItem and removed in destroyItem.
 */
public class MyPagerAdapter extends PagerAdapter
  {
      LinearLayout headingLayout;
      LinearLayout layoutText;
      TextView secHeading_textview;
      Activity    activity;
      
      /**
       * Looked up when the adapter is constructed, so the activity's content view must already be
       * set.
       */
      final ViewPager viewPager = findViewById(R.id.horizontal_pager);

   
      
      public MyPagerAdapter(Activity act)
      {
          activity = act;
       
      }

      @Override
      public int getCount() 
      {
          // The page count comes from BookDataGetSet, not from HeadingList, so the two sizes must
          // agree.
          return BookDataGetSet.getSectionListSize();
      
      }

      @Override
      public Object instantiateItem(View container, final int position) 
      {
   	   final View layout;
          

LayoutInflater  inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
// Inflated without a parent; the page is added to the pager at the end of this method.
layout = inflater.inflate(R.layout.datascreen, null);
 headingLayout=layout.findViewById(R.id.layoutHeading);
 secHeading_textview=layout.findViewById(R.id.section_heading_btn);
  data_textview =layout.findViewById(R.id.dataTextview);

  layoutText=layout.findViewById(R.id.layoutTextView);
		    
   		    		// Section headings always use the Arabic regular typeface, but chunk views get
   		    		// it only for Arabic and Urdu books.
   		    		Typeface tf = Typeface.createFromAsset(getAssets(), "AdobeArabic-Regular234.otf");
                 
                 LayoutParams params = new LayoutParams((LayoutParams.WRAP_CONTENT), LayoutParams.WRAP_CONTENT);
                 params.leftMargin=10;params.rightMargin=10;params.topMargin=5;
                 params.gravity=Gravity.RIGHT;
                 secHeading_textview.setLayoutParams(params);
    		    	secHeading_textview.setTypeface(tf);
   		    	secHeading_textview.setText(HeadingList.get(position));
            

   
 		   // Book type 0 reads chapter text by page position; other types read the section at this
 		   // position under the current heading.
 		   if(reader.getBookType()==0)
 		      	 {
 		    	    String section_data1 =reader.adnangetChapDataforShort(position);
 		    	    
 		    	    // Example: 20000 characters become chunks of 9000, 9000 and 2000 in
 		    	    // textview[0] to textview[2], and the loop ends on the chunk that fits within
 		    	    // 9000.
 		    	    int intCutEnd = 9000;
 		    	    boolean blnEndOfString = false;
 		    	    int x=0;
 		    	    while  (!(blnEndOfString))
 		    	    {
 		    	    	
 		    	     strCut = section_data1.trim();
 		    	    if (  strCut.length() > intCutEnd)
 		    	    {
 		    	     strCut = strCut.substring(0, intCutEnd); // Automatically cut out only 9000 characters starting from 0
 		    	    
 		    		 textview[x]=new TextView(mContext);
            	    
            	   
            	    if (DataGetSet.getBookLanguage().equals("Arabic") | DataGetSet.getBookLanguage().equals("Urdu")) 
 					{      
                    	 
 						
 						 textview[x].setTypeface(tf);
 					}
 						textview[x].setText(strCut); 
 					layoutText.addView(textview[x]);
 					
           		   x++;
 		    	    
 		    		 // The loop stops after TextNo full chunks, so a page shows at most 40 × 9000
 		    		 // = 360000 characters.
 		    		 if (x >=TextNo)
 		    		 
 		    		 blnEndOfString = true;
 		    		 
 		    		 else
 		    			blnEndOfString = false; 
 		    	   }    
 		    	    else {
 		    	     blnEndOfString = true; // End of the data
 		 		    textview[x]=new TextView(mContext);
 	            	    
 	            	    if (DataGetSet.getBookLanguage().equals("Arabic") | DataGetSet.getBookLanguage().equals("Urdu")) 
 	 					{      
 	                    	 
 	 						
 	 						 textview[x].setTypeface(tf);
 	 					}
 	 						textview[x].setText(strCut);
 	 					layoutText.addView(textview[x]);
 		    	    }

  
  		    	    // strCut is a prefix of the trimmed text, so removing its length leaves
  		    	    // exactly the remainder, and the next pass trims whitespace at the cut.
  		    	    if (blnEndOfString  == false)
  		    	     section_data1 = section_data1.trim().substring(strCut.length()); // Cut out the text for the next page
  		    	   
  		    	    }
 		    	   
 		      	 }
                 
                 else 
                 {
                	 // Section mode repeats the chunking loop above; only the source text differs.
                	 String section_data1 =reader.adnangetSecData(BookDataGetSet.getHeadingListPos(), position);
     		    	    int intCutEnd = 9000;
     		    	    boolean blnEndOfString = false;
     		    	    int x=0;
     		    	    while  (!(blnEndOfString))
     		    	    {
     		    	    	
     		    	     strCut = section_data1.trim();
     		    	    if (  strCut.length() > intCutEnd)
     		    	    {
     		    	     strCut = strCut.substring(0, intCutEnd); // Automatically cut out only 9000 characters starting from 0
     		    	    
     		    		 textview[x]=new TextView(mContext);
                	    
                	   
                	    if (DataGetSet.getBookLanguage().equals("Arabic") | DataGetSet.getBookLanguage().equals("Urdu")) 
     					{      
                        	 
     						
     						 textview[x].setTypeface(tf);
     					}
     						textview[x].setText(strCut); 
     					layoutText.addView(textview[x]);
     					
               		   x++;
     		    	    
     		    		 if (x >=TextNo)
     		    		 
     		    		 blnEndOfString = true;
     		    		 
     		    		 else
     		    			blnEndOfString = false; 
     		    	   }    
     		    	    else {
     		    	     blnEndOfString = true; // End of the data
     		 		    textview[x]=new TextView(mContext);
     	            	    
     	            	    if (DataGetSet.getBookLanguage().equals("Arabic") | DataGetSet.getBookLanguage().equals("Urdu")) 
     	 					{      
     	                    	 
     	 						
     	 						 textview[x].setTypeface(tf);
     	 					}
     	 						textview[x].setText(strCut);
     	 					layoutText.addView(textview[x]);
     		    	    }

      
      		    	    if (blnEndOfString  == false)
      		    	     section_data1 = section_data1.trim().substring(strCut.length()); // Cut out the text for the next page
      		    	   
      		    	    }
                	 
                 }
                
         
  
   	  
 		    	// Must run before the next page is built, because it styles the data, heading and
 		    	// chunk fields that the next instantiateItem overwrites.
 		    	changeMyTheme(theme,fontSize);
 		    	((ViewPager) container).addView(layout,0);

 		    	
 		     // The returned view is also the page key, which isViewFromObject compares by
 		     // identity.
 		     return layout;
 	 
      }
      /**
       * Styles the page just built and the shared toolbar views: Day gives black text on light
       * drawables, and any other theme gives white text on dark drawables.
       */
      public void changeMyTheme(String theme,int fontSize)
      {
     	 if(theme.equalsIgnoreCase("Day"))
     	 {
     	
     		 data_textview.setTextColor(Color.BLACK);
     		 data_textview.setTextSize(fontSize);
       		 
     		 // Null entries are skipped because the array is filled only as far as chunks were
     		 // created.
     		 for(int j=0;j<TextNo;j++)
     		 {
     		 if(textview[j]!=null)
     		 {	 
     		 textview[j].setTextColor(Color.BLACK);
     		 textview[j].setTextSize(fontSize);
     		 }}
     		 
     		 headings.setTextColor(Color.BLACK);
 		 	headings.setTextSize(fontSize);
 		 	headings.setBackgroundResource(R.drawable.item_bg);
     		 secHeading_textview.setTextColor(Color.BLACK);
        	secHeading_textview.setTextSize(fontSize);
        	secHeading_textview.setBackgroundResource(R.drawable.item_bg);
      		headingLayout.setBackgroundResource(R.drawable.item_bg);
      setting_btn.setBackgroundResource(R.drawable.black);
	   	 shareButton.setBackgroundResource(R.drawable.shareappb);
	   	dividerBlack.setBackgroundResource(R.drawable.divider);	
	   	bookName.setTextColor(Color.BLACK);
	   	bookName.setBackgroundResource(R.drawable.item_bg);
           }
     		else
     		{
     		 data_textview.setTextColor(Color.WHITE);
     		 data_textview.setTextSize(fontSize);
       		 for(int j=0;j<TextNo;j++)
        		 {
     			 if(textview[j]!=null)
     			 {
     		
        		 textview[j].setTextColor(Color.WHITE);
        		 textview[j].setTextSize(fontSize);
     			 }
        		 }
     			headings.setTextColor(Color.WHITE);
     		 	headings.setTextSize(fontSize);
     		 	headings.setBackgroundResource(R.drawable.title_ng);
     		 	
     		 	headingLayout.setBackgroundResource(R.drawable.title_ng);
   
      		 secHeading_textview.setTextColor(Color.WHITE);
         	secHeading_textview.setTextSize(fontSize);
       		 // The background resource set next replaces this colour.
       		 secHeading_textview.setBackgroundColor(Color.BLACK);
       		 secHeading_textview.setBackgroundResource(R.drawable.title_ng);
     		 setting_btn.setBackgroundResource(R.drawable.white);
    	   	 shareButton.setBackgroundResource(R.drawable.shareappw);
    	   	dividerBlack.setBackgroundResource(R.drawable.divider3);
    	   
    	   	bookName.setTextColor(Color.WHITE);
    	  
    	   	    	   	bookName.setBackgroundResource(R.drawable.title_ng);
     		 	
     		}
     	 
      }
      
      /**
       * Removes the page view only; the entries in the shared chunk array stay as they are.
       */
      @Override
      public void destroyItem(View container, int position, Object object) 
      {
          ((ViewPager) container).removeView((View) object);
         
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
          return view == object;
      }

      @Override
      public Parcelable saveState()
      {
          // No adapter state is saved; after onRestart the position comes from currPosition
          // instead.
          return null;
      }

		/**
		 * Same preference files and defaults as the activity's methods of the same name.
		 */
		private int LoadPrefForFont(String key) 
			{
				
			    SharedPreferences sharedPreferences = getSharedPreferences("Setting_Font_pref", MODE_PRIVATE);
			    return sharedPreferences.getInt(key, 30);
			    
				
			}
		
	
		private String LoadPrefFortheme(String key) 
	     {
	     	
	         SharedPreferences sharedPreferences = getSharedPreferences("Setting_Theme_pref", MODE_PRIVATE);
	         return sharedPreferences.getString(key, "Day");
	        
	     	
	     }

		public void changeBackground(String theme)
		{
			RelativeLayout mainLayout = findViewById(R.id.main_layout);
			if(theme.equalsIgnoreCase("Day"))
			{
				mainLayout.setBackgroundResource(R.drawable.white_bg);
			}else
			{
				mainLayout.setBackgroundColor(Color.rgb(44, 44, 44));
				mainLayout.setBackgroundColor(Color.BLACK);
			}
			
		}
		/**
		 * Reads a brightness setting, defaulting to 0 when none is stored.
		 */
		public int LoadPrefForBrightness(String key) 
		{
			
		    SharedPreferences sharedPreferences = getSharedPreferences("Setting_Brightness_pref", MODE_PRIVATE);
		    return sharedPreferences.getInt(key, 0);
		    
			
		}

	
  }

/**
 * Opens the installed app for packageName, or its store page when no launch intent exists; both
 * intents get FLAG_ACTIVITY_NEW_TASK.
 */
public void StartMyQalamApp(String packageName){
		
		Intent intent = getPackageManager().getLaunchIntentForPackage(packageName);
		if(intent!=null){
			
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(intent);
		}
		else{
			
			
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+packageName));
			browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			startActivity(browserIntent);
			
		}
		
	}
@Override
protected void onPause() 
{
	super.onPause();
	// Hides the menu without animation, so it is closed when the activity comes back.
	if(flag)
		{
		menuView.setVisibility(View.GONE);
		flag = false;
		}
}

@Override
	protected void onRestart() {
		
		  // Reloaded because a purchase may have completed while the activity was stopped; billing
		  // setup starts again only when no purchase is stored.
		  IsItempurchase = LoadBuyStatusPref();
		 
							//check App in App purchase code start????????????????????
		 
		 if (!IsItempurchase)
		     {
		     
		     InAppPurchase();
		     }
		     
							//check App in App purchase code end????????????????????
		
		fontSize = LoadPrefForFont("Font");
	    theme = LoadPrefFortheme("theme");
    	changeBackground(theme);
	    ViewPager  viewPager = findViewById(R.id.horizontal_pager);
	   
	    getIntent().getExtras();
	   
		// A new adapter rebuilds every page with the reloaded font and theme; any exception during
		// the rebuild is caught and ignored.
		try 
		{
			MyPagerAdapter adapter = new MyPagerAdapter(this);
         viewPager.setAdapter(adapter);
         viewPager.setCurrentItem(currPosition);
		} catch (Exception e) {
			
			e.toString();
		}
		super.onRestart();
	}



//check App in App purchase code start????????????????????

public void consumeItem() {
		 
		   // Starts the asynchronous inventory query whose listener then consumes the purchase.
		   mHelper.queryInventoryAsync(mReceivedInventoryListener);
		 
		}

//check App in App purchase code end???????????????????

}
