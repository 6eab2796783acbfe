#!/usr/bin/env bash
# Turns the AARs that Maven copied into <target>/aars into classes and resources, and runs aapt once for
# the app and every library package (see shared/android-build.md). Usage: build/aars.sh <target dir>
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
T=$(cd "${1:-$root/target}" && pwd)
FW=/usr/share/android-framework-res/framework-res.apk
cd "$root"

if [ ! -f "$T/aar-x/.done" ]; then
  rm -rf "$T/aar-x" "$T/aar-res"; mkdir -p "$T/aar-x" "$T/aar-res" "$T/classes"
  for n in refresh-layout-kernel refresh-header-material refresh-footer-ball; do
    java -cp "$T/jetifier/*" build/Jetify.java "$T/aars/$n.aar" "$T/aars/$n.jetified"
    mv "$T/aars/$n.jetified" "$T/aars/$n.aar"
  done
  for aar in "$T"/aars/*.aar; do
    n=$(basename "$aar" .aar); x="$T/aar-x/$n"
    unzip -qo "$aar" -d "$x"
    for jar in "$x/classes.jar" "$x"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qqo "$jar" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*'
    done
    if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then
      cp -r "$x/res" "$T/aar-res/$n"
      find "$T/aar-res/$n" -path '*/values*/*.xml' -exec sed -i \
        -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' {} +
      find "$T/aar-res/$n" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1 >> "$T/aar-x/packages"
  done
  touch "$T/aar-x/.done"
fi

# One aapt run: R for com.dratatra.ydzy and each library package; the app's res first (first -S wins).
gen=${R_OUT:-$T/generated-sources/r}
new=$T/r-new; rm -rf "$new"; mkdir -p "$new" "$gen"
res=(-S src/main/res)
[ -d stubs/res ] && res+=(-S stubs/res)
for d in "$T"/aar-res/*; do res+=(-S "$d"); done
pkgs=$(sort -u "$T/aar-x/packages" | grep -vx com.dratatra.ydzy | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I "$FW" -J "$new" -F "${AP_OUT:-$T/resources.ap_}" --extra-packages "$pkgs"

# R changes only when the resources do, so the compilers' incremental runs keep their work.
diff -rq "$new" "$gen" >/dev/null 2>&1 || { rm -rf "$gen"; mv "$new" "$gen"; }

# Robolectric finds the resources through this file on the test class path.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.dratatra.ydzy
PROPS
