package app.parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class NamedContextParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = a4.b_2.y(parcel);
        String name = null;
        IBinder context = null;
        boolean primaryFlag = false;
        boolean secondaryFlag = false;
        boolean extraFlag = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int i = a4.b_2.r(parcel);
                switch (a4.b_2.l(i)) {
                    case 1:
                        name = a4.b_2.f(parcel, i);
                        break;
                    case 2:
                        primaryFlag = a4.b_2.m(parcel, i);
                        break;
                    case 3:
                        secondaryFlag = a4.b_2.m(parcel, i);
                        break;
                    case 4:
                        context = a4.b_2.s(parcel, i);
                        break;
                    case 5:
                        extraFlag = a4.b_2.m(parcel, i);
                        break;
                default:
                    a4.b_2.x(parcel, i);
                    break;
            }
        }
        a4.b_2.k(parcel, validateObjectHeader);
        return new NamedContextParcel(name, primaryFlag, secondaryFlag, context, extraFlag);
    }

    @Override
    public final Object[] newArray(int i) {
        return new NamedContextParcel[i];
    }
}
