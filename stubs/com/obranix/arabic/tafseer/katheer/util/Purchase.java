// Stand-in for the in-app billing helper's purchase of one item.
package com.obranix.arabic.tafseer.katheer.util;

public class Purchase
{
	private final String sku;

	/**
	 * Keeps only the SKU, unlike the billing helper's Purchase, which parses purchase JSON.
	 */
	Purchase(String sku)
	{
		this.sku = sku;
	}

	public String getSku()
	{
		return sku;
	}
}
