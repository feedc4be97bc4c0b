package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class ModeParcel extends a4.a_2 {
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
     public final void writeToParcel(Parcel dest, int i) {
        int parcelPos = a4.c_2.a(dest);
        a4.c_2.c(dest, 1, this.isEnabled());
        a4.c_2.q(dest, 2, this.getLabel(), false);
        a4.c_2.k(dest,3, this.modeCode);
        a4.c_2.k(dest, 4, this.typeCode);
        a4.c_2.b(dest, parcelPos);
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
