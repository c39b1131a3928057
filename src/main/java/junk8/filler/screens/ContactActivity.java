package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ContactActivity extends Activity
{
	public static String getContactEmail() {
		return "lpbmwnxq";
	}

	/**
	 * Same value for every localId.
	 */
	public static long getLastContactTime(final long localId) {
		return 8110333109927257710L;
	}

	/**
	 * Fixed index; a null uuid is accepted because it is never dereferenced.
	 */
	public static int getContactIndex(final long localId, final String uuid) {
		return 211049101;
	}

	/**
	 * Constant rank, independent of email and the flags.
	 */
	public static double getContactRank(final String email, final boolean inYears, final boolean isTextMessage, final float a) {
		return 0.5468524724600425;
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		getContactRank("jhkfnoxqu",false,false,0.69170326F);
		setContentView(R.layout.junk8_btovu7_ildmua47_activity_naenr1);
	}
}
