#!/usr/bin/env bash
# Run by the build (generate-sources): unpacks the AARs that Maven copied to target/aars, puts
# their classes in target/classes, and has aapt make R for the app and for each library package.
set -e
cd target
mkdir -p aar classes generated-sources/r
res=''; pkgs=''
for f in aars/*.aar; do
  d=aar/$(basename "$f" .aar); mkdir -p "$d"; unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -q -o "$j" -d classes -x 'META-INF/*'; done
  if [ -d "$d/res" ]; then
    # aapt 1 doesn't know <id>
    sed -i 's/<id /<item type="id" /g' "$d"/res/values*/*.xml 2>/dev/null || true
    res="$res -S $d/res"
  fi
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -A ../src/main/assets \
  -J generated-sources/r -F resources.ap_ --extra-packages "${pkgs#:}" -S ../src/main/res $res
