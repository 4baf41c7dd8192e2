#!/usr/bin/env bash
# Makes the app's R classes and its resource APK with Debian's aapt2.
# The app's own resources (src/main/res) are linked over the AARs' resources, against the framework
# resource table of android-all 13 (androidx.core's resources need API 31 attributes, which Debian's
# framework-res.apk lacks). One link makes R for every package the code imports R from and for each
# library; resources for API 34 and later are left out, as that table lacks them. Robolectric reads the APK through com/android/tools/test_config.properties.
# Arguments: the project root, this module's target folder, the android-all 13 jar.
set -euo pipefail
root=$1 target=$2 framework_jar=$3
work=$target/aapt
rm -rf "$work" && mkdir -p "$work/flat" "$work/aars" "$work/framework" "$target/generated-sources/r"

(cd "$work/framework" && unzip -q -o "$framework_jar" resources.arsc AndroidManifest.xml && zip -q -0 ../framework.apk resources.arsc AndroidManifest.xml)

packages="com.m360.android.achievements:com.m360.android.attachments:com.m360.android.catalog:com.m360.android.certificate"
packages+=":com.m360.android.challenge:com.m360.android.classroom:com.m360.android.core:com.m360.android.dashboard"
packages+=":com.m360.android.design:com.m360.android.externallink:com.m360.android.feed"
packages+=":com.m360.android.forum:com.m360.android.login:com.m360.android.media.ui:com.m360.android.mytrainings"
packages+=":com.m360.android.offline:com.m360.android.path:com.m360.android.player:com.m360.android.profile"
packages+=":com.m360.android.reactions:com.m360.android.scorm:com.m360.android.search:com.m360.android.user"
packages+=":com.m360.android.validations:com.m360.mobile.path:com.m360.mobile.user:com.m360.richtext"

overlays=()
for aar in "$root"/libs/target/aars/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "$work/aars/$name"
  unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$work/aars/$name" 2>/dev/null || true
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$work/aars/$name/AndroidManifest.xml" | head -1)
  [ -n "$package" ] && packages+=":$package"
  if [ -d "$work/aars/$name/res" ]; then
    python3 "$(dirname "$0")/macros.py" "$work/aars/$name/res"
    rm -rf "$work/aars/$name"/res/*-v34 "$work/aars/$name"/res/*-v35  # newer than the framework table
    aapt2 compile --dir "$work/aars/$name/res" -o "$work/flat/$name.zip"
    overlays+=(-R "$work/flat/$name.zip")
  fi
done
if [ -d "$root/src/main/res" ]; then
  aapt2 compile --dir "$root/src/main/res" -o "$work/flat/app.zip"
  overlays+=(-R "$work/flat/app.zip")
fi

# The app's assets go into the APK too: Robolectric reads assets from the resource APK.
[ -d "$root/src/main/assets" ] && overlays+=(-A "$root/src/main/assets")
aapt2 link -o "$target/resources.apk" -I "$work/framework.apk" --manifest "$root/src/main/AndroidManifest.xml" \
  --auto-add-overlay --no-version-vectors --extra-packages "$packages" --java "$target/generated-sources/r" "${overlays[@]}"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_custom_package=com.m360.android
PROPS
