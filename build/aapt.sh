#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): puts each unpacked AAR's classes on the class
# path (target/classes, or target/test-classes for test-only AARs) and has Debian's aapt compile
# src/main/res with every AAR's res into R.java for com.galvotix and each library package, and
# into the resource apk that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=() pkgs=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    # this aapt knows <item type="id"> but not the newer <id> tag
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    # nor material's layouts that name an id before declaring it, nor constraintlayout 2's barrierMargin
    for f in "$dir"/res/layout/material_clock_period_toggle.xml "$dir"/res/layout/material_timepicker_dialog.xml; do
      [ -f "$f" ] && sed -i 's|"@id/|"@+id/|g' "$f"
    done
    [ -f "$dir/res/layout/material_timepicker_dialog.xml" ] && sed -i '/barrierMargin/d' "$dir/res/layout/material_timepicker_dialog.xml"
  fi
  dest="$T/classes"
  case "$name" in monitor-*|junit-1*|core-1.[0-9]*.[0-9]-test*) dest="$T/test-classes";; esac
  if [ -f "$dir/classes.jar" ] && [ ! -f "$dir/.unzipped" ]; then
    unzip -qo "$dir/classes.jar" -d "$dest" -x 'META-INF/*'
    touch "$dir/.unzipped"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.galvotix
PROPS
