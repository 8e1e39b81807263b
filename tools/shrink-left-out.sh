#!/usr/bin/env bash
# Compiles the build again and again, adding each first-commit file with a compile error to
# left-out.txt, until the build compiles. Run it after bringing files back in (taking them out of
# left-out.txt) to find the ones that still don't compile.
set -uo pipefail
cd "$(dirname "$0")/.."
for round in $(seq 1 60); do
  mvn -B -o -q compile > target/shrink.log 2>&1 && { echo "compiles after $round round(s)"; exit 0; }
  bad=$(grep -oE '(file://)?/[^ :]*/target/build-src/[^ :]+\.(kt|java)' target/shrink.log \
        | sed -E 's#^(file://)?.*/target/build-src/##' | sort -u)
  [ -n "$bad" ] || { echo "build fails with no file to leave out:"; grep -m20 ERROR target/shrink.log; exit 1; }
  stubs=$(printf '%s\n' $bad | while read -r f; do [ -f "src/main/java/$f" ] || echo "$f"; done)
  [ -z "$stubs" ] || { echo "errors outside the first commit's files:"; printf '%s\n' $stubs; grep -m20 ERROR target/shrink.log; exit 1; }
  printf '%s\n' $bad >> left-out.txt
  sort -u -o left-out.txt left-out.txt
  echo "round $round: $(printf '%s\n' $bad | wc -l) file(s) left out"
done
