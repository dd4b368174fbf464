/*
 * Broadcast receiver that posts a fixed reminder notification which reopens AppActivity when
 * tapped. onReceive returns early without notifying if the AppActivity class cannot be loaded or
 * the package's application info is not found. Every notification uses id 0, so a new one replaces
 * any that is still showing.
 */
package com.mibefen.fourplay;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

public class TimeScheduleNotification extends BroadcastReceiver{

	static final String GROUP_KEY_EMAILS = "group_key_emails";
	private static final int NOTIFICATION_ID = 0;

	@Override
	public void onReceive(Context context, Intent intent) {

		NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

		try {
			context.getClassLoader().loadClass("com.mibefen.fourplay.AppActivity");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
			return;
		}


		String text="Come back! These puzzles won't solve themselves"; // Set the notification text
		String title="4 Play!"; // Set the notification title
		PackageManager pm; // PackageManager to retrive the application information
		int icon; // Application icon from the package info
		try {
			pm = context.getPackageManager();
			ApplicationInfo ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			icon = ai.icon;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			return;
		}
		Intent notificationIntent = new Intent(context, AppActivity.class);

		// SINGLE_TOP together with CLEAR_TOP brings an existing AppActivity forward and removes
		// the activities above it, instead of stacking a new copy.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// The random request code ranges from 1 to 10000, since the product is truncated to 0
		// through 9999 before adding 1. For example, Math.random() returning 0.5 gives 5001.
		// Distinct codes keep most PendingIntents separate, and FLAG_UPDATE_CURRENT updates an
		// existing match.
		int random 		= (int)(Math.random() * 10000.0) + 1;

		PendingIntent contentIntent = PendingIntent.getActivity(context, random, notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);

		Notification notification = new Notification.Builder(context).setSmallIcon(R.drawable.icon).setTicker(text)
				.setContentTitle(title).setContentText(text).setContentIntent(contentIntent).build();

		// FLAG_AUTO_CANCEL removes the notification once the user taps it.
		notification.flags	|= Notification.FLAG_AUTO_CANCEL;
		Log.i("Unity", "Cancel Notification...." + "1111. " + NOTIFICATION_ID);
		notificationManager.notify(NOTIFICATION_ID,notification );
	}
}
