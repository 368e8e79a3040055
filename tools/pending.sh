#!/usr/bin/env bash
# The pending list (shared/BUILD.md): copies src/main/java to <build-dir>/src-main, leaving out the
# source files named in pending.txt (one path a line, relative to src/main/java), which wait for
# classes that are not written yet.       pending.sh <basedir> <build-dir>
# PENDING_FILE=/dev/null builds every file, to see all that is still missing.
set -euo pipefail
src=$1/src/main/java
dst=$2/src-main
rm -rf "$dst"
mkdir -p "$2"
cp -r "$src" "$dst"
list=${PENDING_FILE:-$1/pending.txt}
if [ -f "$list" ]; then
  while read -r p; do
    if [ -n "$p" ]; then rm -f "$dst/$p"; fi
  done < "$list"
fi
