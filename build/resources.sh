#!/usr/bin/env bash
# Makes R for the app and each AAR's package, and the resource package Robolectric loads, with Debian's aapt v1.
# The AARs' res/ are copied and rewritten first for the five things aapt v1 rejects (see ANDROID-BUILD.md).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt" >&2; exit 1; }
# Each AAR unpacked once; its classes (and any libs/*.jar) join target/classes, the test ones target/test-classes.
unpack() { # aar-file dir classes-dir
  [ "$2/.done" -nt "$1" ] && return; rm -rf "$2"; mkdir -p "$2" "$3"; (cd "$2" && jar xf "$OLDPWD/$1")
  for j in "$2"/classes.jar "$2"/libs/*.jar; do [ -f "$j" ] && (cd "$3" && jar xf "$OLDPWD/$j"); done; touch "$2/.done"
}
for f in "$T"/aars/*.aar; do unpack "$f" "$T/aar/$(basename "$f" .aar)" "$T/classes"; done
for f in "$T"/aars/test/*.aar; do unpack "$f" "$T/aar-test/$(basename "$f" .aar)" "$T/test-classes"; done
rm -rf "$T/libres" "$T/generated-sources/r" && mkdir -p "$T/libres" "$T/generated-sources/r" "$T/test-config/com/android/tools"
args=() pkgs=()
for aar in "$T"/aar/*/; do
  name=$(basename "$aar")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  [ -d "$aar/res" ] || continue
  cp -r "$aar/res" "$T/libres/$name"
  args+=(-S "$T/libres/$name")
done
perl build/aapt-compat.pl "$T/libres"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  "${assets[@]}" --auto-add-overlay -I "$T/android-all-14.jar" -F "$T/garnevel.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$T/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/garnevel.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=io.lightray.garnevel
PROPS
