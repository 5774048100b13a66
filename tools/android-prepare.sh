#!/usr/bin/env bash
# Prepares Android library (AAR) dependencies and app resources for a Maven-only build.
# Run by exec-maven-plugin at generate-sources (see pom.xml); needs Debian's `aapt` and
# `android-framework-res` packages.
#
#   android-prepare.sh <build dir> <app package> <manifest> <app res dir> [framework-res.apk]
#
# Input (put there by maven-dependency-plugin:copy-dependencies):
#   <build dir>/aar/main/*.aar   AARs of scope compile/provided (main code)
#   <build dir>/aar/test/*.aar   AARs of scope test/runtime (e.g. androidx.test:monitor)
# Output:
#   <build dir>/aars/<name>/                 each AAR exploded (classes.jar, res/, AndroidManifest.xml, ...)
#   <build dir>/classes/                     classes of every main AAR (classes.jar + libs/*.jar)
#   <build dir>/test-classes/                classes of every test AAR
#   <build dir>/generated-sources/aapt/      R.java for the app package and every library package
#   <build dir>/app.ap_                      binary resources + manifest (for Robolectric)
set -euo pipefail

build=$1
app_pkg=$2
manifest=$3
app_res=$4
framework=${5:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework not found: apt-get install android-framework-res" >&2; exit 1; }

extract() { # extract <zip> <dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}

res_args=()
extra_pkgs=()
for scope in main test; do
  case $scope in main) classes="$build/classes" ;; test) classes="$build/test-classes" ;; esac
  mkdir -p "$classes"
  for aar in "$build/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar)
    dir="$build/aars/$name"
    rm -rf "$dir"
    extract "$aar" "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && extract "$jar" "$classes"
    done
    if [ "$scope" = main ] && [ -d "$dir/res" ]; then
      res_args+=(-S "$dir/res")
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && extra_pkgs+=("$pkg")
    fi
  done
  rm -f "$classes/META-INF/MANIFEST.MF"
done

gen="$build/generated-sources/aapt"
rm -rf "$gen"
mkdir -p "$gen"
extra_pkgs+=(com.apps.twelve.floor.salondemo com.apps.twelve.floor.authorization)
extra=$(IFS=:; echo "${extra_pkgs[*]}")

# App res first: with several -S the leftmost wins, the others are overlays.
aapt package -f -m \
  --auto-add-overlay \
  --no-version-vectors \
  --custom-package "$app_pkg" \
  ${extra:+--extra-packages "$extra"} \
  -M "$manifest" \
  -S "$app_res" "${res_args[@]}" \
  -I "$framework" \
  -J "$gen" \
  -F "$build/app.ap_"

echo "android-prepare: ${#extra_pkgs[@]} library packages, R in $gen, resources in $build/app.ap_"
