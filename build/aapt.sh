#!/usr/bin/env bash
# Unpacks the AARs that copy-dependencies put in target/aars (and target/test-aars): their classes
# go on the class paths, their resources beside src/main/res into one aapt run, which makes R for
# the app and each library package and packs the resources Robolectric loads (target/app.ap_).
set -euo pipefail
framework="$1"
t=target
mkdir -p $t/aar $t/classes $t/test-classes $t/generated-sources/r
res=(-S src/main/res); pkgs=()
for aar in $t/aars/*/*.aar $t/test-aars/*/*.aar; do
  name=$(basename "$aar" .aar); dir=$t/aar/$name
  case "$aar" in $t/test-aars/*) [ -e "$t/aars/$(basename "$(dirname "$aar")")" ] && continue; dest=$t/test-classes;; *) dest=$t/classes;; esac
  if [ ! -d "$dir" ]; then
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$dest" -x 'META-INF/*'; done
    [ -d "$dir/res" ] && { grep -rl '<id name=' "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g'
  fi
  [ "$dest" = $t/classes ] || continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" "${res[@]}" \
  -J $t/generated-sources/r --extra-packages "$extra" -F $t/app.ap_
