/*
 * Helpers for moving optional Parcelable values and binder interfaces through an
 * android.os.Parcel. writeParcelable puts an int presence marker before the object's own data, and
 * readParcelable reads that marker back. A value written with one must therefore be read with the
 * other at the same position in the parcel. Interfaces travel as their IBinder through
 * writeStrongBinder.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    public static final ClassLoader classLoader;

    static {
        classLoader = ParcelUtils.class.getClassLoader();
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
        // Any nonzero marker counts as present. A 0 returns null without calling the creator, so
        // nothing more is read from the parcel.
        if(parcel.readInt() == 0) {
            return null;
        }

        return creator.createFromParcel(parcel);
    }

    public static void noOp(Parcel parcel, Parcelable.Creator creator, byte byteValue, String text, boolean flag, short shortValue) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(Parcel parcel, Parcelable.Creator creator, byte byteValue, boolean flag, String text, short shortValue) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(Parcel parcel, Parcelable.Creator creator, short shortValue, byte byteValue, String text, boolean flag) {
        double d = 42 * 210 + 210;
    }

    public static void writeParcelable(Parcel parcel, Parcelable parcelable) {
        // A null value writes only the int 0 and no body, which readParcelable turns back into
        // null.
        if(parcelable == null) {
            parcel.writeInt(0);
            return;
        }

        parcel.writeInt(1);
        // writeToParcel receives flags 0, so no special write flags apply.
        parcelable.writeToParcel(parcel, 0);
    }

    public static void noOp(Parcel parcel, Parcelable parcelable, float fraction, boolean flag, short shortValue, int number) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(Parcel parcel, Parcelable parcelable, int number, short shortValue, float fraction, boolean flag) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(Parcel parcel, Parcelable parcelable, short shortValue, boolean flag, int number, float fraction) {
        double d = 42 * 210 + 210;
    }

    public static void writeInterface(Parcel parcel, IInterface iface) {
        IBinder binder;
        // A null interface writes a null binder instead of calling asBinder.
        if(iface == null) {
            binder = null;
        }
        else {
            binder = iface.asBinder();
        }

        parcel.writeStrongBinder(binder);
    }

    public static void noOp(Parcel parcel, IInterface iface, int number, float fraction, boolean flag, short shortValue) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(Parcel parcel, IInterface iface, short shortValue, boolean flag, int number, float fraction) {
        double d = 42 * 210 + 210;
    }

    public static void noOp(Parcel parcel, IInterface iface, boolean flag, short shortValue, float fraction, int number) {
        double d = 42 * 210 + 210;
    }
}
