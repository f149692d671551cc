#!/usr/bin/env bash
# Build step (run by the pom in generate-sources): unpacks each AAR that Maven copied to
# target/aars, puts its classes.jar on the class path (target/classes; the test-only AARs in
# target/aar-test-classes), and runs Debian's aapt over the app's and the AARs' resources. It
# writes R for the app's packages and every AAR's that has resources, the linked resources file
# and the test_config.properties through which Robolectric reads them.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
# test-only AARs (Robolectric's): their group is androidx.test

mkdir -p "$target/classes" "$target/aar-test-classes" "$target/generated-sources/r"
res_args=(-S "$base/src/main/res")
packages=com.ralririo.app
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aars/$name"
    if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    fi
    out="$target/classes"
    [[ "$name" == androidx.test.* ]] && out="$target/aar-test-classes"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" -x 'META-INF/*' || [ $? -eq 11 ]
    [[ "$name" == androidx.test.* ]] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    fi
done

aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
    -A "$base/src/main/assets" \
    -I "$framework" --extra-packages "$packages" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"

config="$target/robolectric-config/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$base/src/main/assets
android_custom_package=com.cy.ganggang.bclp
PROPS
