package app.parcel;

import android.content.Context;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class NamedContextParcel extends a4.a_2 {
    public static final Parcelable.Creator<NamedContextParcel> CREATOR = new NamedContextParcelCreator();

    private final String name;

    private final boolean primaryFlag;

    private final boolean secondaryFlag;

    private final Context context;

    private final boolean extraFlag;

    NamedContextParcel(String name, boolean primaryFlag, boolean secondaryFlag, IBinder b, boolean extraFlag) {
        this.name = name;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        // Unwraps the context passed across the binder
        this.context = (Context) f4.b_2.K0(f4.a_2.a_3.H0(b));
        this.extraFlag = extraFlag;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int parcelPos = a4.c_2.a(dest);
        a4.c_2.q(dest, 1, name, false);
        a4.c_2.c(dest, 2, this.primaryFlag);
        a4.c_2.c(dest, 3, this.secondaryFlag);
        a4.c_2.j(dest, 4, (IBinder) f4.b_2.l3(this.context),
                false);
        a4.c_2.c(dest, 5, this.extraFlag);
        a4.c_2.b(dest, parcelPos);
    }
}
