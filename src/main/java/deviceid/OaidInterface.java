/*
 * Client-side Binder interface for a remote service that reports an advertising device identifier
 * and whether that identifier is supported. asInterface turns an IBinder into an OaidInterface. A
 * binder in the same process is returned as is, and any other binder is wrapped in Proxy2. Proxy2
 * writes each call into a Parcel, sends it with transact, and reads the result from the reply.
 * When transact returns false and Proxy2.sDefaultImpl is set, that default implementation answers
 * the call instead.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OaidInterface extends IInterface {
    String getOAID() throws RemoteException;

    boolean isSupport() throws RemoteException;

    public abstract class Stub extends Binder implements OaidInterface {

        public static class Proxy2 implements OaidInterface {
            /**
             * Fallback for both proxy methods when transact reports that the code was not handled.
             * It starts null and is read through Stub.getDefaultImpl.
             */
            public static OaidInterface sDefaultImpl;
            private IBinder mRemote;

            public Proxy2(IBinder _aidl) {
                this.mRemote = _aidl;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public String getOAID() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The descriptor token goes first so the remote side can check that the call
                    // is meant for this interface.
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Code 1 selects getOAID on the remote side. Flag 0 makes the call
                    // synchronous, so the reply is filled before transact returns.
                    if (!this.mRemote.transact(1, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getOAID();
                    }
                    // Rethrows any exception the remote method wrote into the reply, before the
                    // string is read.
                    _reply.readException();
                    return _reply.readString();
                } finally {
                    // The finally block returns both parcels to the pool on every path, including
                    // the early fallback return.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isSupport() throws RemoteException {
                boolean _result = false;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Code 3 selects isSupport. The same fallback applies when the code is not
                    // handled.
                    if (!this.mRemote.transact(3, _data, _reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isSupport();
                    }
                    _reply.readException();
                    // The boolean travels as an int, and any nonzero value means supported.
                    if (_reply.readInt() != 0) {
                        _result = true;
                    }
                    return _result;
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        public static OaidInterface getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        public static OaidInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // A binder in this process yields its own object, so calls skip marshalling.
            IInterface iin = obj.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            // A remote binder, or a local one of another type, is wrapped in a proxy.
            if (iin == null || !(iin instanceof OaidInterface)) {
                return new Proxy2(obj);
            }
            return (OaidInterface) iin;
        }
    }
}
