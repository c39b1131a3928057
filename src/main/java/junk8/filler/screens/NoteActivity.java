package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class NoteActivity extends Activity
{
	/**
	 * Same timestamp for every input; none of the three arguments is read.
	 */
	public static long getNoteTimestamp(final float timeFactor, final double twistDegrees, final int rightMargin) {
		return 4150910498310027997L;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getNoteTimestamp(0.20818555F,0.32814592440456414,963516667);
		setContentView(R.layout.junk8_btovu7_ildmua47_activity_swnmxqrc2);
	}
}
