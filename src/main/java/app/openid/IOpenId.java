/*
 * Binder interface that asks a remote service for an id string, passing three strings. asInterface
 * returns a local implementation when the binder holds one and otherwise wraps the binder in
 * Proxy2, which sends the call as transaction 1. A static defaultImpl on Proxy2 takes over when
 * the remote side does not handle that transaction.
 */
package app.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IOpenId extends IInterface {
    String queryOpenId(String first, String second, String third) throws RemoteException;

    public abstract static class Stub extends Binder implements IOpenId {

        public static IOpenId asInterface(IBinder binder) {
            IInterface localInterface;
            if (binder == null) {
                return null;
            }
            // Proxy2 writes this same interface token, so a local object registered under it that
            // implements IOpenId is used directly, with no parcel round trip.
            if (((localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID")) == null)
                    || !(localInterface instanceof IOpenId)) {
                return new Proxy2(binder);
            }
            return (IOpenId) localInterface;
        }

        public static IOpenId getDefaultImpl() {
            return Proxy2.defaultImpl;
        }


        public static class Proxy2 implements IOpenId {

            private IBinder remote;
            public static IOpenId defaultImpl;

            public Proxy2(IBinder binder) {
                this.remote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String queryOpenId(String first, String second, String third) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    // transact returns false when the remote side does not handle the code; only
                    // then, and only if a defaultImpl was set, is the call delegated instead of
                    // reading the reply.
                    if (!this.remote.transact(1, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().queryOpenId(first, second, third);
                    }
                    // Rethrows any exception the remote side wrote into the reply, before the
                    // result string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
