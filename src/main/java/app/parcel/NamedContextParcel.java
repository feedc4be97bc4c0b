/*
 * Parcelable that carries a name, three flags and an Android Context across a binder, using the
 * safe-parcel format with field ids 1 to 5. A Context cannot be parcelled directly, so the
 * constructor unwraps it from an IObjectWrapper binder and writeToParcel wraps it again.
 * NamedContextParcelCreator reads the same ids and calls the package-private constructor.
 */
package app.parcel;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

public final class NamedContextParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedContextParcel> CREATOR = new NamedContextParcelCreator();

    private final String name;

    private final boolean primaryFlag;

    private final boolean secondaryFlag;

    private final Context context;

    private final boolean extraFlag;

    NamedContextParcel(String name, boolean primaryFlag, boolean secondaryFlag, IBinder contextBinder, boolean extraFlag) {
        this.name = name;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        // Unwraps the context passed across the binder
        this.context = (Context) ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(contextBinder));
        this.extraFlag = extraFlag;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int parcelPos = SafeParcelWriter.beginObjectHeader(dest);
        // Passing false leaves a null name out of the parcel instead of writing an empty field, so
        // the creator keeps its null default.
        SafeParcelWriter.writeString(dest, 1, name, false);
        SafeParcelWriter.writeBoolean(dest, 2, this.primaryFlag);
        SafeParcelWriter.writeBoolean(dest, 3, this.secondaryFlag);
        SafeParcelWriter.writeIBinder(dest, 4, (IBinder) ObjectWrapper.wrap(this.context),
                false);
        SafeParcelWriter.writeBoolean(dest, 5, this.extraFlag);
        SafeParcelWriter.finishObjectHeader(dest, parcelPos);
    }
}
