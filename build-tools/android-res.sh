#!/usr/bin/env bash
# Called by maven-antrun-plugin in generate-sources: android-res.sh <basedir> <target dir>
#  1. unzips each AAR (copied by maven-dependency-plugin) and puts its classes.jar (+ libs/*.jar)
#     into target/classes (main) or target/test-classes (test-only AARs);
#  2. runs Debian's aapt (v1) on src/main/res + every AAR's res/ -> target/resources.ap_ and an R.java
#     for every library package; the app's own R.java stays the committed one (ids pinned by
#     res/values/public.xml) and is checked against aapt's;
#  3. writes com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
BASE=$1; T=$2
FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=com.zallario.fapi
GEN=$T/generated-sources/aapt
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

unpack() { # $1 = dir of .aar files, $2 = dir to unzip each into, $3 = classes dir, $4 = dir of AARs to skip
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    n=$(basename "$aar" .aar)
    [ -n "${4:-}" ] && [ -e "$4/$n.aar" ] && continue
    d="$2/$n"
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      # aapt v1 knows no <id name=".."/> shorthand (aapt2 does): rewrite to <item type="id" ../>
      find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i 's|<id name=|<item type="id" name=|g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$3" -x 'META-INF/*' 'module-info.class' 2>&1 | grep -v 'excluded filename not matched' || true
      # Kotlin finds top-level functions through META-INF/*.kotlin_module: keep them, renamed per AAR
      # (two AARs may both ship e.g. core_release.kotlin_module)
      if unzip -l "$j" 'META-INF/*.kotlin_module' >/dev/null 2>&1; then
        tmp=$(mktemp -d); unzip -q -o -j "$j" 'META-INF/*.kotlin_module' -d "$tmp"
        mkdir -p "$3/META-INF"; for km in "$tmp"/*; do cp "$km" "$3/META-INF/${n}__$(basename "$km")"; done; rm -rf "$tmp"
      fi
    done
  done
  return 0
}
unpack "$T/aars/main" "$T/aars/main-x" "$T/classes"
unpack "$T/aars/test" "$T/aars/test-x" "$T/test-classes" "$T/aars/main"

# --- resources ---
RES_ARGS=()
PKGS=()
for d in "$T"/aars/main-x/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')
  case "$p" in ""|$APP_PKG|androidx.test.core|androidx.test.ext.junit) ;; *) PKGS+=("$p");; esac
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
GIVEN="$BASE/src/main/java/${APP_PKG//.//}/R.java"
APPRES="$T/app-res"; rm -rf "$APPRES"; mkdir -p "$APPRES"; cp -r "$BASE/src/main/res/." "$APPRES/"
run_aapt() { rm -rf "$GEN"; mkdir -p "$GEN"
  aapt package -f -m --auto-add-overlay --non-constant-id \
    -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" -S "$APPRES" "${RES_ARGS[@]}" \
    --extra-packages "$EXTRA" -J "$GEN" -F "$T/resources.ap_"; }
if [ -f "$GIVEN" ] && [ ! -f "$BASE/src/main/res/values/public.xml" ]; then
  # pass 1 without pins: which resources exist; then pin the committed ids and run again
  run_aapt; aapt dump resources "$T/resources.ap_" > "$T/pass1-dump.txt"
  mkdir -p "$APPRES/values"; python3 "$BASE/build-tools/pin-ids.py" "$GIVEN" "$T/pass1-dump.txt" "$APPRES/values/public.xml"
fi
run_aapt

# the committed R.java is the app's R: every id in it must equal aapt's, then aapt's copy goes
ids() { awk '/static (final )?class [a-z_]+ *\{/{match($0,/class [a-z_]+/);t=substr($0,RSTART+6,RLENGTH-6)} /static (final )?int [A-Za-z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;/{match($0,/int [A-Za-z0-9_]+/);n=substr($0,RSTART+4,RLENGTH-4);match($0,/= *(0x[0-9a-fA-F]+|[0-9]+)/);v=substr($0,RSTART,RLENGTH);sub(/= */,"",v);if(t!="styleable")printf "%s.%s %s\n",t,n,(v ~ /^0x/ ? tolower(v) : sprintf("0x%08x",v))}' "$1" | sort; }
MINE="$GEN/${APP_PKG//.//}/R.java"
if [ -f "$GIVEN" ]; then
  ids "$GIVEN" > "$T/r-given.txt"; ids "$MINE" > "$T/r-aapt.txt"
  join "$T/r-given.txt" "$T/r-aapt.txt" | awk '$2!=$3' > "$T/r-mismatch.txt" || true
  join -v1 "$T/r-given.txt" "$T/r-aapt.txt" > "$T/r-missing.txt" || true
  echo "R ids: $(wc -l < "$T/r-given.txt") given, $(join "$T/r-given.txt" "$T/r-aapt.txt" | awk '$2==$3' | wc -l) equal in aapt's R, $(wc -l < "$T/r-mismatch.txt") differ, $(wc -l < "$T/r-missing.txt") not defined in res/ (see $T/r-*.txt)"
  rm -f "$MINE"
  if [ -s "$T/r-mismatch.txt" ]; then
    echo "res/ gives these resources ids other than the committed R.java (name, R.java, aapt):" >&2
    cat "$T/r-mismatch.txt" >&2; exit 1
  fi
fi

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_custom_package=$APP_PKG
PROPS
