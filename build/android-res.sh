#!/usr/bin/env bash
# Turns the AARs that maven-dependency-plugin copied into something javac, aapt and
# Robolectric can use. Called by exec-maven-plugin in generate-sources:
#   android-res.sh <basedir> <target-dir>
# Inputs : <target>/aar/main/*.aar   (copied by maven-dependency-plugin copy-dependencies, main scopes)
#          <target>/aar/test/*.aar   (every AAR of the test class path; those also in main are dropped,
#                                     leaving the test-only ones, e.g. androidx.test:monitor)
#          each is unzipped to <target>/aar/x/{main,test}/<artifactId-version>/ (classes.jar, libs/*.jar,
#          res/, AndroidManifest.xml, R.txt)
#          <basedir>/src/main/AndroidManifest.xml, <basedir>/src/main/res, <basedir>/src/main/assets (if present)
#          <target>/tools/asm*.jar         (copied by the pom; for build/AarClassFix.java)
# Outputs: <target>/classes/**            classes of the main AARs (so javac and surefire see them), after
#                                         build/AarClassFix.java (Support Library -> AndroidX; frame-less Java 7 classes)
#          <target>/test-classes/**       classes of the test-only AARs
#          <target>/generated-sources/aapt/**/R.java  R of the app + one R per AAR package + extra packages
#          <target>/android/resources.ap_ compiled resources (resources.arsc + binary manifest + res/)
#          <target>/test-classes/com/android/tools/test_config.properties  (Robolectric build-system API)
set -euo pipefail

BASEDIR=$(cd "$1" && pwd)
TARGET=$(mkdir -p "$2" && cd "$2" && pwd)
AAPT=${AAPT:-aapt}
JAR=${JAR:-$(command -v jar || echo "${JAVA_HOME:-/usr}/bin/jar")}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
APP_RES="$BASEDIR/src/main/res"
APP_ASSETS="$BASEDIR/src/main/assets"
# Further packages that get the same R class as the app (comma or colon separated); the AAR packages are added below.
EXTRA_PACKAGES=${EXTRA_PACKAGES:-}
# The project's own R classes under other packages and names (AppResources, ResourceIds, AppIds, R), one
# fully-qualified name a line: each becomes a subclass of the app's R, so it carries the same nested classes.
R_ALIASES="$BASEDIR/build/r-aliases.txt"

# Order of AAR res dirs after the app's own res: earlier wins on a clash (aapt treats the
# first -S as the base and every later -S as an overlay below it). Dependents before their
# dependencies, as AGP orders them: third-party libraries, then material, then AndroidX.
# Unlisted AARs follow, sorted by name ("library" is SmartTabLayout's artifactId).
PRIORITY="utilcodex BaseRecyclerViewAdapterHelper BasePopup
  refresh-header-classics refresh-footer-classics refresh-drawable-paint refresh-layout-kernel
  lottie subsampling-scale-image-view-androidx library utils-v4 android-processes
  SensorsAnalyticsSDK alipaysdk-android wechat-sdk-android android-priority-jobqueue mmkv
  material constraintlayout swiperefreshlayout viewpager2 appcompat appcompat-resources
  cardview coordinatorlayout dynamicanimation legacy-support-core-utils transition
  emoji2-views-helper emoji2 exifinterface
  recyclerview customview-poolingcontainer fragment activity viewpager drawerlayout loader localbroadcastmanager
  customview cursoradapter vectordrawable-animated vectordrawable interpolator documentfile print
  lifecycle-process lifecycle-viewmodel-savedstate savedstate lifecycle-livedata lifecycle-livedata-core
  lifecycle-viewmodel lifecycle-runtime core-runtime profileinstaller startup-runtime tracing
  core-ktx versionedparcelable annotation-experimental core"

command -v "$AAPT" >/dev/null || { echo "android-res.sh: aapt not found (apt-get install aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "android-res.sh: $FRAMEWORK_RES missing (apt-get install android-framework-res)" >&2; exit 1; }

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -n 1; }

# <artifactId>-<version>  ->  <artifactId>   (versions start with a digit)
artifact_of() { basename "$1" | sed -E 's/-[0-9][^-]*(-[A-Za-z0-9.]+)*$//'; }

