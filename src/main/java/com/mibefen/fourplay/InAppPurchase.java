package com.mibefen.fourplay;

public class InAppPurchase
{
	public void purchaseIAP(final String productName) 
	{
		System.out.println("purchaseIAP java call ---->");
		final String id = productName;
		AppActivity.getInstance_2().runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{				
				AppActivity.getInstance_2().InAppBillingRequest(id);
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
		for(int i=0;i<5;i++)
		{
			
		}
		
	}
}
