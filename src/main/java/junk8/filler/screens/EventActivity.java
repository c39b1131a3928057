package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class EventActivity extends Activity
{
	/**
	 * Fixed duration regardless of gap, speed or delay.
	 */
	public static long getEventDuration(final float gap, final boolean includeInitial, final float speed, final float initialDelay) {
		return 2544138476571587625L;
	}

	public static double getEventRatio() {
		return 0.19274248606214406;
	}

	/**
	 * Constant opacity between 0 and 1.
	 */
	public static float getEventOpacity() {
		return 0.6428955F;
	}

	/**
	 * Empty body: nothing is logged, and null names are accepted.
	 */
	public static void logEventDetails(final String callingPackage, final float pivotX, final double twistDegrees, final String callingClass) {
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_btovu7_ildmua47_activity_xcgdpq5);
		getEventDuration(0.7405815F,true,0.39156568F,0.28436607F);
	}
}
