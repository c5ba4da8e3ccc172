#!/usr/bin/env bash
# Build step (generate-sources): copies the sources that enter the build, unpacks the AARs onto the class
# path and runs Debian's aapt (v1) for R.java and the resource package that Robolectric reads.
# usage: generate-sources.sh <target dir>
set -euo pipefail
T=$1
B=$(cd "$T/.." && pwd)
AARS=$T/aars; GEN=$T/generated-sources/r; CLASSES=$T/classes; SRC=$T/app-src

# 1. src/main/java less the files that README.md's "Left out of the build" list names (Java and Kotlin alike)
rm -rf "$SRC"; mkdir -p "$SRC"; cp -r "$B/src/main/java/." "$SRC/"
shopt -s globstar nullglob
sed -n '/^## Left out of the build/,/^## /p' "$B/README.md" | sed -n 's/^- `src\/main\/java\/\([^`]*\)`.*/\1/p' |
while read -r pattern; do
  for f in "$SRC"/$pattern; do rm -rf "$f"; done
done
shopt -u globstar nullglob

# 2. and 3. run again only when the resources, the manifest or the AARs changed
if [ -f "$T/app.ap_" ] && [ -z "$(find "$B/src/main/res" "$B/src/main/AndroidManifest.xml" "$B/pom.xml" -newer "$T/app.ap_" | head -1)" ]; then
  exit 0
fi

# 2. the AARs: classes (and libs/*.jar) straight into target/classes
rm -rf "$AARS" "$GEN"; mkdir -p "$AARS" "$GEN" "$CLASSES"
for f in "$T"/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar); mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$CLASSES"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$CLASSES"; done
done

# 3. aapt: R for the app, its two modules and every AAR package; target/app.ap_ for Robolectric
RES_ARGS=(); PKGS="com.peltelin.likery:com.cyroren.video.ad.provider"
for d in "$AARS"/*/; do
  [ -d "$d/res" ] && RES_ARGS+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != com.google.firebase.icing ] && PKGS="$PKGS:$p"
done
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${RES_ARGS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$PKGS" -J "$GEN" -F "$T/app.ap_"
