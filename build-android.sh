#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by maven-antrun-plugin.
#   main: unpack the compile AARs (classes into target/classes, res beside them), then let
#         Debian's aapt make R for the app and each library package, and the resource APK
#         that Robolectric loads.
#   test: unpack the classes of the test-scope AARs (androidx.test) into target/test-classes.
set -euo pipefail
mode=$1
cd "$2"
target=target

unpack() { # $1 = folder of .aar files, $2 = class output folder, $3 = folder to unpack into
    mkdir -p "$2" "$3"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        dir="$3/$name"
        rm -rf "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -e "$jar" ] && unzip -q -o "$jar" -d "$2" -x 'META-INF/*'
        done
        # aapt v1 reads no aapt2-style <id name="x"/> in values
        find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    done
}

if [ "$mode" = test ]; then
    # leave out what the main class path already holds
    mkdir -p "$target/test-aars-only"
    rm -f "$target/test-aars-only"/*.aar
    for aar in "$target/test-aars"/*.aar; do
        [ -e "$aar" ] || continue
        [ -e "$target/aars/$(basename "$aar")" ] || cp "$aar" "$target/test-aars-only/"
    done
    unpack "$target/test-aars-only" "$target/test-classes" "$target/test-aar"
    exit 0
fi

unpack "$target/aars" "$target/classes" "$target/aar"

res_args=(-S src/main/res)
packages=()
for dir in "$target"/aar/*/; do
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -d "$dir/res" ] || [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    --min-sdk-version 21 --target-sdk-version 34 \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
