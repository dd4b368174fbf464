/* Stand-in for Google Play's billing service, which is not rebuilt here:
 * it sells nothing, so every purchase answers unpaid and the player owns no product. */
package com.android.vending.billing;

public class PlayBilling
{
	/** Asks the store to sell a product; true when it was paid. */
	public boolean purchase(String productId)
	{
		return false;
	}

	/** The ids of the products that the player owns. */
	public String[] ownedProductIds()
	{
		return new String[0];
	}
}
