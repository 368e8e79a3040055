#!/usr/bin/env bash
# Android resource step of the plain-Maven build (no Gradle, no Android SDK).
# Called by exec-maven-plugin in generate-sources:   android-res.sh <basedir> <build-dir>
#
# Inputs (written earlier in the same mvn run by maven-dependency-plugin:list):
#   <build-dir>/aar/main.list   compile/runtime AARs, pom order   ("   g:a:aar:v:scope:/abs/path.aar")
#   <build-dir>/aar/test.list   test-only AARs (androidx.test:monitor ... pulled in by Robolectric)
# Outputs:
#   <build-dir>/aar/{main,test}/<g.a-v>/        unpacked AARs, res/ rewritten by aapt1-compat.sh
#   <build-dir>/classes, <build-dir>/test-classes  classes.jar + libs/*.jar of those AARs, unzipped
#                                               (javac, kotlinc and surefire already look there)
#   <build-dir>/generated-sources/r-app/        R.java of the app package   (kotlinc + javac)
#   <build-dir>/generated-sources/r-libs/       R.java of every AAR package (javac)
#   <build-dir>/android/resources.ap_           binary resources: resources.arsc + compiled XML + manifest
#   <build-dir>/android/R.txt                   merged symbol table
#   <build-dir>/generated-test-resources/robolectric/com/android/tools/test_config.properties
# Needs: bash, sed, awk, find, xargs, cmp (coreutils/diffutils), Debian packages aapt and
#        android-framework-res; unzip if installed (else the JDK's jar tool).
set -euo pipefail
export LC_ALL=C

SCRIPT_DIR=$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)
BASEDIR=$(cd "$1" && pwd)
BUILD=$(mkdir -p "$2" && cd "$2" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=${ANDROID_MANIFEST:-$BASEDIR/src/main/AndroidManifest.xml}
APP_RES=${ANDROID_RES:-$BASEDIR/src/main/res}
APP_ASSETS=${ANDROID_ASSETS:-$BASEDIR/src/main/assets}
OUT=$BUILD/android
GEN_APP=$BUILD/generated-sources/r-app
GEN_LIBS=$BUILD/generated-sources/r-libs
CFG_DIR=$BUILD/generated-test-resources/robolectric/com/android/tools

die() { echo "android-res.sh: $*" >&2; exit 1; }
command -v "$AAPT" >/dev/null || die "'$AAPT' not found: apt-get install aapt android-framework-res"
[ -f "$FRAMEWORK_RES" ] || die "$FRAMEWORK_RES missing: apt-get install android-framework-res"
APP_PKG=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
[ -n "$APP_PKG" ] || die "no package=\"...\" in $MANIFEST"

# ---- 0. "type/name" of every resource of the API 29 framework-res.apk (used by aapt1-compat.sh) ---
FW_RES_LIST=$BUILD/aar/framework-resources.txt
if [ ! -s "$FW_RES_LIST" ] || [ "$FRAMEWORK_RES" -nt "$FW_RES_LIST" ]; then
  mkdir -p "$BUILD/aar"
  "$AAPT" dump resources "$FRAMEWORK_RES" \
    | sed -n 's#^ *spec resource 0x[0-9a-f]* android:\([a-z]*/[^:]*\):.*#\1#p' | sort -u > "$FW_RES_LIST"
fi

# ---- 1. unpack the AARs ---------------------------------------------------------------------------
unzip_to() {  # <archive> <dest-dir>
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}
# an unpacked AAR is reused only if it came from the same file through the same rewrite rules
STAMP="$(cksum < "$SCRIPT_DIR/aapt1-compat.sh") $(cksum < "$SCRIPT_DIR/inline-macros.awk") ${ANDROID_RES_NORMALIZE:-1}"
aar_dirs=()
unpack_aars() {  # <list-file> <unpack-root> <classes-dir>; sets aar_dirs (list order)
  local name file dir
  aar_dirs=()
  mkdir -p "$2" "$3"
  [ -f "$1" ] || return 0
  while read -r name file; do
    [ -n "$name" ] || continue
    dir=$2/$name
    if [ ! -f "$dir/.unpacked" ] || [ "$file" -nt "$dir/.unpacked" ] || [ "$(cat "$dir/.unpacked")" != "$STAMP" ]; then
      rm -rf "$dir" "$3/.aar-$name"
      unzip_to "$file" "$dir"
      : > "$dir/.shim-attrs"
      if [ -d "$dir/res" ] && [ "${ANDROID_RES_NORMALIZE:-1}" != 0 ]; then
        bash "$SCRIPT_DIR/aapt1-compat.sh" "$dir/res" "$FW_RES_LIST" "$dir/.shim-attrs"
      fi
      echo "$STAMP" > "$dir/.unpacked"
    fi
    if [ ! -f "$3/.aar-$name" ]; then
      for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$j" ]; then unzip_to "$j" "$3"; fi
      done
      touch "$3/.aar-$name"
    fi
    aar_dirs+=("$dir")
  done < <(sed -n 's/ -- .*$//; s/^[[:space:]]*\([^:[:space:]]*\):\([^:]*\):aar:\([^:]*\):[^:]*:\(.*\.aar\)$/\1.\2-\3 \4/p' "$1")
}
unpack_aars "$BUILD/aar/test.list" "$BUILD/aar/test" "$BUILD/test-classes"
unpack_aars "$BUILD/aar/main.list" "$BUILD/aar/main" "$BUILD/classes"   # only these take part in res merging

# ---- 2. resource dirs and library packages --------------------------------------------------------
# aapt: the FIRST -S dir wins. App first, then the AARs in pom order (the lock list is generated
# topologically: a library before its dependencies, as Gradle's merger orders them).
res_args=(-S "$APP_RES")
declare -A pkg_rtxt=()   # java package -> R.txt files of the AARs that have it
pkgs=()
shims=()
for d in "${aar_dirs[@]}"; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  # exoplayer-ui 2.x is there only for a field type; its res clash with media3-ui's (same attrs)
  case "$d" in */com.google.android.exoplayer.*) continue ;; esac
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [ -f "$d/R.txt" ]; then
    [ -n "${pkg_rtxt[$pkg]-}" ] || pkgs+=("$pkg")
    pkg_rtxt[$pkg]="${pkg_rtxt[$pkg]-} $d/R.txt"
  fi
  while read -r x; do [ -n "$x" ] && shims+=("$x"); done < "$d/.shim-attrs"
