#!/usr/bin/env bash
# Does at generate-sources what the Android build tools would: puts the AARs' classes on the class
# paths (in target/classes), makes R.java for the app and every AAR from src/main/res and the AARs'
# res, BuildConfig (this build is the release one), and the resource APK and test_config.properties
# through which Robolectric loads the app.
set -euo pipefail
t=target
rm -rf $t/aar/x
mkdir -p $t/aar/x $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res)
pkgs=()
for a in $t/aar/*.aar; do
  d=$t/aar/x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $t/classes; fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J $t/generated-sources/r -F $t/app.ap_
printf 'package com.dalvenix.strawberry_play;\n\npublic final class BuildConfig {\n    public static final boolean DEBUG = false;\n}\n' \
  > $t/generated-sources/r/com/dalvenix/strawberry_play/BuildConfig.java
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$PWD/$t/app.ap_" > $t/test-classes/com/android/tools/test_config.properties
