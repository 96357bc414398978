#!/bin/bash
# Run by maven-antrun-plugin (generate-sources) with the build directory: unpacks the AARs that
# maven-dependency-plugin copied, links all resources with Debian's aapt 1, generates R and
# writes Robolectric's test_config.properties.
set -euo pipefail
shopt -s nullglob
T=$1
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FRAMEWORK ] || { echo "missing: apt-get install aapt android-framework-res" >&2; exit 1; }
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/res"

unpack() { # $1 = some.aar -> some/ ; its jars -> $2
  local d=${1%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  return 0
}
for a in "$T"/test-aar/*.aar; do unpack "$a" "$T/test-classes"; done

RES=(-S src/main/res) PKGS=()   # app res first: it wins over library res
for a in "$T"/aar/*.aar; do
  unpack "$a" "$T/classes"
  d=${a%.aar} n=$(basename "${a%.aar}")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  # library bytecode reads <its package>.R at run time: generate that R (with the merged ids)
  [ -f "$d/classes.jar" ] && unzip -p "$d/classes.jar" | grep -ac "${pkg//.//}/R\\$" >/dev/null && PKGS+=("$pkg")
  [ -n "$(ls -A "$d/res" 2>/dev/null)" ] || continue
  # aapt 1 rejects some aapt2-era syntax found in AAR res: link a rewritten copy
  rm -rf "$T/res/$n" && cp -r "$d/res" "$T/res/$n"
  find "$T/res/$n" -path '*/values*' -name '*.xml' -exec perl -pi -e '
      s/<id name=/<item type="id" name=/g;                              # <id name="x"/> shorthand
      s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;   # format= on android: attrs
    ' {} +
  find "$T/res/$n" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +  # ids used before declared (material)
  RES+=(-S "$T/res/$n")
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" -A src/main/assets \
  -I $FRAMEWORK -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "$(IFS=:; echo "${PKGS[*]}")"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd "$T" && pwd)/app.ap_
EOF
