// Stand-in for the in-app billing helper: no store is reached here. It answers
// unpaid: a purchase fails (response 3, billing unavailable) unless a test's own
// call to sellForTest(true) lets it sell. A sold item is owned until consumed.
// It answers on the caller's thread.
package com.obranix.arabic.tafseer.katheer.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashSet;
import java.util.Set;

public class IabHelper
{
	private static boolean selling = false;
	private static final Set<String> owned = new HashSet<String>();

	public interface OnIabSetupFinishedListener
	{
		void onIabSetupFinished(IabResult result);
	}

	public interface OnIabPurchaseFinishedListener
	{
		void onIabPurchaseFinished(IabResult result, Purchase info);
	}

	public interface QueryInventoryFinishedListener
	{
		void onQueryInventoryFinished(IabResult result, Inventory inv);
	}

	public interface OnConsumeFinishedListener
	{
		void onConsumeFinished(Purchase purchase, IabResult result);
	}

	public static void sellForTest(boolean sell)
	{
		selling = sell;
		owned.clear();
	}

	public IabHelper(Context context, String base64PublicKey)
	{
	}

	public void enableDebugLogging(boolean enable)
	{
	}

	/**
	 * Setup succeeds at once here, while the real helper first binds the store's billing service
	 * and can report failure.
	 */
	public void startSetup(OnIabSetupFinishedListener listener)
	{
		listener.onIabSetupFinished(new IabResult(0, "Setup successful."));
	}

	public void launchPurchaseFlow(Activity act, String sku, int requestCode,
			OnIabPurchaseFinishedListener listener, String extraData)
	{
		if (!selling)
		{
			listener.onIabPurchaseFinished(new IabResult(3, "Billing unavailable"), null);
			return;
		}
		owned.add(sku);
		listener.onIabPurchaseFinished(new IabResult(0, "Success"), new Purchase(sku));
	}

	public void queryInventoryAsync(QueryInventoryFinishedListener listener)
	{
		listener.onQueryInventoryFinished(new IabResult(0, "Inventory refreshed"),
				new Inventory(owned));
	}

	public void consumeAsync(Purchase purchase, OnConsumeFinishedListener listener)
	{
		boolean consumed = purchase != null && owned.remove(purchase.getSku());
		listener.onConsumeFinished(purchase, consumed ? new IabResult(0, "Consumed")
				: new IabResult(8, "Item not owned"));
	}

	/**
	 * This always returns false here, while the real helper returns true for its own purchase
	 * request code.
	 */
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data)
	{
		return false;
	}

	public void dispose()
	{
	}
}
