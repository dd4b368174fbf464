/*
 * Shows modal alert dialogs for network failures and purchase outcomes, and reports the user's
 * choice to native code through JavaToCPP. Each static method builds its AlertDialog inside a
 * Runnable posted with runOnUiThread, because dialogs must be created and shown on the main
 * thread. The button handlers dismiss the dialog and then call finishTransactionFail or
 * finishTransactionSuccess. showAlert fails the transaction held in
 * InAppPurchaseHelper.purchaseID, so that field must be set before it runs. The instance method
 * bugScoreWebview shows a WebView in sDialog when the device is online, and otherwise falls back
 * to showAlert.
 */
package com.mibefen.fourplay;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.webkit.WebView;

import com.mibefen.fourplay.Utils.BaseConnection;

import org.cocos2dx.lib.Cocos2dxActivity;

public final class AlertUtility
{

	/**
	 * Holds the last web dialog shown; each bugScoreWebview call replaces the reference without
	 * dismissing the earlier dialog.
	 */
	private static Dialog sDialog = null;
	
	static AlertUtility AlertUtility_mem = new AlertUtility();
	
	/**
	 * Returns the single instance created when the class loads; callers need it because
	 * bugScoreWebview is not static.
	 */
	public static AlertUtility getInstance(){	
		return AlertUtility_mem;
	}
	
	/**
	 * This method shows the alert dialog incase of internet connection fail
	 */
	 public static  void showAlert() 
     {    	
     	// Any thread may call this method. It returns at once, and the dialog only appears after
     	// the main looper runs the posted Runnable.
     	AppActivity.getInstance_2().runOnUiThread(new Runnable() 
     	{
 			@Override
 			public void run() 
 			{
 				AlertDialog.Builder builder = new AlertDialog.Builder(AppActivity.getInstance_2());
 				builder.setTitle("Network Error");
 				builder.setMessage("Please check your Internet connection and try again.");
 			    builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() 
 			    {
 			        public void onClick(DialogInterface dialog, int which)
 			        {			        	
 			        	dialog.dismiss();	
 			        	AppActivity.getInstance_2().runOnUiThread(new Runnable() 
 			        	{
 							@Override
 							public void run() 
 							{
 								// purchaseID is read when OK is pressed, not when the alert was
 								// requested, so an assignment made in between changes which
 								// transaction is failed.
 								JavaToCPP.getInstance().finishTransactionFail(InAppPurchaseHelper.purchaseID);								
 							}
 						});			        			        	 
 			         }
 			    });
 	            builder.show();	
 			}	
		});				
     }
	/**
	 * This method shows a message dialog; OK finishes the transaction as a success,
	 * Cancel finishes it as a failure.
	 * @param message	message to be shown by the dialog.
	 * @param id	purchase id of the transaction.
	 */
	public static  void dialogshowMessage(final String message,final String id)
    {		
    	Runnable runnable = new Runnable() 
    	{
			public void run() 
			{
				AlertDialog.Builder builder = new AlertDialog.Builder(AppActivity.getInstance_2());	
				builder.setMessage(message);
			    builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
			    {
			        public void onClick(DialogInterface dialog, int which)
			        {			      
			        	System.out.println("dialogshowMessage ---finishTransactionFail............................");
			            dialog.dismiss();
			            // OK sends the int that AppActivity.verifyID returns for the id to the
			            // native success callback, while Cancel sends the raw string id to the
			            // failure callback.
			            JavaToCPP.getInstance().finishTransactionSuccess(AppActivity.getInstance_2().verifyID(id));
			        }
			    });
			    builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener()
			    {
			    	public void onClick(DialogInterface dialog, int which)
			    	{
			    		dialog.dismiss();
			    		// The failure report is posted as a further UI-thread task, so it runs
			    		// after this click handler has returned.
			    		AppActivity.getInstance_2().runOnUiThread(new Runnable() 
			    		{
							@Override
							public void run() 
							{
								System.out.println("dialogshowMessage ---finishTransactionFail............................");
								JavaToCPP.getInstance().finishTransactionFail(id);								
							}
						});
			        	
			    	}
				});
			    
		        builder.show();	
			}	
		};	
		AppActivity.getInstance_2().runOnUiThread(runnable);
    }
	
	/**
	 * This method shows the in-app billing error dialog and fails the transaction
	 */
	 public static  void showAlertError(final String message,final String purchaseID) 
     {
     	// Unlike the other dialogs, this one uses the Cocos2dxActivity instance for both its
     	// thread and its context, while the failure callback still goes through AppActivity.
     	Cocos2dxActivity.getInstance().runOnUiThread(new Runnable() 
     	{
 			@Override
 			public void run() 
 			{
 				AlertDialog.Builder builder = new AlertDialog.Builder(Cocos2dxActivity.getInstance());
 				builder.setTitle("IN App Billing");
 				builder.setMessage(message);
 			    builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener()
 			    {
 			        public void onClick(DialogInterface dialog, int which)
 			        {			        	
 			            dialog.dismiss();	 
 			        	AppActivity.getInstance_2().runOnUiThread(new Runnable() 
 			        	{
 							@Override
 							public void run() 
 							{
 								JavaToCPP.getInstance().finishTransactionFail(purchaseID);								
 							}
 						});
 			         }
 			    });
 	            builder.show();	
 			}	
		});				
     }
    
    
    
    public void bugScoreWebview()
	{
		AppActivity.getInstance_2().runOnUiThread(new Runnable() 
		{
			@Override
			public void run() 
			{
				// Connectivity is checked on each call. When offline, the network error alert
				// appears instead, and pressing its OK also fails the stored purchase.
				if(BaseConnection.isConnectedToNetwork())
				{
					System.out.println("connect bugscore ---->");
					WebView wb = new WebView(AppActivity.getInstance_2());	
					// JavaScript is enabled so the loaded page can run its scripts inside the
					// dialog.
					wb.getSettings().setJavaScriptEnabled(true); 
					wb.loadUrl("http://www.bugscore.com/");
					sDialog = new Dialog(AppActivity.getInstance_2());
					sDialog.setContentView(wb);
					sDialog.show();
				}
				else
				{
					showAlert();
				}
			}
		});
	}
}
