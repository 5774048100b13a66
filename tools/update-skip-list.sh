#!/usr/bin/env bash
# Developer tool: compiles, and appends each first-commit file that fails to compile to
# skip-list.txt (with its first error as the reason), until the build compiles.
# Take a file's line out of skip-list.txt, run this, and it comes back only if it still fails.
# Then it compiles once more with nothing skipped (in target/full) and writes those errors to
# target/full-errors.txt: the app's classes form one cycle through App and DaggerAppComponent, so a
# skipped file's own errors show only there.
#   tools/update-skip-list.sh [max rounds]
set -u
cd "$(dirname "$0")/.."
log=target/update-skip-list.log
for i in $(seq 1 "${1:-30}"); do
  mkdir -p target
  if mvn -q -B -o compile > "$log" 2>&1; then echo "compiles (round $i)"; break; fi
  python3 - "$log" <<'PY' || { tail -40 "$log"; exit 1; }
import re, sys
log = open(sys.argv[1]).read()
files = {}
for m in re.finditer(r'\[ERROR\] \S+?/target/staged-src/(\S+?\.(?:kt|java))(?::\s*\(|:\[)\d+[,:]\s*\d+\]?\)?\s*(.*)', log):
    files.setdefault('src/main/java/' + m.group(1), m.group(2).strip()[:100])
if not files:
    sys.exit(1)
with open('skip-list.txt', 'a') as f:
    for path, why in sorted(files.items()):
        f.write(f"{path}  # {why}\n")
print(len(files), 'files added to skip-list.txt')
PY
done

full=$PWD/target/full
mvn -q -B -o compile -Dbuild.dir="$full" -Dskip.list=/dev/null > "$full.log" 2>&1
grep -E '^\[ERROR\] /.*staged-src/' "$full.log" | grep -v ':\[[0-9]' | sed 's|^\[ERROR\] .*/staged-src/||' | sort -u > target/full-errors.txt
echo "with nothing skipped: $(wc -l < target/full-errors.txt) errors (target/full-errors.txt), by folder:"
sed -E 's#/[^/]*\.(kt|java).*##' target/full-errors.txt | sort | uniq -c | sort -rn | head -20
