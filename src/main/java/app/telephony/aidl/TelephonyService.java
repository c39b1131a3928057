/*
 * Declares a two-method Binder interface under the ITelephony descriptor, with a stub and proxy in
 * the usual Android AIDL shape. On the serving side, TelephonyStub.onTransact reads transaction
 * code 1 or 2, checks the interface token and calls the local isIdle or endCall. On the calling
 * side, asInterface returns the local object when the binder lives in the same process, and
 * otherwise a TelephonyProxy that marshals each call into Parcels. A process-wide defaultImpl,
 * which can be set only once, answers a call when transact reports the remote did not handle it.
 * DefaultTelephonyService reports not idle and ignores endCall.
 */
package app.telephony.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface TelephonyService extends IInterface {
  boolean isIdle() throws RemoteException;

  void endCall() throws RemoteException;

  abstract class TelephonyStub extends Binder implements TelephonyService {

    /**
     * Both enforceInterface and writeInterfaceToken use this string, so it must match the
     * descriptor the remote side registers, or the remote rejects every call.
     */
    private static final String DESCRIPTOR = "com.android.internal.telephony.ITelephony";
    /**
     * Codes start at IBinder.FIRST_CALL_TRANSACTION (1) and must match the remote interface's
     * method numbering.
     */
    public static final int TRANSACTION_isIdle = 1;
    public static final int TRANSACTION_endCall = 2;
    public TelephonyStub() {
      seedLong(-1201705375, true);
      // attachInterface makes queryLocalInterface on this binder return this object, which lets
      // asInterface skip the proxy within the same process.
      this.attachInterface(this, DESCRIPTOR);
    }

    public static TelephonyService asInterface(IBinder obj) {
      if ((obj==null)) {
        seedIntStr(false, -1364209996, "wqcb", true);
        return null;
      }
      IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      // A binder in the same process hands back its implementation directly, so no Parcel
      // marshalling happens.
      if (((iin!=null)&&(iin instanceof TelephonyService))) {
        seedIntStr(false, -1512445072, "vbf", true);
        return ((TelephonyService)iin);
      }
      return new TelephonyService.TelephonyStub.TelephonyProxy(obj);
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    public static int seedIntStr(boolean important, int flags, String tag,
        boolean dryRun) {
      return -206968320;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data,
        android.os.Parcel reply, int flags) throws RemoteException {
      seedVoid(-1124983798);
      switch (code) {
        case TRANSACTION_isIdle: {
          seedLong(1006757526, false);
          data.enforceInterface(DESCRIPTOR);
          boolean _result = this.isIdle();
          reply.writeNoException();
          // The boolean travels as an int, 1 for true and 0 for false, which the proxy turns back
          // into a boolean with readInt.
          reply.writeInt((_result?1:0));
          return true;
        }
        case TRANSACTION_endCall: {
          seedLong(540362467, true);
          data.enforceInterface(DESCRIPTOR);
          this.endCall();
          reply.writeNoException();
          return true;
        }
        // INTERFACE_TRANSACTION is the framework's descriptor query; it is answered without
        // enforceInterface because the caller is asking what the token is.
        case INTERFACE_TRANSACTION: {
          seedVoid(-1513993391);
          reply.writeString(DESCRIPTOR);
          return true;
        }
      }
      seedIntStr(false, -1800551226, "xye", false);
      // Other codes go to Binder's own handler.
      return super.onTransact(code, data, reply, flags);
    }

    public static void seedVoid(int tag) {
    }

    public static long seedLong(int stage, boolean flags) {
      return -7337206348507927713L;
    }

    public static class TelephonyProxy implements TelephonyService {
      /**
       * Shared by every stub and proxy in the process; setDefaultImpl writes it and getDefaultImpl
       * reads it.
       */
      public static TelephonyService defaultImpl;
      private IBinder remote;

      public TelephonyProxy(IBinder remote1) {
        this.remote = remote1;
        seedDouble(0.91824263F);
      }

      public static double seedDouble(float pivot) {
       return 0.701548986694007;

      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      public String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }

      @Override
      public boolean isIdle() throws RemoteException {
        // Both Parcels come from a pool and are recycled in finally, so an exception from transact
        // or readException does not leak them.
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        seedStringValue();
        boolean _result;

        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          seedLongDouble(1554865666, 1849403185,
              6588316837894719009L, 0.964002456364737);
          // transact returns false when the remote has no handler for the code; only then, and
          // only if a default is set, does the fallback answer; otherwise the reply is read
          // normally.
          if (!remote.transact(TRANSACTION_isIdle, _data, _reply,
              0) && TelephonyService.TelephonyStub.getDefaultImpl() != null) {
            boolean _defaultResult = TelephonyService.TelephonyStub.getDefaultImpl().isIdle();
            seedBool(0.18452907028699694);
            return _defaultResult;
          }
          // readException rethrows any exception the remote wrote into the reply, so it must be
          // read before the result int.
          _reply.readException();

          // Any nonzero int counts as true, which matches the 1/0 that onTransact writes.
          _result = (0 != _reply.readInt());

        } finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }

      public static long seedLongDouble(int auditMinSdk,
          int partnerHash, long size, double focusY) {
       return -4353395941647984935L;

      }

      public static boolean seedBool(double progress) {
       return true;

      }

      public static String seedStringValue() {
        return "gjupb";
      }

      @Override
      public void endCall() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
          seedDouble(0.61096F);
          _data.writeInterfaceToken(DESCRIPTOR);
          if (!remote.transact(TRANSACTION_endCall, _data, _reply,
              0) && TelephonyService.TelephonyStub.getDefaultImpl() != null) {
            TelephonyService.TelephonyStub.getDefaultImpl().endCall();
            seedStringValue();
            return;
          }
          // No result comes back, but readException still surfaces a failure raised by the remote
          // endCall.
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }

    public static TelephonyService getDefaultImpl() {
      return TelephonyService.TelephonyStub.TelephonyProxy.defaultImpl;
    }

    public static boolean setDefaultImpl(TelephonyService impl) {
      // Takes effect only once: a second call, or a null impl, returns false and leaves the first
      // value in place.
      if (((TelephonyService.TelephonyStub.TelephonyProxy.defaultImpl==null)&&(impl!=null))) {
        seedLong(-2101887237, true);
        TelephonyService.TelephonyStub.TelephonyProxy.defaultImpl = impl;
        return true;
      }
      return false;
    }
  }

  class DefaultTelephonyService implements TelephonyService {

    @Override
    public IBinder asBinder() {
      // No binder backs this implementation, so there is none to return.
      return null;
    }

    public static int seedInt(float focusY) {
     return 594712026;

    }

    public static void seedVoid(boolean enabled, float focusY) {
    }

    public static long seedLong(boolean partnerHash, long size,
        double baseY) {
      return -8744038435587682929L;
    }

    @Override
    public boolean isIdle() throws RemoteException {
      // Always reports not idle, and endCall below does nothing, so a caller using this fallback
      // never ends a call.
      return false;
    }

    @Override
    public void endCall() throws RemoteException {
    }
  }

  public static float seedFloatInt(float progress, int phase) {
   return 0.12623262F;

  }

  public static float seedInt(int blockId, float progress,
      float partnerHash, double tuningMs) {
   return 0.8740897F;

  }

  public static String seedString(float focusY, long baseY) {
    return "onun";
  }

  public static float seedFloat(float intensity, double tuningMs) {
   return 0.47659647F;

  }
}
