#!/bin/sh
# Build step (run by the pom in generate-sources): puts the classes of every AAR onto the class path
# and makes R, for the app and for every library package, with Debian's aapt.
#   $1 = project folder, $2 = build folder, $3 = framework-res.apk
set -e
base=$1; out=$2; fw=$3
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/aar-x"
res=""; pkgs=""
for f in "$out"/aar/*.aar; do
  n=$(basename "$f" .aar); d="$out/aar-x/$n"
  if [ ! -f "$d.done" ] || [ "$f" -nt "$d.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out/classes" -x 'META-INF/*'
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out/classes" -x 'META-INF/*'; done
    case "$n" in *material-tap-target-prompt)  # its iconTint attrs clash with the support library's: keep those
      sed -i '/<attr format="reference" name="iconTint"\/>/d; /<attr format="enum" name="iconTintMode">/,/<\/attr>/d' "$d/res/values/values.xml";;
    esac
    touch "$d.done"
  fi
  [ -d "$d/res" ] && res="$res -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs="$pkgs:$p"
done
assets=""; [ -d "$base/src/main/assets" ] && assets="-A $base/src/main/assets"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $res \
  $assets -I "$fw" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "${pkgs#:}"
