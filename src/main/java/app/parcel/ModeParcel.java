/*
 * Immutable parcelable holding an enabled flag, a label, a mode code and a type code, written in
 * the safe-parcel format under field ids 1 to 4. The constructor passes each code through its
 * normalizer before storing it. getMode and getType pass the stored value through the normalizer
 * again when read. CREATOR rebuilds instances on the receiving side.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ModeParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ModeParcel> CREATOR = new ModeParcelCreator();

    private final boolean enabled;

    private final String label;

    private final int modeCode;

    private final int typeCode;

    ModeParcel(boolean enabled, String label, int modeCode, int typeCode) {
        this.enabled = enabled;
        this.label = label;
        // Codes are stored zero-based
        this.modeCode = ModeCodes.normalize(modeCode) - 1;
        this.typeCode = TypeCodes.normalize(typeCode) - 1;
    }

    public final String getLabel(){
        return label;
    }
    @Override
     public final void writeToParcel(Parcel dest, int flags) {
        int parcelPos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeBoolean(dest, 1, this.isEnabled());
        SafeParcelWriter.writeString(dest, 2, this.getLabel(), false);
        // The stored codes are written as held rather than through getMode or getType, so the
        // parcel carries the zero-based values.
        SafeParcelWriter.writeInt(dest,3, this.modeCode);
        SafeParcelWriter.writeInt(dest, 4, this.typeCode);
        SafeParcelWriter.finishObjectHeader(dest, parcelPos);
    }

    public final boolean isEnabled(){
        return enabled;
    }

    public final int getType(){
        return TypeCodes.normalize(typeCode);
    }

    public final int getMode(){
        return ModeCodes.normalize(modeCode);
    }
}
