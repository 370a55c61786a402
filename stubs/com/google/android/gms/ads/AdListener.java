// Stand-in for the ad service's listener: no ad network is reached here.
package com.google.android.gms.ads;

public class AdListener
{
	public void onAdLoaded()
	{
	}
}
