#!/usr/bin/env bash
# The pending list (shared/BUILD.md): copies src/main/java to <build-dir>/src-main, leaving out the
# source files named in pending.txt (one path a line, relative to src/main/java), which wait for
# classes that are not written yet.       pending.sh <basedir> <build-dir>
set -euo pipefail
src=$1/src/main/java
dst=$2/src-main
rm -rf "$dst"
mkdir -p "$2"
cp -r "$src" "$dst"
if [ -f "$1/pending.txt" ]; then
  while read -r p; do
    if [ -n "$p" ]; then rm -f "$dst/$p"; fi
  done < "$1/pending.txt"
fi
