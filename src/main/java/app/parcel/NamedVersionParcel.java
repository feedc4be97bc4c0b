/*
 * Value object that pairs a name with a version number, is parcelled in the safe-parcel format and
 * can serve as a map key. The version may come from a long field or a legacy int field, and
 * getVersion resolves the two. equals, hashCode, toString and writeToParcel all read through
 * getVersion, so two objects are equal when their names and resolved versions match, whatever
 * their legacy values.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.Objects;

public class NamedVersionParcel extends AbstractSafeParcelable {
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
        // The -1 marks the legacy field as unset. With this constructor getVersion returns the
        // given long, and if that long is itself -1 it returns -1 as well.
        this.legacyVersion = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof NamedVersionParcel) {
            NamedVersionParcel otherObj = (NamedVersionParcel) obj;
            // Null-safe name comparison, in which two null names count as equal.
            if (((getName() != null && getName().equals(otherObj.getName())) || (getName() == null && otherObj.getName() == null))
                    && getVersion() == otherObj.getVersion())
                return true;
        }
        return false ;
    }

    @Override
    public final int hashCode() {
        // Hashes the same name and resolved version that equals compares, which keeps the two
        // consistent.
        return Objects.hashCode(new Object[]{getName(), Long.valueOf(getVersion())});
    }


    @Override
    public final String toString() {
        Objects.ToStringHelper stringHelper = Objects.toStringHelper(this);
        stringHelper.add("name", getName());
        stringHelper.add("version", Long.valueOf(getVersion()));
        return stringHelper.toString();
    }

    public String getName(){
        return name;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int parcelPos = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, getName(), false);
        // Field 2 gets the raw legacy value and field 3 the resolved version. For example, name
        // "a" with legacy 7 and version -1 writes 7 to field 2 and 7 to field 3.
        SafeParcelWriter.writeInt(dest, 2, this.legacyVersion);
        SafeParcelWriter.writeLong(dest, 3, getVersion());
        SafeParcelWriter.finishObjectHeader(dest, parcelPos);
    }

    // Falls back to the legacy int version when no long version was set
    public long getVersion(){
        return version == -1L ? (long)legacyVersion : version;
    }
}
