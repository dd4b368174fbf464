/*
 * Holds the store product id strings and the id of the purchase in progress as mutable static
 * fields. purchaseID starts empty. AlertUtility.showAlert reads it to report which transaction
 * failed, so it should be assigned before that alert can appear.
 */
package com.mibefen.fourplay;

public final class InAppPurchaseHelper
 {
	   // In-App Billing
    public static String TestId = "android.test.purchased";
    public static String KProductId1 = "com.mibefen.fourplay.noads";
	public static String KProductId2 = "com.mibefen.fourplay.easypack";
	public static String KProductId3 = "com.mibefen.fourplay.mediumpack";
	public static String KProductId4 = "com.mibefen.fourplay.hardpack";
	public static String KProductId5 = "com.mibefen.fourplay.impossible";
	public static String KProductId6 = "com.mibefen.fourplay.allaccess";
	public static String KProductId7 = "com.mibefen.fourplay.10hints";
	public static String KProductId8 = "com.mibefen.fourplay.25hints";
	public static String KProductId9 = "com.mibefen.fourplay.50hints";
	public static String purchaseID = "";
}
