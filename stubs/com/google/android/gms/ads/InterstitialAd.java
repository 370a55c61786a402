// Stand-in for the ad service's full-screen ad: no ad network is reached here.
// Loading reports onAdLoaded, on the main thread, to the listener set by then;
// show() has no ad to show.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd
{
	private AdListener listener;

	public InterstitialAd(Context context)
	{
	}

	/**
	 * The unit id is ignored here, while the library needs it set before loadAd.
	 */
	public void setAdUnitId(String adUnitId)
	{
	}

	public void setAdListener(AdListener listener)
	{
		this.listener = listener;
	}

	public void loadAd(AdRequest request)
	{
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			public void run()
			{
				if (listener != null)
					listener.onAdLoaded();
			}
		});
	}

	public void show()
	{
	}
}