# AAR resources are written for aapt2; rewrite the few aapt2-only forms that aapt (v1) rejects.
#  - <id name="x"/>                       -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  - <attr format="f" name="android:x"/>  -> <attr name="android:x"/>     ("Attribute android:x has already been defined")
#  - <dimen name="x">30%</dimen>          -> <item name="x" type="dimen" format="fraction">30%</item>
#        (material 1.9.0 m3_fab_corner_size: "Fraction types not allowed" in a plain <dimen>)
#  - <attr name="android:lStar"/>         -> <attr name="android_lStar" format="float"/>  (core >= 1.7.0: API 31
#        attr unknown to the API 29 framework-res; a local attr keeps the field name
#        R.styleable.ColorStateListItem_android_lStar that core's code reads, so no NoSuchFieldError)
normalize_res() {
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id ([^>]*)name="([^"]*)"([^>]*)/>#<item type="id" \1name="\2"\3/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' \
    -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
  # aapt v1 rejects a layout's forward reference @id/x to an id that the same file declares later
  # with @+id/x (material 1.9.0 material_clock_period_toggle.xml, material_timepicker_dialog.xml);
  # aapt2 accepts it. @+id/x means the same thing and always resolves.
  find "$1" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r sed -i -E 's#="@id/#="@+id/#g'
}

