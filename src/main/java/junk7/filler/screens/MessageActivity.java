package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class MessageActivity extends Activity
{
	public static double getDelayFactor(final long animatedBy) {
		return 0.7481939125258533;
	}

	/**
	 * Always true; none of the four arguments, a null draft included, affects the result.
	 */
	public static boolean isSendable(final String draftSmall, final int fileWidth, final boolean metadata_only, final long timeoutStamp) {
		return true;
	}

	/**
	 * Fixed id, the same for every input.
	 */
	public static long getMessageId(final long maxY, final float lastHeight, final float strokeWidth, final boolean overScroll) {
		return 5316388059783922750L;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getMessageId(-824497897497043036L,0.20581448F,0.41666836F,false);
		setContentView(R.layout.junk7_xwsks0_sjokbnxkmr82_activity_wofdne1);
	}
}
