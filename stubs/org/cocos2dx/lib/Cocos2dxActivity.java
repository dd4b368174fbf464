/* Stand-in for the cocos2d-x engine's activity, which is not rebuilt here:
 * it keeps the running activity for getInstance() and draws nothing. */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity
{
	private static Cocos2dxActivity sInstance = null;

	public static Cocos2dxActivity getInstance()
	{
		return sInstance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		sInstance = this;
	}
}
