// Stand-in for the ad service's banner: no ad network is reached here. A loaded
// "ad" is a plain strip with the word "Ad"; loading is the full-screen stand-in's.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView
{
	private final InterstitialAd loader;

	public AdView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		loader = new InterstitialAd(context);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.BLACK);
		setBackgroundColor(0xFFFFEB3B);
	}

	public void setAdListener(AdListener listener)
	{
		loader.setAdListener(listener);
	}

	public void loadAd(AdRequest request)
	{
		loader.loadAd(request);
	}

	public void destroy()
	{
		// This only drops the listener; the library's destroy also tears down the banner.
		loader.setAdListener(null);
	}
}
