/*
 * Reports connectivity through the activity from AppActivity.getInstance_2(), so it can be called
 * only after that activity is created.
 */
package com.mibefen.fourplay.Utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mibefen.fourplay.AppActivity;

public final class BaseConnection
{
	/**
	 * True when the device's active network is connected.
	 */
	public static boolean isConnectedToNetwork()
	{
		ConnectivityManager manager = (ConnectivityManager) AppActivity.getInstance_2().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network gives null, hence false.
		return info != null && info.isConnected();
	}
}
