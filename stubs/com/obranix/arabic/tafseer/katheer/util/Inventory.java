// Stand-in for the in-app billing helper's inventory: the items owned.
package com.obranix.arabic.tafseer.katheer.util;

import java.util.HashSet;
import java.util.Set;

public class Inventory
{
	private final Set<String> owned;

	Inventory(Set<String> owned)
	{
		this.owned = new HashSet<String>(owned);
	}

	public Purchase getPurchase(String sku)
	{
		return owned.contains(sku) ? new Purchase(sku) : null;
	}
}
