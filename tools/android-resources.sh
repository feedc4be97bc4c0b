#!/bin/bash
# Makes what the Android Gradle plugin would: unpacks the AARs that Maven copied into target/aars
# (their classes into target/classes), links src/main/res with every AAR's resources through
# Debian's aapt into target/resources.ap_, writes R for the app and for each library package, and
# tells Robolectric where the resources are.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP=com.pelrevio.status.saver.downloader
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
RES=(-S src/main/res)
PACKAGES=()
for aar in $T/aars/*.aar; do
  dir=$T/aar/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
  PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  if [ -d "$dir/res" ]; then
    # aapt v1 does not know three forms that aapt2 writes.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
    RES+=(-S "$dir/res")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" -I $FRAMEWORK \
  -J $T/generated-sources/r -F $T/resources.ap_
R=$T/generated-sources/r/${APP//.//}/R.java
sed -i -e 's/public final class R/public class R/' -e 's/public static final class/public static class/' $R
# Each library's R inherits the app's ids, as the Android build's merged R would give them.
for p in $(printf '%s\n' "${PACKAGES[@]}" | sort -u); do
  [ "$p" = "$APP" ] && continue
  mkdir -p $T/generated-sources/r/${p//.//}
  { echo "package $p;"; echo "public class R {"
    sed -n 's/.*public static class \([a-z_]*\) {.*/    public static class \1 extends '$APP'.R.\1 {}/p' $R
    echo "}"; } > $T/generated-sources/r/${p//.//}/R.java
done
echo "android_resource_apk=$(pwd)/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
