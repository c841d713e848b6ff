/*
 * Client side of a Binder interface, identified by a fixed interface descriptor string, in the
 * usual stub and proxy layout. asInterface returns the implementation living in the same process
 * when the binder has one. Otherwise it wraps the binder in Proxy. Proxy's getOpenId marshals
 * three strings into a Parcel, sends transaction 1, and reads one string back from the reply.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.openid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdService extends IInterface {

    abstract class Stub extends Binder implements OpenIdService {
        public static class Proxy implements OpenIdService {

            public IBinder remote;

            public Proxy(IBinder binder) {
                this.remote = binder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            // Remote call with transaction code 1, passing three string arguments.
            public String getOpenId(String first, String second, String third) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    // The descriptor written here must be the one the remote side checks. It is
                    // the same string that asInterface queries.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(first);
                    data.writeString(second);
                    data.writeString(third);
                    this.remote.transact(1, data, reply, 0);
                    // readException rethrows any exception the remote side reported, before the
                    // reply string is read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // The finally block recycles both parcels even when transact or readException
                    // throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }

        public static OpenIdService asInterface(IBinder binder) {
            // A null binder yields null rather than a Proxy.
            if (binder == null) {
                return null;
            }
            IInterface localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID");
            // A local object that does not implement OpenIdService is also wrapped in a Proxy, so
            // the returned value is always usable through this interface.
            if (localInterface == null || !(localInterface instanceof OpenIdService)) {
                return new Proxy(binder);
            }
            return (OpenIdService) localInterface;
        }
    }
}
