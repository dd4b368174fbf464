/*
 * Drives AppActivity under Robolectric and checks what each user action hands to the native game,
 * read from the calls ShadowJavaToCPP records: purchase outcomes, restored ids and the back key.
 * It also checks the reminder alarm and its notification, and the bug-score WebView. Before each
 * test, setUp empties the shared call list and builds a fresh resumed activity, so each assertion
 * sees only that test's calls.
 */
package com.mibefen.fourplay;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.android.vending.billing.PlayBilling;

import java.util.List;

import org.cocos2dx.cpp.ShadowJavaToCPP;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppActivityTest.ShadowLoadingWebView.class)
public class AppActivityTest
{
	/** Keeps the address that a WebView last loaded. */
	@Implements(WebView.class)
	public static class ShadowLoadingWebView extends ShadowWebView
	{
		/**
		 * Static and never reset by setUp, so it keeps the last address across tests.
		 */
		static String loaded;

		@Implementation
		protected void loadUrl(String url)
		{
			loaded = url;
			// Keeps ShadowWebView's own record of the load as well.
			super.loadUrl(url);
		}
	}

	/** A store that is paid for every product and owns two. */
	static class PaidBilling extends PlayBilling
	{
		@Override
		public boolean purchase(String productId)
		{
			return true;
		}

		@Override
		public String[] ownedProductIds()
		{
			// The array order sets the order of the restored list the game receives.
			return new String[] {InAppPurchaseHelper.KProductId2, InAppPurchaseHelper.KProductId7};
		}
	}

	private ActivityController<AppActivity> controller;
	private AppActivity activity;

	@Before
	public void setUp()
	{
		// The list is static and shared by every test, so it must be emptied first.
		ShadowJavaToCPP.calls.clear();
		// setup() runs onCreate, which stores the instance that getInstance_2() and BaseConnection
		// depend on.
		controller = Robolectric.buildActivity(AppActivity.class).setup();
		activity = controller.get();
	}

	private void goOffline()
	{
		// A null active network makes isConnectedToNetwork() false.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	private AlertDialog latestDialog()
	{
		// Drains posted work so a dialog shown from a posted task exists before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Buys a product as the game does and presses a button of the dialog that answers. */
	private AlertDialog buy(String id, int button)
	{
		new InAppPurchase().purchaseIAP(id);
		AlertDialog dialog = latestDialog();
		dialog.getButton(button).performClick();
		// Lets work posted by the button handler reach the game before anything is asserted.
		shadowOf(Looper.getMainLooper()).idle();
		return dialog;
	}

	@Test
	public void purchaseReportsTheOutcomeToTheGame()
	{
		String id = InAppPurchaseHelper.KProductId1;
		// The default billing never reports payment, so this buy takes the failure path and sends
		// the first finishTransactionFail.
		assertEquals("IN App Billing", shadowOf(buy(id, BUTTON_POSITIVE)).getTitle());
		activity.billing = new PaidBilling();
		// Paid, then OK pressed: the game gets finishTransactionSuccess with verifyID's number, 1
		// for KProductId1.
		buy(id, BUTTON_POSITIVE);
		// Paid, but the negative button pressed: the game still gets a failure carrying the id.
		buy(id, BUTTON_NEGATIVE);
		goOffline();
		assertEquals("Network Error", shadowOf(buy(id, BUTTON_POSITIVE)).getTitle());
		String fail = "finishTransactionFail(" + id + ")";
		// The four entries match the four buys, in order.
		assertEquals(List.of(fail, "finishTransactionSuccess(1)", fail, fail), ShadowJavaToCPP.calls);
		assertEquals(9, activity.verifyID(InAppPurchaseHelper.KProductId9));
		// An id outside the nine constants gives 0.
		assertEquals(0, activity.verifyID(InAppPurchaseHelper.TestId));
	}

	@Test
	public void restoreHandsTheOwnedIdsToTheGame()
	{
		activity.billing = new PaidBilling();
		new InAppPurchase().restoreInAppPurchase();
		// Arrays.toString format: brackets, with ids joined by a comma and a space.
		String owned = "[" + InAppPurchaseHelper.KProductId2 + ", " + InAppPurchaseHelper.KProductId7 + "]";
		assertEquals(List.of("purchesedid(" + owned + ")"), ShadowJavaToCPP.calls);
	}

	@Test
	public void leavingTheGameSchedulesTheComeBackReminder() throws Exception
	{
		// Two stops with a restart between them; one alarm afterwards shows the second replaced
		// the first.
		controller.pause().stop().restart().stop();
		AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
		ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
		// Reads the clock that onStop used; the equality holds only while that clock has not moved
		// since the second stop.
		assertEquals(ShadowSystem.currentTimeMillis() + AlarmManager.INTERVAL_DAY, alarm.triggerAtTime);
		// Fires the broadcast, and idling lets the receiver post its notification.
		alarm.operation.send();
		shadowOf(Looper.getMainLooper()).idle();
		NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = shadowOf(notificationManager).getAllNotifications().get(0);
		assertEquals("4 Play!", shadowOf(notification).getContentTitle());
		assertEquals("Come back! These puzzles won't solve themselves", shadowOf(notification).getContentText());
		// Tapping the notification opens AppActivity again.
		assertEquals(AppActivity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	@Test
	public void backKeyGoesToTheGame()
	{
		// Sends both down and up, because onBackPressed is reached only on the key's release.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(List.of("androidBackBtnPressed()"), ShadowJavaToCPP.calls);
		assertFalse(activity.isFinishing());
	}

	@Test
	public void bugScoreWebviewLoadsOnlineAndWarnsOffline()
	{
		AlertUtility.getInstance().bugScoreWebview();
		assertEquals("http://www.bugscore.com/", ShadowLoadingWebView.loaded);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		goOffline();
		AlertUtility.getInstance().bugScoreWebview();
		// Offline, the same call shows the network error dialog instead of loading.
		assertEquals("Network Error", shadowOf(latestDialog()).getTitle());
	}
}
