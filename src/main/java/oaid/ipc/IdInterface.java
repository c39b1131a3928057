/*
 * Binder interface whose Stub turns an IBinder into an IdInterface, returning the binder's local
 * interface as it is when that already implements IdInterface and otherwise wrapping the binder in
 * Proxy2.
 */
package oaid.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IdInterface extends IInterface {
    public static abstract class Stub extends Binder implements IdInterface {

        public static IdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface iInterface = binder.queryLocalInterface("com.bun.lib.MsaIdInterface");

            // No local object under that descriptor implements IdInterface, so the raw binder is
            // wrapped and Proxy2 just hands it back from asBinder.
            if (iInterface == null || !(iInterface instanceof IdInterface)) {
                return new Proxy2(binder);
            }

            return (IdInterface) iInterface;
        }

        public static class Proxy2 implements IdInterface {
            public IBinder remote;

            public Proxy2(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
