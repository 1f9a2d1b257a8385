#!/usr/bin/env bash
# Build step run by maven-antrun in `initialize`: puts the classes of the AAR libraries on the class
# path (target/classes for main, target/test-classes for tests) and packages the Android resources
# with Debian's aapt into target/resources.ap_, generating the libraries' R classes.
set -euo pipefail
rm -rf target/app-src   # the copy of the sources in the build is made anew each time
T=target
FW=/usr/share/android-framework-res/framework-res.apk

unpack() { # <dir of .aar files> <classes dir>
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    if [ "$1" != $T/aars/main ] && [ -f $T/aars/main/$(basename "$aar") ]; then continue; fi
    d=$T/aar-x/$(basename "$aar" .aar)
    if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -q -o "$aar" -d "$d"; fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
    done
  done
}
unpack $T/aars/main $T/classes
unpack $T/aars/test $T/test-classes

# Library resources: aapt v1 does not know <id name=".."/>, and the API-29 framework lacks android:lStar.
res_args=(-S src/main/res)
pkgs=()
for d in $T/aar-x/*/; do
  n=$(basename "$d")
  [ -d "$d/res" ] || continue
  # The committed androidx/recyclerview/R.java and androidx/viewpager/R.java are those libraries' R:
  # their resources stay out of the table.
  case $n in androidx.recyclerview.*|androidx.viewpager.*) continue ;; esac
  [ -f "$T/aars/main/$n.aar" ] || continue
  r=$T/aar-res/$n
  if [ ! -d "$r" ]; then
    mkdir -p "$r"; cp -r "$d/res" "$r/"
    find "$r" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' -e '/android:lStar/d' {} +
  fi
  res_args+=(-S "$r/res")
  if [ -f "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
gen=$T/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen"
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -v '^$' | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml -I "$FW" \
  "${res_args[@]}" --extra-packages "$extra" -J "$gen" -F $T/resources.ap_
# The committed R.java of the app is the R that is compiled.
rm -f "$gen"/com/github/solridex/wholphin/R.java

# Robolectric: the app's binary resources and manifest
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<CFG
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.github.solridex.wholphin
CFG