# aapt2 macros (material >= 1.8: <macro name="m3_x">?attr/colorPrimary</macro>, used as @macro/m3_x in
# values, layouts, colors and drawables) are unknown to aapt v1 ("Found tag macro where item is expected").
# aapt2 substitutes them at compile time; do the same: inline every @macro/name, then drop the <macro> lines.
inline_macros() {
  local res=$1 script
  [ -d "$res" ] || return 0
  grep -rqs --include='*.xml' '<macro ' "$res" || return 0
  script=$(mktemp)
  grep -rh --include='*.xml' '<macro ' "$res" \
    | sed -n -E 's#.*<macro name="([^"]+)">([^<]*)</macro>.*#s|@macro/\1\\b|\2|g#p' > "$script"
  grep -rlZ --include='*.xml' '@macro/' "$res" | xargs -0 -r sed -i -E -f "$script"
  find "$res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E '/<macro name="[^"]*">[^<]*<\/macro>/d'
  rm -f "$script"
  if grep -rqs --include='*.xml' -e '@macro/' -e '<macro ' "$res"; then
    echo "android-res.sh: macros left in $res" >&2; return 1
  fi
}

# Resource dirs for API levels above the framework-res that aapt compiles against (API 29) may use
# attributes and colors that it lacks (material 1.9.0: color-v31/ with android:lStar and
# @android:color/system_neutral1_600, values-v31/). Drop them: the device (here Robolectric, sdk 35)
# then picks the highest remaining qualifier (v28, v23, ...) for those resources.
FRAMEWORK_API=${FRAMEWORK_API:-29}
drop_newer_api_dirs() {
  local res=$1 d api
  [ -d "$res" ] || return 0
  for d in "$res"/*-v[0-9]*; do
    [ -d "$d" ] || continue
    api=$(basename "$d" | sed -n -E 's/.*-v([0-9]+)(-.*)?$/\1/p')
    if [ -n "$api" ] && [ "$api" -gt "$FRAMEWORK_API" ]; then rm -rf "$d"; fi
  done
}

explode_aars() { # <scope>: unzip <target>/aar/<scope>/*.aar to <target>/aar/x/<scope>/<name>/
  local scope=$1 f d
  mkdir -p "$TARGET/aar/x/$scope"
  for f in "$TARGET/aar/$scope"/*.aar; do
    [ -f "$f" ] || continue
    # the test copy holds every AAR of the test class path: keep only those not already in main
    if [ "$scope" = test ] && [ -f "$TARGET/aar/main/$(basename "$f")" ]; then rm -f "$f"; continue; fi
    d="$TARGET/aar/x/$scope/$(basename "$f" .aar)"
    if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
      rm -rf "$d" && mkdir -p "$d" && (cd "$d" && "$JAR" xf "$f")
      normalize_res "$d/res"
      inline_macros "$d/res"
      drop_newer_api_dirs "$d/res"
    fi
  done
  # drop AARs that are no longer dependencies
  for d in "$TARGET/aar/x/$scope"/*/; do
    [ -d "$d" ] || continue
    [ -f "$TARGET/aar/$scope/$(basename "$d").aar" ] || rm -rf "$d"
  done
}

unpack_classes() { # <aar dir> <dest classes dir>
  local aar=$1 dest=$2 j
  mkdir -p "$dest"
  for j in "$aar/classes.jar" "$aar"/libs/*.jar; do
    [ -f "$j" ] || continue
    # a stamp per jar keeps the second build from unzipping again
    local stamp="$TARGET/android/stamps/$(basename "$aar")-$(basename "$j").stamp"
    if [ ! -f "$stamp" ] || [ "$j" -nt "$stamp" ] || [ ! -d "$dest/androidx" ]; then
      (cd "$dest" && "$JAR" xf "$j")
      mkdir -p "$(dirname "$stamp")" && touch "$stamp"
    fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
}

mkdir -p "$TARGET/android" "$TARGET/classes" "$TARGET/test-classes"
explode_aars main
explode_aars test

# --- main AARs: classes, res dirs, packages ---------------------------------------------
declare -A RES_OF=()
PACKAGES=()
for aar in "$TARGET"/aar/x/main/*/; do
  aar=${aar%/}
  unpack_classes "$aar" "$TARGET/classes"
  a=$(artifact_of "$aar")
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ]; then
    RES_OF[$a]="$aar/res"
    PACKAGES+=("$(manifest_package "$aar/AndroidManifest.xml")")
  elif [ -s "$aar/R.txt" ]; then
    PACKAGES+=("$(manifest_package "$aar/AndroidManifest.xml")")
  fi
done

# --- AAR class fixes for a desktop JVM (build/AarClassFix.java, ASM from target/tools) -------------
# 1. Support Library references -> AndroidX (a minimal Jetifier): refresh-layout-kernel/-header-classics/
#    -footer-classics 2.1.0 and android-priority-jobqueue 2.0.1 are compiled against the old Support
#    Library (android.support.v4/v7/design); Gradle fixes that with android.enableJetifier=true. The map is
#    build/jetify-map.txt; the step fails if a missing android/support class has no mapping.
# 2. Java 7 class files without stack map frames (wechat-sdk-android 6.8.34) -> class version 50, so that
#    HotSpot verifies them with the old verifier instead of throwing VerifyError.
TOOLS_CP=$(ls "$TARGET"/tools/*.jar 2>/dev/null | paste -sd: -)
[ -n "$TOOLS_CP" ] || { echo "android-res.sh: no ASM jars in $TARGET/tools (see the pom's copy-build-tools)" >&2; exit 1; }
"${JAVA:-java}" -cp "$TOOLS_CP" "$BASEDIR/build/AarClassFix.java" "$BASEDIR/build/jetify-map.txt" "$TARGET/classes" \
  > "$TARGET/android/jetify.log"
grep '^frames:' "$TARGET/android/jetify.log" || true
tail -n 1 "$TARGET/android/jetify.log"

# --- test-only AARs: classes only ---------------------------------------------------------
for aar in "$TARGET"/aar/x/test/*/; do
  [ -d "$aar" ] || continue
  unpack_classes "${aar%/}" "$TARGET/test-classes"
done

# --- aapt ---------------------------------------------------------------------------------
S_ARGS=(-S "$APP_RES")
for a in $PRIORITY; do
  if [ -n "${RES_OF[$a]:-}" ]; then S_ARGS+=(-S "${RES_OF[$a]}"); unset "RES_OF[$a]"; fi
done
for a in $(printf '%s\n' "${!RES_OF[@]}" | sort); do S_ARGS+=(-S "${RES_OF[$a]}"); done

EXTRA=$(printf '%s\n' ${EXTRA_PACKAGES//,/ } "${PACKAGES[@]}" | tr ':' '\n' | grep -v '^$' | sort -u | paste -sd: -)

rm -rf "$TARGET/generated-sources/aapt"
mkdir -p "$TARGET/generated-sources/aapt"
AAPT_CMD=("$AAPT" package -f -m
  -M "$MANIFEST"
  -I "$FRAMEWORK_RES"
  "${S_ARGS[@]}"
  --auto-add-overlay
  --extra-packages "$EXTRA"
  -J "$TARGET/generated-sources/aapt"
  -F "$TARGET/android/resources.ap_")
[ -d "$APP_ASSETS" ] && AAPT_CMD+=(-A "$APP_ASSETS")
printf '%q ' "${AAPT_CMD[@]}" > "$TARGET/android/aapt-command.txt"; echo >> "$TARGET/android/aapt-command.txt"
"${AAPT_CMD[@]}"

# --- the project's R-like classes: the same R under other names ------------------------------------
APP_PACKAGE=$(manifest_package "$MANIFEST")
APP_R="$TARGET/generated-sources/aapt/${APP_PACKAGE//.//}/R.java"
sed -i 's/^public final class R {/public class R {/' "$APP_R"
while read -r fq; do
  [ -n "$fq" ] || continue
  pkg=${fq%.*} cls=${fq##*.}
  mkdir -p "$TARGET/generated-sources/aapt/${pkg//.//}"
  printf 'package %s;\n\n/** Generated: the app'"'"'s R under the name this package uses. */\npublic final class %s extends %s.R {\n}\n' \
    "$pkg" "$cls" "$APP_PACKAGE" > "$TARGET/generated-sources/aapt/${pkg//.//}/$cls.java"
done < "$R_ALIASES"

# --- Robolectric build-system API ---------------------------------------------------------
APP_PACKAGE=$(manifest_package "$MANIFEST")
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/android/resources.ap_
android_custom_package=$APP_PACKAGE
PROPS
[ -d "$APP_ASSETS" ] && echo "android_merged_assets=$APP_ASSETS" >> "$TARGET/test-classes/com/android/tools/test_config.properties"
echo "android-res.sh: ${#S_ARGS[@]} -S args, R for $(echo "$EXTRA" | tr ':' '\n' | wc -l) extra packages"
