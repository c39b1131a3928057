package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class AvatarActivity extends Activity
{
	/**
	 * The arguments do not affect the result; the same string comes back on every call.
	 */
	public static String getAvatarUrl(final long duration, final boolean liveReferrer) {
		return "unmcruuorh";
	}

	public static float getAvatarScale(final double amount, final long sinceId, final boolean stackNew, final int maxReplies) {
		return 0.33699697F;
	}

	/**
	 * A fixed value just below getAvatarScale's, independent of index.
	 */
	public static float getFadeRatio(final long checkpointId, final long sl, final int index) {
		return 0.33081704F;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_xwsks0_sjokbnxkmr82_activity_dliywrbt5);
	}
}
