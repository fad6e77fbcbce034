#!/bin/bash
# Build step run by Maven (generate-sources): filters the sources, puts the AAR classes on the class path,
# links the resources with Debian's aapt v1 and writes R classes plus Robolectric's test config.
set -euo pipefail
ROOT=$(pwd)
T=$ROOT/target
APP_PKG=com.talnoren.customizableclocks
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/aar"

# 1. Sources: src/main/java less the files listed in src/build/excluded.txt (one path a line, '#' comments).
rm -rf "$T/src-main"; mkdir -p "$T/src-main"
{ grep -v '^\s*#' src/build/excluded.txt || true; } | sed '/^\s*$/d' | sort -u > "$T/excluded.sorted"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./|src/main/java/|' | sort) > "$T/all-sources"
comm -23 "$T/all-sources" "$T/excluded.sorted" | sed 's|^src/main/java/||' > "$T/included-sources"
if [ -s "$T/included-sources" ]; then (cd src/main/java && xargs -a "$T/included-sources" cp --parents -t "$T/src-main"); fi

# 2. AARs: unpack once, classes into target/classes (test-only AARs into target/test-classes).
for aar in "$T"/aar-files/all/*.aar; do
  name=$(basename "$aar" .aar)
  d=$T/aar/$name
  dest=$T/classes; [ -f "$T/aar-files/main/$name.aar" ] || dest=$T/test-classes
  if [ ! -f "$d/.stamp" ] || [ "$aar" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF' 'META-INF/versions/*' -d "$dest"; done
    touch "$d/.stamp"
  fi
done

# 3. Resources: skipped when nothing they depend on changed.
STAMP=$T/res.stamp
if [ -f "$STAMP" ] && [ -f "$T/resources.ap_" ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml src/build -newer "$STAMP" 2>/dev/null)" ] \
   && [ "$(cat "$T/aar-list" 2>/dev/null)" = "$(ls "$T"/aar-files/main)" ]; then
  echo "android-res: resources unchanged"
else
  ls "$T"/aar-files/main > "$T/aar-list"
  [ -f "$T/framework-symbols.txt" ] || aapt dump resources "$FW" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\)\/\([^:]*\):.*/\1\/\2/p' | sort -u > "$T/framework-symbols.txt"
  rm -rf "$T/aar-res"; mkdir -p "$T/aar-res"
  RES_ARGS=(-S src/main/res)
  LIBS=()
  ordered=$( (ls "$T"/aar-files/main | grep -E '^com.google.android.material.material.aar$'; ls "$T"/aar-files/main | grep -E '^androidx.appcompat.appcompat.aar$'; ls "$T"/aar-files/main | grep -vE '^(com.google.android.material.material|androidx.appcompat.appcompat).aar$') )
  for f in $ordered; do
    name=${f%.aar}; d=$T/aar/$name
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$T/aar-res/$name/res"); fi
    [ -f "$d/R.txt" ] && [ -n "$pkg" ] && LIBS+=("$pkg=$d/R.txt")
  done
  java src/build/ResFilter.java "$T/framework-symbols.txt" "$T/aar" "$T/aar-res" $ordered
  RES_ARGS+=(-S "$T/aar-res/_compat/res")
  mkdir -p "$T/generated-sources/r"
  aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${RES_ARGS[@]}" \
    -I "$FW" -J "$T/generated-sources/r" --output-text-symbols "$T" -F "$T/resources.ap_"
  java src/build/RGen.java "$T/R.txt" "$T/generated-sources/r" "$APP_PKG" "${LIBS[@]}"
  find "$T/generated-sources/r" -name '*.java' > "$T/r-sources.txt"
  javac -nowarn --release 17 -d "$T/classes" @"$T/r-sources.txt"
  touch "$STAMP"
fi

# 4. Robolectric's view of the app.
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<CFG
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
CFG
