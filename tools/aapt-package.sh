#!/usr/bin/env bash
# Build step (generate-sources): lays out the sources, unpacks the AARs, links the resources.
#  1. target/build-src: src/main/java less the files in left-out.txt, plus stubs/.
#  2. Each AAR (target/aar-files, target/test-aar-files) unzipped to target/aar/<name>; its classes.jar
#     and libs/*.jar into target/classes (test-only AARs into target/test-classes).
#  3. aapt2 compiles the libraries' res and src/main/res, links them against Debian's framework-res.apk
#     into target/resources.ap_ and writes R.java for the app and each library package.
#  4. test_config.properties hands the manifest and the apk to Robolectric.
set -euo pipefail
base=$1; target=$2; app_package=$3
AAPT2=/usr/lib/android-sdk/build-tools/debian/aapt2
FW=/usr/share/android-framework-res/framework-res.apk

# 1. sources
rm -rf "$target/build-src"; mkdir -p "$target/build-src"
cp -r "$base/src/main/java/." "$target/build-src/"
[ -d "$base/stubs" ] && cp -r "$base/stubs/." "$target/build-src/"
if [ -f "$base/left-out.txt" ]; then
  (cd "$target/build-src" && { grep -v "^#" "$base/left-out.txt" || true; } | sed "/^$/d" | xargs -r rm -f)
fi
find "$target/build-src" -type f ! -name '*.java' ! -name '*.kt' -delete

# 2. AARs
mkdir -p "$target/classes" "$target/test-classes" "$target/aar"
# what an earlier build compiled goes first, so that no class of a file now left out stays behind
if [ -f "$target/classes/META-INF/aar-stamps/all.list" ]; then
  (cd "$target/classes" && find . -type f ! -path './META-INF/aar-stamps/*' | sed 's#^\./##' | sort \
    | comm -23 - <(sort -u META-INF/aar-stamps/all.list) | xargs -r rm -f)
fi
unpack() { # aar, class dir
  local aar=$1 classes=$2 name; name=$(basename "$aar" .aar)
  local stamp="$classes/META-INF/aar-stamps/$name"
  [ -f "$stamp" ] && return 0
  rm -rf "$target/aar/$name"; mkdir -p "$target/aar/$name"
  unzip -q -o "$aar" -d "$target/aar/$name"
  mkdir -p "$(dirname "$stamp")"; : > "$stamp"
  for jar in "$target/aar/$name/classes.jar" "$target/aar/$name"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$classes"
    unzip -Z1 "$jar" | grep -v '/$' >> "$stamp"
  done
  cat "$stamp" >> "$(dirname "$stamp")/all.list"
}
for aar in "$target"/aar-files/*.aar; do [ -f "$aar" ] && unpack "$aar" "$target/classes"; done
for aar in "$target"/test-aar-files/*.aar; do
  [ -f "$target/aar-files/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

# 3. resources
flat="$target/aapt2-flat"; rm -rf "$flat" "$target/aar-res"; mkdir -p "$flat" "$target/aar-res"
link_args=(); packages=()
for dir in "$target"/aar/*/; do
  name=$(basename "$dir")
  [ -f "$target/aar-files/$name.aar" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
  [ -d "$dir/res" ] || continue
  staged="$target/aar-res/$name"; cp -r "$dir/res" "$staged"
  # qualifiers newer than the API-29 framework-res can't link
  for q in "$staged"/*-v[3-9][0-9]; do [ -d "$q" ] && [ "${q##*-v}" -gt 29 ] && rm -rf "$q"; done
  # androidx.core declares android:lStar (API 31) in its styleable ColorStateListItem
  find "$staged" -name '*.xml' -path '*values*' -exec sed -i '/<attr name="android:lStar"\/>/d' {} +
  if [ -n "$(ls -A "$staged")" ]; then
    "$AAPT2" compile --dir "$staged" -o "$flat/$name.zip"
    link_args+=(-R "$flat/$name.zip")
  fi
done
mkdir -p "$base/src/main/res"
if [ -n "$(ls -A "$base/src/main/res")" ]; then
  "$AAPT2" compile --dir "$base/src/main/res" -o "$flat/app.zip"
  link_args+=(-R "$flat/app.zip")
fi
rm -rf "$target/generated-sources/r"; mkdir -p "$target/generated-sources/r"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$app_package" | paste -sd: -)
"$AAPT2" link -o "$target/resources.ap_" -I "$FW" --manifest "$base/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${link_args[@]}" --java "$target/generated-sources/r" \
  --extra-packages "$extra" --no-version-vectors --stable-ids "$base/tools/stable-ids.txt"
# compiled library code reads ColorStateListItem_android_lStar: give it the value of the kept lStar entry
find "$target/generated-sources/r" -name R.java -exec \
  sed -i 's/^\(\s*\)public static final int ColorStateListItem_lStar=\([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar=\2;/' {} +
# the libraries' R classes are compiled here, once; only the app's R stays a source for the build
app_r="$target/generated-sources/r/${app_package//.//}/R.java"
lib_r=$(find "$target/generated-sources/r" -name R.java ! -path "$app_r")
if [ -n "$lib_r" ]; then
  javac -nowarn -d "$target/classes" $lib_r
  rm -f $lib_r
fi

# 4. Robolectric
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
EOF
