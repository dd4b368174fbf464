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
	private static final int Unique_Integer_Number = 0;

	@Override
	public void onReceive(Context context, Intent intent) {

		NotificationManager notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);

		intent.getExtras();
		try {
			context.getClassLoader().loadClass("com.mibefen.fourplay.AppActivity");
		} catch (ClassNotFoundException e1) {
			e1.printStackTrace();
			return;
		}


		String mText="Come back! These puzzles won't solve themselves"; // Set the notification text
		String mText1="4 Play!"; // Set the notification title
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
		Intent notificationIntent;
		notificationIntent = new Intent(context, AppActivity.class);

		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

		int random 		= (int)(Math.random() * 10000.0) + 1;

		PendingIntent contentIntent = PendingIntent.getActivity(context, random, notificationIntent,PendingIntent.FLAG_UPDATE_CURRENT);

		Notification notification = new Notification.Builder(context).setSmallIcon(R.drawable.icon).setTicker(mText)
				.setContentTitle(mText1).setContentText(mText).setContentIntent(contentIntent).build();

		notification.flags	|= Notification.FLAG_AUTO_CANCEL;
		int notification_id=0;
		for(notification_id=0;notification_id<1;notification_id++){
			Log.i("Unity", "Cancel Notification...." + "1111. " + notification_id);
			notificationManager.notify(Unique_Integer_Number,notification );
		}
	}
}
