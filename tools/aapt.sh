#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, then has Debian's aapt make R.java and the resource package.
set -e
T=${1:-target}
for f in $T/aar-files/*.aar $T/test-aar-files/*.aar; do
  d=${f%-files/*}/$(basename "$f" .aar)
  [ -d "$d" ] || { mkdir -p "$d"; unzip -qo "$f" -d "$d"; }
done
mkdir -p $T/generated-sources/r $T/assets
S=() P=
for d in $T/aar/*; do
  if [ -d "$d/res" ]; then S+=(-S "$d/res"); fi
  P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  --auto-add-overlay --extra-packages "${P#:}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/app.ap_
