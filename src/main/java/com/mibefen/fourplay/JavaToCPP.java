/*
 * Declares the native callbacks through which Java reports purchase results, file downloads, back
 * presses, and ad and video events to C++. The shared instance is created when the class loads.
 */
package com.mibefen.fourplay;

public class JavaToCPP 
{
	public static JavaToCPP obj = new JavaToCPP();
	
	public static JavaToCPP getInstance() 
	{
		return obj;
	}
	
	public native void finishTransactionFail(final String purchaseID);
	public native void finishTransactionSuccess(int id);
	public native void finishDownloadFiles(String s);
	public native void androidBackBtnPressed();
	
	public native void purchesedid(String[] s);
	
	public native void charBoostLoadFail();
	public native void charBoostLoadSuccess();	
	public native void videoComplete();
	
	

}
