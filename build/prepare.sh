#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, phase initialize) before compiling:
#  1. unpacks each AAR's classes.jar onto target/classes, its res/ and manifest under target/aar/<name>/;
#  2. packages the app's and the libraries' resources with Debian's aapt into target/lane.ap_ and
#     writes every R class (app and libraries, same ids) to target/generated-sources/r;
#  3. stages src/main/java, less the files listed in build/left-out.txt, into target/build-src;
#  4. points Robolectric at the packaged resources (com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
AAR=$T/aar
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools

# 1. AARs
stamp=$AAR/.unpacked
if [ ! -f $stamp ] || [ -n "$(find $AAR -maxdepth 1 -name '*.aar' -newer $stamp)" ]; then
  for f in $AAR/*.aar; do
    d=${f%.aar}
    rm -rf "$d"; mkdir -p "$d"
    unzip -qo "$f" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $T/classes
    if [ -d "$d/res" ]; then
      # Debian's framework-res.apk is older than API 30: drop the qualifier folders that need newer attributes.
      find "$d/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]' -exec rm -rf {} +
      # aapt (version 1) reads neither <id name="x"/> nor the newer attribute android:lStar.
      find "$d/res" -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#[[:space:]]*android:lStar="[^"]*"##g' \
        -e '/<attr name="android:lStar"[^>]*\/>/d' {} +
    fi
  done
  touch $stamp
fi

# 2. resources
res_args=(); pkgs=()
for d in $AAR/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  # aapt (version 1) can't read these (resource macros; attributes defined twice); no job uses their views.
  case "$(basename "$d")" in material-*|constraintlayout-*) continue ;; esac
  res_args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
  --extra-packages "$extra" -F $T/lane.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/lane.ap_
android_custom_package=com.quaralio.lane
PROPS

# The native request-signing library's stand-in (stubs/bnit), loaded by BNITManager.
mkdir -p $T/native
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
if [ ! -f $T/native/libbnit.so ] || [ stubs/bnit/bnit.c -nt $T/native/libbnit.so ]; then
  gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" stubs/bnit/bnit.c -o $T/native/libbnit.so
fi

# 3. sources, less what build/left-out.txt (or the file in LANE_LEFT_OUT) names: one Ant-style
#    pattern a line, # comments
rm -rf $T/build-src; mkdir -p $T/build-src
LANE_LEFT_OUT=${LANE_LEFT_OUT:-build/left-out.txt} python3 - <<'PY'
import fnmatch, os, re, shutil
pats = []
for line in open(os.environ['LANE_LEFT_OUT'], encoding='utf-8'):
    line = line.split('#', 1)[0].strip()
    if line:
        pats.append(line)
def regex(p):
    p = p.rstrip('/')
    r = re.escape(p).replace(r'\*\*/', '(.*/)?').replace(r'\*\*', '.*').replace(r'\*', '[^/]*')
    return re.compile(r + ('(/.*)?' if not p.endswith(('.kt', '.java')) else '') + '$')
rx = [regex(p) for p in pats]
src = 'src/main/java'
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if any(r.match(rel) for r in rx):
            continue
        dst = os.path.join('target/build-src', rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), dst)
PY
# The component is made from the whole class path: always let dagger-compiler make it again.
touch target/build-src/com/quaralio/lane/LaneApp_HiltComponents.java 2>/dev/null || true
