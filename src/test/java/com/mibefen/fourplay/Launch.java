/*
 * Smoke run that creates, starts and resumes AppActivity, then prints whether it is the instance
 * getInstance_2() returns; it asserts nothing, so it fails only if startup throws.
 */
package com.mibefen.fourplay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts the game's activity under Robolectric: mvn -q test -Dtest=Launch */
@RunWith(RobolectricTestRunner.class)
public class Launch
{
	@Test
	public void start()
	{
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).create().start().resume().get();
		System.out.println(activity.getClass().getSimpleName() + " runs: " + (activity == AppActivity.getInstance_2()));
	}
}
