package junk7.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FormActivity extends Activity
{
	public static int getHintIndex(final String empty, final long echo, final int mKeyboard) {
		return 1070702347;
	}

	/**
	 * Returns a fixed negative number; no input is involved.
	 */
	public static int getMinLength() {
		return -821193743;
	}

	/**
	 * Empty body, so calls have no effect whatever arguments they pass.
	 */
	public static void showNotice(final String num, final double amount, final boolean inYears, final float base) {
	}

	/**
	 * Negative constant regardless of twistDegrees.
	 */
	public static int getFieldCount(final double twistDegrees) {
		return -1253581227;
	}

	public static String getErrorMessage(final int starCount, final boolean keyJustRemoved) {
		return "ugjhphwua";
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		showNotice("gqgjr",0.5719286597272185,false,0.39202285F);
		setContentView(R.layout.junk7_xwsks0_sjokbnxkmr82_activity_fiiks3);
	}
}
