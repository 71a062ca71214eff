#!/usr/bin/env bash
# Prepares the Android parts of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unpacks every AAR that maven-dependency-plugin copied into target/aars: its classes go to
#     target/classes, its res/ to target/aar/<name>/res (rewritten where it uses AAPT2-only syntax);
#  2. runs aapt over src/main/res and the AARs' res: R classes into target/generated-sources/r,
#     the resource table into target/resources.ap_, and Robolectric's test_config.properties;
#  3. links every source of src/main/java and stubs/lib, less the excluded ones ($1, from pom.xml),
#     into target/sources, which the Kotlin and Java compilers read.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
EXCLUDES="${1:-}"
mkdir -p $T/classes $T/aar $T/generated-sources/r $T/test-classes/com/android/tools

# 1. AARs
extra=()
resargs=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar/$name
    if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
        rm -rf "$dir"; mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true
        done
        if [ -d "$dir/res" ]; then
            # aapt v1 does not know AAPT2-only syntax: rewrite it
            find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
                -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#<macro name="[^"]*">[^<]*</macro>##g' \
                -e 's#(<attr name="android:[^"]+") format="[^"]+"#\1#g' \
                -e 's#<dimen name="([^"]+)">([0-9.]+)%</dimen>#<item name="\1" type="dimen" format="float">0.\2</item>#g'
            (grep -rl '@macro/' "$dir/res" || true) | xargs -r rm -f
            # a layout that names @id/x before it declares @+id/x
            find "$dir/res" -path '*layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#"@id/#"@+id/#g'
        fi
        touch "$dir/.done"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        resargs+=(-S "$dir/res")
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && extra+=("$pkg")
    fi
done
# the remote-assistance SDK's resources stand in src/main/res under its own R
extra+=(com.zoho.assist.customer)

# 2. aapt
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml -S src/main/res "${resargs[@]}" \
    $( [ -d src/main/assets ] && echo "-A src/main/assets" ) \
    -I $T/android-all-link.jar \
    --custom-package app.veltafen.companionapp \
    -J $T/generated-sources/r -F $T/resources.ap_ \
    --extra-packages "$(IFS=:; echo "${extra[*]}")"
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=app.veltafen.companionapp
PROPS

# 3. sources
rm -rf $T/sources; mkdir -p $T/sources
IFS=',' read -ra ex <<< "$(echo "$EXCLUDES" | tr -d ' \n\t')"
for root in src/main/java stubs/lib; do
    [ -d "$root" ] || continue
    (cd "$root" && find . -type f \( -name '*.kt' -o -name '*.java' \)) | sed 's#^\./##' | while read -r f; do
        skip=
        for e in "${ex[@]}"; do
            [ -z "$e" ] && continue
            case "$f" in "$e"*) skip=1;; esac
        done
        [ -n "$skip" ] && continue
        mkdir -p "$T/sources/$(dirname "$f")"
        ln -sf "$(pwd)/$root/$f" "$T/sources/$f"
    done
done
