package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class NamedVersionParcel extends a4.a_2 {
    public static final Parcelable.Creator<NamedVersionParcel> CREATOR = new NamedVersionParcelCreator();

    private final String name;

    @Deprecated
    private final int legacyVersion;

    private final long version;

    public NamedVersionParcel(String name, int legacyVersion, long version) {
        this.name = name;
        this.legacyVersion = legacyVersion;
        this.version = version;
    }

    public NamedVersionParcel(String name, long version) {
        this.name = name;
        this.version = version;
        this.legacyVersion = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NamedVersionParcel) {
            NamedVersionParcel otherObj = (NamedVersionParcel) obj;
            if (((getName() != null && getName().equals(otherObj.getName())) || (getName() == null && otherObj.getName() == null))
                    && getVersion() == otherObj.getVersion())
                return true;
        }
        return false ;
    }

    @Override
    public final int hashCode() {
        return z3.m_2.b(new Object[]{getName(), Long.valueOf(getVersion())});
    }


    @Override
    public final String toString() {
        z3.m_2.a_2 stringHelper = z3.m_2.c(this);
        stringHelper.a("name", getName());
        stringHelper.a("version", Long.valueOf(getVersion()));
        return stringHelper.toString();
    }

    public String getName(){
        return name;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int parcelPos = a4.c_2.a(dest);
        a4.c_2.q(dest, 1, getName(), false);
        a4.c_2.k(dest, 2, this.legacyVersion);
        a4.c_2.n(dest, 3, getVersion());
        a4.c_2.b(dest, parcelPos);
    }

    // Falls back to the legacy int version when no long version was set
    public long getVersion(){
        return version == -1L ? (long)legacyVersion : version;
    }
}
