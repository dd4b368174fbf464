/* Stand-in for the game's C++ library (cocos2d-x), which is not here: a Robolectric
 * shadow of JavaToCPP's natives that prints each call and keeps it for tests to read. */
package org.cocos2dx.cpp;

import com.mibefen.fourplay.JavaToCPP;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(JavaToCPP.class)
public class ShadowJavaToCPP
{
	public static final List<String> calls = new ArrayList<String>();

	private static void call(String call)
	{
		System.out.println("JavaToCPP." + call);
		calls.add(call);
	}

	@Implementation
	public void finishTransactionFail(String purchaseID)
	{
		call("finishTransactionFail(" + purchaseID + ")");
	}

	@Implementation
	public void finishTransactionSuccess(int id)
	{
		call("finishTransactionSuccess(" + id + ")");
	}

	@Implementation
	public void androidBackBtnPressed()
	{
		call("androidBackBtnPressed()");
	}

	@Implementation
	public void purchesedid(String[] s)
	{
		call("purchesedid(" + Arrays.toString(s) + ")");
	}
}
