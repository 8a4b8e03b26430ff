/*
 * Binder interface, in the shape of generated AIDL code, for a remote service that reports an OAID
 * and whether it is supported. Stub.asInterface returns the local object when the binder lives in
 * this process. Otherwise it wraps the binder in Proxy, whose methods marshal a call into Parcels,
 * send it by transaction code and unmarshal the reply.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface DeviceIdInterface extends IInterface {

    abstract class Stub extends Binder implements DeviceIdInterface {
        
        public static DeviceIdInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            // The descriptor must match the one the service registered; a local match skips IPC
            // entirely.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (queryLocalInterface != null && (queryLocalInterface instanceof DeviceIdInterface)) {
                return (DeviceIdInterface) queryLocalInterface;
            }
            return new Proxy(iBinder);
        }

        public static class Proxy implements DeviceIdInterface {
            public android.os.IBinder remote;
            
            public Proxy(android.os.IBinder iBinder) {
              remote = iBinder;
            }
            
            @Override
            public android.os.IBinder asBinder() {
              return remote;
            }
        
            @Override
            public String getOaid() throws android.os.RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws.
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                String result;
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    // Code 1 is the transaction this proxy sends for getOaid, and flags 0 makes it
                    // a blocking two-way call.
                    remote.transact(1, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply before the result is
                    // read.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        
            @Override
            public boolean isSupported() throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    // The service answers with an int, and any non-zero value means true.
                    result = 0 != reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }
        }
    }

    String getOaid() throws android.os.RemoteException;
    boolean isSupported() throws android.os.RemoteException;
}