done

rm -rf "$OUT"
mkdir -p "$OUT/compat-res/values" "$OUT/gen" "$GEN_APP" "$GEN_LIBS" "$CFG_DIR"
# data-binding layouts: aapt v1 knows no <layout>/<data>, so (as the data-binding compiler does) the
# copy handed to aapt keeps only the root view, which carries its "layout/<name>_0" tag
cp -r "$APP_RES" "$OUT/app-res"
res_args[1]=$OUT/app-res
for f in $(grep -l '^<layout' "$OUT"/app-res/layout*/*.xml || true); do
  sed -i -e '/^<layout/,/<\/data>/d' -e '/^<\/layout>/d' \
    -e '0,/^ *<[A-Za-z][A-Za-z0-9.]*/s//& xmlns:android="http:\/\/schemas.android.com\/apk\/res\/android" xmlns:app="http:\/\/schemas.android.com\/apk\/res-auto"/' "$f"
done
# framework attrs that API 29 lacks but <declare-styleable>s use (android:lStar ...) become app attrs
# "android_X", so that R.styleable.Foo_android_X still exists for the library code
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  if [ ${#shims[@]} -gt 0 ]; then
    printf '%s\n' "${shims[@]}" | sort -u | while read -r x; do
      echo "    <attr name=\"android_$x\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>"
    done
  fi
  echo '</resources>'
} > "$OUT/compat-res/values/aapt1-compat-attrs.xml"
res_args+=(-S "$OUT/compat-res")
asset_args=()
if [ -d "$APP_ASSETS" ]; then asset_args=(-A "$APP_ASSETS"); fi

# ---- 3. aapt: merged resource table, binary resource APK, app R.java, R.txt -------------------------
if ! "$AAPT" package -f -m --auto-add-overlay \
    -M "$MANIFEST" -I "$FRAMEWORK_RES" "${res_args[@]}" "${asset_args[@]}" \
    -J "$OUT/gen" --output-text-symbols "$OUT" -F "$OUT/resources.ap_" > "$OUT/aapt.log" 2>&1; then
  grep -v '^warning:' "$OUT/aapt.log" | grep -v 'has no default translation' | head -50 >&2
  die "aapt failed (full log: $OUT/aapt.log)"
fi

# ---- 4. R classes (only replaced when changed, so javac's stale check can skip them) --------------
update() {  # <new-file> <target>
  mkdir -p "$(dirname "$2")"
  if cmp -s "$1" "$2"; then rm -f "$1"; else mv -f "$1" "$2"; fi
}
app_dir=${APP_PKG//.//}
update "$OUT/gen/$app_dir/R.java" "$GEN_APP/$app_dir/R.java"
rm -rf "$OUT/gen"
# Library R classes (androidx.appcompat.R ...) get the symbols of their own R.txt with the ids of the
# merged table, like AGP does (aapt --extra-packages would write a full 2 MB R.java per package).
declare -A wanted=()
for pkg in "${pkgs[@]}"; do
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" -f "$SCRIPT_DIR/gen-lib-r.awk" "$OUT/R.txt" ${pkg_rtxt[$pkg]} > "$OUT/R.java.tmp" 2>>"$OUT/gen-lib-r.log"
  update "$OUT/R.java.tmp" "$GEN_LIBS/${pkg//.//}/R.java"
  wanted["$GEN_LIBS/${pkg//.//}/R.java"]=1
done
while IFS= read -r f; do   # R classes of libraries no longer in the pom
  [ -n "${wanted[$f]-}" ] || rm -f "$f"
done < <(find "$GEN_LIBS" -name R.java)

# ---- 5. Robolectric build-system properties (read from the test classpath) ------------------------
cp "$MANIFEST" "$OUT/AndroidManifest.xml"
{
  echo "android_merged_manifest=$OUT/AndroidManifest.xml"
  echo "android_resource_apk=$OUT/resources.ap_"
  echo "android_custom_package=$APP_PKG"
} > "$OUT/test_config.properties"
update "$OUT/test_config.properties" "$CFG_DIR/test_config.properties"

echo "android-res.sh: $APP_PKG + ${#pkgs[@]} library R classes, $(( ${#res_args[@]} / 2 - 2 )) library res dirs, $(grep -c '^warning\|: warning' "$OUT/aapt.log" || true) aapt warnings -> $OUT/resources.ap_"
