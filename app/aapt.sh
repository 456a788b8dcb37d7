#!/usr/bin/env bash
# Makes R (app and library packages) and the resource apk Robolectric loads, with Debian's aapt.
set -euo pipefail
root=$1
target=$2
res=${RES_DIR:-$root/src/main/res}
libs="$root/android-libs/target/aar-packages.txt"
mkdir -p "$target/generated-sources/r"
args=()
while read -r pkg dir; do args+=(-S "$dir"); done < "$libs"
aapt package -f -m --auto-add-overlay \
  --extra-packages "$(awk '{print $1}' "$libs" | paste -sd:)" \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$res" "${args[@]}" -A "$root/android-libs/target/assets" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
