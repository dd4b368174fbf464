/*
 * Connects the Android activity to the native game through JavaToCPP. It runs purchases through
 * its billing field once the network is confirmed, and it maps each store product id to the game's
 * 1-based product number. When the activity stops, it schedules the come-back reminder broadcast.
 * The back key is passed to the game instead of finishing the activity.
 */
package com.mibefen.fourplay;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;

import com.android.vending.billing.PlayBilling;
import com.mibefen.fourplay.Utils.BaseConnection;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity
{
	/**
	 * Package-visible and reassignable, so each purchase uses whatever object the field holds at
	 * the moment of the call.
	 */
	PlayBilling billing = new PlayBilling();

	/**
	 * Casts the activity that Cocos2dxActivity stores in onCreate, so it returns null before the
	 * first create.
	 */
	public static AppActivity getInstance_2()
	{
		return (AppActivity) getInstance();
	}

	/**
	 * Returns N for the id of InAppPurchaseHelper.KProductIdN, 0 for any other id.
	 */
	public int verifyID(String id)
	{
		// The array order fixes the numbers: index i answers i + 1, so KProductId9 at index 8
		// gives 9.
		String[] ids = {InAppPurchaseHelper.KProductId1, InAppPurchaseHelper.KProductId2, InAppPurchaseHelper.KProductId3,
				InAppPurchaseHelper.KProductId4, InAppPurchaseHelper.KProductId5, InAppPurchaseHelper.KProductId6,
				InAppPurchaseHelper.KProductId7, InAppPurchaseHelper.KProductId8, InAppPurchaseHelper.KProductId9};
		for (int i = 0; i < ids.length; i++)
		{
			if (ids[i].equals(id))
				return i + 1;
		}
		return 0;
	}

	public void InAppBillingRequest(String id)
	{
		// Recorded before the network check, so it holds the requested id even when the request
		// stops offline.
		InAppPurchaseHelper.purchaseID = id;
		if (!BaseConnection.isConnectedToNetwork())
			AlertUtility.showAlert();
		else if (billing.purchase(id))
			AlertUtility.dialogshowMessage("Thank you for your purchase!", id);
		else
			AlertUtility.showAlertError("The purchase could not be completed.", id);
	}

	/**
	 * Leaving the game sets the come-back reminder a day later, replacing any earlier one.
	 */
	@Override
	protected void onStop()
	{
		super.onStop();
		Intent intent = new Intent(this, TimeScheduleNotification.class);
		// The same target, request code 0 and flag give the same PendingIntent on every stop,
		// which is why set() replaces the alarm rather than adding one.
		PendingIntent reminder = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
		alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, reminder);
	}

	@Override
	public void onBackPressed()
	{
		// Without a super call the activity does not finish; the game decides what back means.
		JavaToCPP.getInstance().androidBackBtnPressed();
	}
}
