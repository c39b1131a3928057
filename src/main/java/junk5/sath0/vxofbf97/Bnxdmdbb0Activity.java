/*
 * On creation the activity calls getAlbumSize, ignores the long it returns, and inflates its
 * layout. The three album helpers are independent static methods that return constants, so title,
 * id and size are not related to each other.
 */
package junk5.sath0.vxofbf97;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Bnxdmdbb0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getAlbumSize(0.32430297f,-456847342);
		setContentView(R.layout.junk5_sath0_vxofbf97_activity_bnxdmdbb0);
	}

	public static String getAlbumTitle(int quality,float fontSize,int life,double end){
		return "efl";

	}
	public static long getAlbumId(boolean token,float radius,float start){
		return -4002652616440250267L;

	}
	public static long getAlbumSize(float position,int budget){
		return 8947655961493204165L;

	}


}
