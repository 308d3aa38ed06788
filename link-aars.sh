#!/usr/bin/env bash
# Called by pom.xml at generate-sources: link-aars.sh AARS GEN AP_ CLASSES TEST_CLASSES
# Unpacks each AAR in AARS, puts the classes of its classes.jar into CLASSES (so on the compile and test
# class path), links src/main/res with each AAR's res through Debian's aapt into R (in GEN) and AP_, and
# writes the config through which Robolectric finds them.
set -euo pipefail
aars=$1 gen=$2 apk=$3 classes=$4 test_classes=$5
mkdir -p "$gen" "$classes" "$test_classes/com/android/tools"
res=() pkgs=()
for aar in "$aars"/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$classes"
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" -F "$apk" \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.drabemex.calendar\n' \
    "$apk" "$PWD/src/main/AndroidManifest.xml" > "$test_classes/com/android/tools/test_config.properties"
