#!/usr/bin/env bash
# Copies the first commit's sources into the build, less the files named in the skip list
# (Kotlin's sourceDirs can't exclude single files).
#   stage-sources.sh <src dir> <skip list> <staged dir>
# Skip list: one path a line relative to the repo root, then the reason; '#' starts a comment.
set -euo pipefail
src=$1; skip=$2; out=$3
root=$(dirname "$skip")
rm -rf "$out"; mkdir -p "$out"
cp -r "$src"/. "$out"/
sed -e 's/#.*//' "$skip" | awk 'NF {print $1}' | while read -r path; do
  rel=${path#src/main/java/}
  [ -e "$root/$path" ] || { echo "skip-list: no such file: $path" >&2; exit 1; }
  rm -f "$out/$rel"
done
echo "stage-sources: $(find "$out" -type f | wc -l) files staged"
