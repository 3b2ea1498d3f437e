#!/usr/bin/env bash
# Puts the unpacked AARs' classes on the classpath and links the app's resources with theirs
# (Debian's aapt v1): R.java for the app and each library, the resource APK, and Robolectric's
# test_config.properties. Run by Maven in generate-sources.
set -euo pipefail
base=$1
t=$base/target
aars=$t/aars
res=$t/aar-res
gen=$t/generated-sources/r
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$res" "$gen"
resargs=()
pkgs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$t/classes" -x 'META-INF/*' 2>/dev/null
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$t/classes" -x 'META-INF/*' 2>/dev/null; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    rm -rf "${res:?}/$name" && cp -r "$dir/res" "$res/$name"
    find "$res/$name" -name '*.xml' -path '*values*' -exec sed -i -E -e 's#<id name="([^"]+)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$res/$name" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    resargs+=(-S "$res/$name")
    pkgs+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${resargs[@]}" -A "$base/src/main/assets" -I "$fw" -F "$t/resources.ap_" \
  --extra-packages "$extra"
mkdir -p "$t/classes/com/android/tools"
cat > "$t/classes/com/android/tools/test_config.properties" <<EOT
android_resource_apk=$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.tordevio.criminallaw
EOT
