#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources.
#   $1 = ${project.build.directory}   $2 = path of the android-all jar (for API>29 attr ids)   $3 = src/main (manifest, res)
# 1. unzips every .aar copied by maven-dependency-plugin into target/aar/<g.a-v>/
# 2. extracts classes.jar (+ libs/*.jar) into target/classes (=> on compile + test classpath)
# 3. normalises library res for aapt 1 + API-29 framework, builds android-extras.apk (newer android:attr ids)
# 4. aapt: R.java for app + every library package, resources apk for Robolectric
# 5. writes com/android/tools/test_config.properties into target/test-classes
set -euo pipefail
T="$1"; ANDROID_ALL="$2"; M="$3"; B="$(cd "$T/.." && pwd)"
APP_PKG=com.yjr.hcgtpdgj
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools" "$T/aar"

# --- android-extras.apk: attrs that exist in android-all (SDK 35) but not in framework-res (API 29)
X="$T/android-extras"
if [ ! -f "$X/android-extras.apk" ]; then
  rm -rf "$X"; mkdir -p "$X/res/values"
  aapt dump resources "$FW" | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z0-9_.]+' \
    | sed 's|.*android:attr/||' | sort -u > "$X/fw-attrs.txt"
  javap -constants -cp "$ANDROID_ALL" 'android.R$attr' | grep -oE 'int [A-Za-z0-9_]+ = [0-9]+' \
    | awk '{print $2, $4}' | sort > "$X/all-attrs.txt"
  awk 'NR==FNR{k[$1]=1;next} !($1 in k)' "$X/fw-attrs.txt" "$X/all-attrs.txt" > "$X/new-attrs.txt"
  echo '<manifest package="android"/>' > "$X/AndroidManifest.xml"
  { echo '<resources>'; while read -r n id; do echo "<attr name=\"$n\"/>"; done < "$X/new-attrs.txt"; echo '</resources>'; } > "$X/res/values/attrs.xml"
  { echo '<resources>'; while read -r n id; do printf '<public type="attr" name="%s" id="0x%08x"/>\n' "$n" "$id"; done < "$X/new-attrs.txt"; echo '</resources>'; } > "$X/res/values/public.xml"
  { cat "$X/fw-attrs.txt"; awk '{print $1}' "$X/new-attrs.txt"; } | sort -u > "$X/known-attrs.txt"
  aapt package -f -x -M "$X/AndroidManifest.xml" -S "$X/res" -F "$X/android-extras.apk"
fi

S_ARGS=(-S "$M/res"); PKGS=(); TODO=()
for f in "$T"/aar-files/*.aar; do
  d="$T/aar/$(basename "$f" .aar)"
  if [ ! -f "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    # test-scope aars (androidx.test:monitor from robolectric); the main ones are in android-libs.jar already
    [ -f "$d/classes.jar" ] && [ ! -f "$B/../libs/target/aar-files/$(basename "$f")" ] && unzip -qo "$d/classes.jar" -d "$T/test-classes"

    [ -d "$d/res" ] && TODO+=("$d/res")
    touch "$d/.done"
  fi
  [ -d "$d/res" ] && S_ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then PKGS+=("$p"); fi
  fi
done
if [ ${#TODO[@]} -gt 0 ]; then java "$B/tools/ResNormalize.java" "$X/known-attrs.txt" 29 "${TODO[@]}"; fi
PKGS+=(com.peltenia.video com.kwad.sdk com.yy.yysaf2 com.zhpan.indicator com.rich.library.calendar com.elvetor.ad)  # R packages the app code imports
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$M/AndroidManifest.xml" -I "$FW" -I "$X/android-extras.apk" "${S_ARGS[@]}" \
  --extra-packages "$EXTRA" -J "$T/generated-sources/r" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$M/AndroidManifest.xml
android_custom_package=$APP_PKG
P
