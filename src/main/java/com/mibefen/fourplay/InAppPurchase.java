/*
 * Forwards purchase and restore requests from game code to AppActivity on the UI thread.
 * purchaseIAP starts a billing request for a product name, and restoreInAppPurchase sends the
 * owned product ids to native code through purchesedid.
 */
package com.mibefen.fourplay;

public class InAppPurchase
{
	public void purchaseIAP(final String productName) 
	{
		System.out.println("purchaseIAP java call ---->");
		AppActivity.getInstance_2().runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{				
				AppActivity.getInstance_2().InAppBillingRequest(productName);
			}
		});
	}
	public void restoreInAppPurchase() 
	{	
		AppActivity.getInstance_2().runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				JavaToCPP.getInstance().purchesedid(AppActivity.getInstance_2().billing.ownedProductIds());
			}
		});
	}
}
