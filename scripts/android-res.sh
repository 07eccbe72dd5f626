#!/usr/bin/env bash
# Usage: android-res.sh <target-dir> <app-package> <extra-app-package> <framework-res.apk> <project-dir>
# Unpacks the AARs listed in target/aars-*.txt into target/classes (test-only ones into target/test-classes),
# relocates target/arch/* to android.arch.*, runs aapt -> target/generated-sources/r + target/resources.ap_
set -euo pipefail
T=$1; APP_PKG=$2; EXTRA_PKG=$3; FW=$4; BASE=$5
GEN=$T/generated-sources/r
mkdir -p "$T/aars" "$GEN" "$T/classes" "$T/test-classes"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t main_aars < <(split "$T/aars-main.txt")
mapfile -t all_aars  < <(split "$T/aars-all.txt")

res_args=(-S "$BASE/src/main/res")
pkgs=("$EXTRA_PKG")

unpack() { # $1 aar -> echoes dir
  local dir=$T/aars/$(basename "$1" .aar)
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$1")
    touch "$dir/.done"
  fi
  echo "$dir"
}
copy_classes() { # $1 aar dir, $2 classes dir
  local j
  for j in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$2" && jar xf "$j" && rm -rf META-INF); fi
  done
}

for aar in "${main_aars[@]}"; do
  dir=$(unpack "$aar")
  copy_classes "$dir" "$T/classes"
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
  if [ -n "$pkg" ] && [[ " ${pkgs[*]} " != *" $pkg "* ]]; then pkgs+=("$pkg"); fi
done
for aar in "${all_aars[@]}"; do
  case " ${main_aars[*]} " in *" $aar "*) continue;; esac
  dir=$(unpack "$aar")
  copy_classes "$dir" "$T/test-classes"
done

if compgen -G "$T/arch/*" >/dev/null; then
  java --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED \
       --add-exports java.base/jdk.internal.org.objectweb.asm.commons=ALL-UNNAMED \
       "$BASE/scripts/Relocate.java" "$T/classes" "$T"/arch/*
fi

extra=$(IFS=:; echo "${pkgs[*]}")

echo "aapt: ${#res_args[@]} res args, extra packages: $extra"
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" \
  "${res_args[@]}" \
  -J "$GEN" \
  --custom-package "$APP_PKG" \
  --extra-packages "$extra" \
  -F "$T/resources.ap_"

# assets: not via aapt -A (aapt 1 rejects non-ASCII names: "Invalid filename.  Unable to add.");
# added with the JDK jar tool (UTF-8 entry names); LC_ALL=C.UTF-8 so the JVM can read non-ASCII file names.
if [ -d "$BASE/src/main/assets" ]; then
  (cd "$BASE/src/main" && LC_ALL=C.UTF-8 jar uMf "$T/resources.ap_" assets)
fi
