#!/bin/bash
# Shell step of the build (run by maven-antrun in generate-sources):
#  1. explode the AARs that maven-dependency-plugin copied to target/aar-files/{main,test}
#  2. compile the app's res + every AAR's res with aapt (v1, Debian package `aapt`) against
#     Debian's framework-res.apk -> target/aapt/resources.ap_ and R.java for the app package
#     and for every AAR package (target/generated-sources/aapt)
#  3. write Robolectric's build-system properties (com/android/tools/test_config.properties)
# usage: aapt-res.sh <target-dir> <AndroidManifest.xml> <app-res-dir> <app-package> [app-assets-dir]
set -euo pipefail
T=$1; MANIFEST=$2; APPRES=$3; APPPKG=$4; APPASSETS=${5:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
# packages whose R class is NOT generated (the project ships its own R.java for them)
SKIP_R_PACKAGES=${SKIP_R_PACKAGES:-com.google.android.gms.maps}

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# 1. explode AARs (test/ gets only the AARs that are not already in main/)
for scope in main test; do
  rm -rf "$T/aars/$scope"; mkdir -p "$T/aars/$scope"
  for aar in "$T/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    if [ "$scope" = test ] && [ -e "$T/aar-files/main/$name.aar" ]; then continue; fi
    mkdir -p "$T/aars/$scope/$name"; (cd "$T/aars/$scope/$name" && jar xf "$aar")
  done
done
# aapt v1 cannot read some things AGP/aapt2-era AARs write into res/values*/*.xml:
#  <id name="x"/> (needs <item type="id" name="x"/>), and a format= on an android: attr inside
#  <declare-styleable> ("Attribute android:alpha has already been defined")
find "$T/aars/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
  s/<id\s+name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/<id\s+name="([^"]*)"\s*>\s*<\/id>/<item type="id" name="$1"\/>/g;
  s/<attr\s+format="[^"]*"\s+name="(android:[^"]*)"/<attr name="$1"/g;
  s/<attr\s+name="(android:[^"]*)"\s+format="[^"]*"/<attr name="$1"/g;'
# ... and forward references to ids (aapt2 resolves "@id/x" before the "@+id/x" that defines it)
find "$T/aars/main" -path '*/res/*' -not -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/"\@id\//"\@+id\//g'
echo "[aapt-res] exploded $(ls "$T/aars/main" | wc -l) main AARs, $(ls "$T/aars/test" | wc -l) test-only AARs"

# 2. aapt: app res first (highest priority), then the AARs' res as overlays
OUT=$T/aapt; GEN=$T/generated-sources/aapt
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT" "$GEN"
RES_ARGS=()
[ -d "$APPRES" ] && RES_ARGS+=(-S "$APPRES")
ASSET_ARGS=()
[ -n "$APPASSETS" ] && [ -d "$APPASSETS" ] && ASSET_ARGS+=(-A "$APPASSETS")
# put dependents before their dependencies where it matters (first -S wins on a clash)
ORDERED=$( (ls -d "$T"/aars/main/material-* "$T"/aars/main/navigation-ui-* "$T"/aars/main/appcompat-[0-9]* 2>/dev/null; ls -d "$T"/aars/main/*) | awk '!seen[$0]++')
PKGS=()
for d in $ORDERED; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES_ARGS+=(-S "$d/res")
  # an R class is needed for every library that has symbols (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | sed 's/package="\(.*\)"/\1/')
    PKGS+=("$pkg")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vxF "$APPPKG" | grep -vxF -f <(tr ': ' '\n\n' <<<"$SKIP_R_PACKAGES") | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  --min-sdk-version 21 --target-sdk-version 29 \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" \
  -J "$GEN" --extra-packages "$EXTRA" "${ASSET_ARGS[@]}" \
  -F "$OUT/resources.ap_"
cp "$MANIFEST" "$OUT/AndroidManifest.xml"
echo "[aapt-res] $(( ${#RES_ARGS[@]} / 2 )) res dirs -> $OUT/resources.ap_; R.java for $APPPKG + $(tr ':' '\n' <<<"$EXTRA" | wc -l) library packages"

# 3. Robolectric reads this from the test class path
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APPPKG
PROPS
