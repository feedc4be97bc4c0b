/*
 * Rebuilds NamedContextParcel objects from parcels written by its writeToParcel. createFromParcel
 * reads the object header to find the end offset. It then walks the field headers up to that
 * offset, storing each known field id in a local and skipping the rest. Finally it passes the
 * locals to the constructor, which unwraps the binder into a Context.
 */
package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class NamedContextParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        IBinder context = null;
        // Fields missing from the parcel keep these defaults: a parcel without ids 2, 3 or 5
        // yields false flags, and a missing name stays null.
        boolean primaryFlag = false;
        boolean secondaryFlag = false;
        boolean extraFlag = false;
        while (parcel.dataPosition() < end) {
            int i = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(i)) {
                    case 1:
                        name = SafeParcelReader.createString(parcel, i);
                        break;
                    case 2:
                        primaryFlag = SafeParcelReader.readBoolean(parcel, i);
                        break;
                    case 3:
                        secondaryFlag = SafeParcelReader.readBoolean(parcel, i);
                        break;
                    case 4:
                        context = SafeParcelReader.readIBinder(parcel, i);
                        break;
                    case 5:
                        extraFlag = SafeParcelReader.readBoolean(parcel, i);
                        break;
                default:
                    // Unknown ids are skipped by their recorded size, so a writer that adds fields
                    // does not break this reader.
                    SafeParcelReader.skipUnknownField(parcel, i);
                    break;
            }
        }
        // Throws if the read position does not land exactly on the header's end offset, which
        // catches a corrupt or mismatched layout.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NamedContextParcel(name, primaryFlag, secondaryFlag, context, extraFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NamedContextParcel[i];
    }
}
