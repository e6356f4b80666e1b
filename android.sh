#!/usr/bin/env bash
# Maven runs this at generate-sources, after copying the AARs to target/aars. It puts each AAR's
# classes beside the app's (androidx.test ones beside the tests'), makes R and the resource APK
# with Debian's aapt, and tells Robolectric where the manifest and that APK are.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
for aar in $(find "$t/aars" -name '*.aar'); do
    dir=${aar%.aar}
    dir=$t/aar/${dir#$t/aars/}
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    case $aar in
        */androidx/*) out=$t/test-classes ;;
        *) out=$t/classes ;;
    esac
    unzip -qo "$dir/classes.jar" -d "$out"
done
lib=$t/aar/com/android/support
aapt package -f -m --auto-add-overlay \
    -I /usr/share/android-framework-res/framework-res.apk \
    -M src/main/AndroidManifest.xml -S src/main/res \
    -S "$lib/appcompat-v7/28.0.0/appcompat-v7-28.0.0/res" \
    -S "$lib/support-compat/28.0.0/support-compat-28.0.0/res" \
    -S "$lib/coordinatorlayout/28.0.0/coordinatorlayout-28.0.0/res" \
    --extra-packages android.support.v7.appcompat:android.support.compat:android.support.coordinatorlayout \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
    "$PWD/src/main/AndroidManifest.xml" "$t/resources.ap_" \
    > "$t/test-classes/com/android/tools/test_config.properties"
